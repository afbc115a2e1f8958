// Stand-in for the plan and offer lookup service (MPLAN API.asmx): plans by operator and circle, R-offers, DTH info and plans.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlanApi {

    static Object answer(State st, Request rq) {
        Map<String, String> q = new HashMap<>();
        for (String part : rq.param("Url").split("\\|")) {
            int eq = part.indexOf('=');
            if (eq > 0) q.put(part.substring(0, eq).trim().toLowerCase(), part.substring(eq + 1).trim());
        }
        String op = q.getOrDefault("operator", ""), tel = q.getOrDefault("tel", "");
        switch (rq.path.substring(rq.path.lastIndexOf('/') + 1).toUpperCase()) {
            case "SIMPLE":
                return simple(st, op, q.getOrDefault("cricle", q.getOrDefault("circle", "")));
            case "ROFFER":
                return roffer(st, op, tel);
            case "DTH_CUSTOMER_INFO":
                return dthInfo(st, op, tel);
            case "DTH":
                return dthPlans(st, op);
            default:
                return null;
        }
    }

    private static String item(String rs, String desc, String validity) {
        return new Json().s("rs", rs).s("desc", desc).s("validity", validity).s("last_update", "01-07-2026").toString();
    }

    /** plan lines {operator, circle or *, category, rs, desc, validity}. */
    private static String simple(State st, String op, String circle) {
        Map<String, List<String>> cats = new LinkedHashMap<>();
        for (String[] p : st.section("plan"))
            if (p[0].equalsIgnoreCase(op) && (p[1].equals("*") || p[1].equalsIgnoreCase(circle)))
                cats.computeIfAbsent(p[2], k -> new ArrayList<>()).add(item(p[3], p[4], p[5]));
        Json rec = new Json();
        for (Map.Entry<String, List<String>> e : cats.entrySet()) rec.raw(e.getKey(), Json.array(e.getValue()));
        return new Json().raw("records", rec).raw("status", cats.isEmpty() ? 0 : 1).toString();
    }

    /** roffer lines {operator, tel or *, rs, desc}. */
    private static String roffer(State st, String op, String tel) {
        List<String> l = new ArrayList<>();
        for (String[] r : st.section("roffer"))
            if (r[0].equalsIgnoreCase(op) && (r[1].equals("*") || r[1].equals(tel)))
                l.add(new Json().s("rs", r[2]).s("desc", r[3]).toString());
        return new Json().s("tel", tel).s("operator", op).raw("records", Json.array(l)).raw("status", l.isEmpty() ? 0 : 1)
                .toString();
    }

    /** dthcust lines {operator, id, customerName, MonthlyRecharge, Balance, status, NextRechargeDate, planname}. */
    private static String dthInfo(State st, String op, String tel) {
        List<String> l = new ArrayList<>();
        for (String[] c : st.section("dthcust"))
            if (c[0].equalsIgnoreCase(op) && c[1].equals(tel)) {
                double bal = Double.parseDouble(c[4]);
                for (State.Txn x : st.txns)
                    if (x.kind.equals(CommandGateway.KINDS.get("DTH")) && x.number.equals(tel)) bal += x.amount;
                l.add(new Json().s("MonthlyRecharge", c[3]).s("Balance", State.money(bal)).s("customerName", c[2])
                        .s("status", c[5]).s("NextRechargeDate", c[6]).s("planname", c[7]).toString());
            }
        return new Json().s("tel", tel).s("operator", op).raw("records", Json.array(l)).raw("status", l.isEmpty() ? 0 : 1)
                .toString();
    }

    /** dthplan lines {operator, Plan or Add-On Pack, plan_name, 1 MONTHS, 3 MONTHS, 6 MONTHS, 1 YEAR, desc}. */
    private static String dthPlans(State st, String op) {
        String[] terms = {"1 MONTHS", "3 MONTHS", "6 MONTHS", "1 YEAR"};
        Map<String, List<String>> groups = new LinkedHashMap<>();
        for (String[] p : st.section("dthplan"))
            if (p[0].equalsIgnoreCase(op)) {
                Json rs = new Json();
                for (int i = 0; i < terms.length; i++) if (!p[3 + i].isEmpty()) rs.s(terms[i], p[3 + i]);
                groups.computeIfAbsent(p[1], k -> new ArrayList<>()).add(new Json().raw("rs", rs).s("desc", p[7])
                        .s("plan_name", p[2]).s("last_update", "01-07-2026").toString());
            }
        Json rec = new Json();
        for (Map.Entry<String, List<String>> e : groups.entrySet()) rec.raw(e.getKey(), Json.array(e.getValue()));
        return new Json().raw("records", rec).raw("status", groups.isEmpty() ? 0 : 1).toString();
    }
}
