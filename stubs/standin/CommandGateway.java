// Stand-in for the recharge company's SMS-style command gateway (APIs.aspx): login, balance, recharges, bills, transfers, lists.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CommandGateway {
    static final Map<String, String> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("Rr", "Mobile Recharge");
        KINDS.put("DTH", "DTH Recharge");
        KINDS.put("STV", "Special Recharge");
        KINDS.put("PP", "PostPaid Bill");
        KINDS.put("LL", "Landline Bill");
        KINDS.put("BP", "Electricity Bill");
        KINDS.put("GB", "Gas Bill");
        KINDS.put("WB", "Water Bill");
        KINDS.put("BB", "Broadband Bill");
    }

    static final String TRANSFER = "Payment Transfer", REVERT = "Payment Revert";

    static Object answer(State st, Request rq) {
        String mob = rq.param("Mob").trim();
        boolean dmr = "DMR".equalsIgnoreCase(rq.param("balance"));
        String[] t = rq.param("message").trim().split(" ", -1);
        String cmd = t[0];
        State.User u = st.user(mob);
        String last = t[t.length - 1];
        if (cmd.equalsIgnoreCase("NewAuth")) {
            if (u == null || t.length < 2 || !u.pin.equals(t[1])) return "false,Invalid Mobile Number or PIN";
            return "true," + u.type + "," + State.money(u.balance) + "," + u.name;
        }
        if (cmd.equalsIgnoreCase("Rstpin")) {
            if (u == null) return "Mobile number " + mob + " is not registered.";
            Map<String, String> f = new LinkedHashMap<>();
            f.put("to", u.mobile);
            f.put("text", "Your PIN is " + u.pin);
            st.record("SMS", u.mobile, f);
            return "Dear " + u.name + ", your PIN has been sent by SMS to " + u.mobile + ".";
        }
        if (u == null) return "Mobile number " + mob + " is not registered.";
        String c = cmd.toLowerCase();
        if (c.equals("chgpin")) {
            if (t.length != 3) return "Invalid request. Send: chgpin <old PIN> <new PIN>";
            if (!u.pin.equals(Request.decode(t[1]))) return "Old PIN is wrong. PIN not changed.";
            if (!State.digits(t[2], 4, 4)) return "Invalid new PIN. PIN must be 4 digits.";
            u.pin = t[2];
            return "Your PIN change successfully. New PIN is " + t[2].replaceAll(".", "*") + ".";
        }
        String pin = c.equals("com") || c.equals("comstatus") || c.equals("srcmob") ? (t.length > 2 ? t[2] : "")
                : KINDS.containsKey(cmd) ? (t.length > 4 ? t[4] : "") : last;
        if (!u.pin.equals(pin)) return "Invalid PIN. Request not processed.";
        if (KINDS.containsKey(cmd)) return recharge(st, u, dmr, cmd, t);
        switch (c) {
            case "bal":
                return "Your Balance is Rs " + State.money(u.balance(dmr));
            case "news":
                return st.news;
            case "tfr":
            case "ret":
                return transfer(st, u, dmr, c.equals("tfr"), t);
            case "last5":
                return txnList(latest(st, u, dmr, null), "No transactions found.");
            case "srcmob":
                return txnList(latest(st, u, dmr, t[1]), "No transactions found for " + t[1] + ".");
            case "crlist":
            case "dblist":
                return payList(st, u, dmr, c.equals("crlist") ? 1 : -1);
            case "com":
                return complaint(st, u, t);
            case "comstatus":
                return complaintStatus(st, u, t[1]);
            default:
                return "Invalid command " + cmd + ".";
        }
    }

    private static String recharge(State st, State.User u, boolean dmr, String cmd, String[] t) {
        boolean ll = cmd.equals("LL");
        boolean bill = cmd.equals("BP") || cmd.equals("GB") || cmd.equals("WB") || cmd.equals("BB");
        if (t.length != 5 && !(ll && t.length == 6)) return "Invalid request format for " + KINDS.get(cmd) + ".";
        String op = t[1], number = t[2];
        String operator = null;
        if (bill) {
            String type = cmd.equals("BP") ? "EB" : cmd;
            for (String[] p : st.section("provider")) if (p[0].equals(type) && p[1].equalsIgnoreCase(op)) operator = p[1];
        } else {
            for (String[] o : st.section("operator")) if (o[0].equals(cmd) && o[1].equalsIgnoreCase(op)) operator = o[2];
        }
        if (operator == null) return "Invalid operator " + op + " for " + KINDS.get(cmd) + ".";
        String detail = "";
        if (bill) {
            String[] d = number.split("-", -1);
            if (d.length < 5) return "Invalid bill details " + number + ".";
            String custMobile = d[d.length - 1], custName = d[d.length - 2].replace('_', ' ');
            number = String.join("-", java.util.Arrays.copyOf(d, d.length - 4));
            if (number.isEmpty()) return "Invalid account number.";
            if (custName.trim().isEmpty()) return "Invalid customer name.";
            if (!State.digits(custMobile, 10, 10)) return "Invalid customer mobile number " + custMobile + ".";
            detail = " (" + custName + ", " + custMobile + ")";
        } else if (cmd.equals("DTH")) {
            if (!State.digits(number, 6, 14)) return "Invalid subscriber id " + number + ".";
        } else if (ll) {
            if (!State.digits(number, 6, 20)) return "Invalid landline number " + number + ".";
            if (t.length == 6) detail = " (account " + t[5] + ")";
        } else if (!State.digits(number, 10, 10)) {
            return "Invalid mobile number " + number + ".";
        }
        double amt = State.amount(t[3]);
        if (amt <= 0) return "Invalid amount " + t[3] + ".";
        String what = KINDS.get(cmd);
        if (u.balance(dmr) < amt)
            return what + " failed: insufficient balance. Your balance is Rs " + State.money(u.balance(dmr)) + ", amount Rs "
                    + State.money(amt) + ".";
        State.Txn x = st.post(u, dmr, what, operator, number, amt, -1, "", what + " " + operator + " " + number + detail);
        return what + " Success. Txn Id " + x.id + ": " + operator + " " + number + detail + " Rs " + State.money(amt)
                + ". Balance left Rs " + State.money(x.closing) + ".";
    }

    private static String transfer(State st, State.User u, boolean dmr, boolean tfr, String[] t) {
        if (t.length < 4) return "Invalid request format.";
        State.User child = st.user(t[t.length - 3]);
        if (child == null || !u.mobile.equals(child.parent))
            return "Mobile number " + t[t.length - 3] + " is not in your downline.";
        double amt = State.amount(t[t.length - 2]);
        if (amt <= 0) return "Invalid amount " + t[t.length - 2] + ".";
        State.User from = tfr ? u : child, to = tfr ? child : u;
        if (from.balance(dmr) < amt)
            return (tfr ? "Transfer" : "Revert") + " failed: insufficient balance of " + from.name + " (" + from.mobile
                    + "), Rs " + State.money(from.balance(dmr)) + ".";
        String kind = tfr ? TRANSFER : REVERT;
        State.Txn out = st.post(from, dmr, kind, to.name, to.mobile, amt, -1, to.mobile,
                (tfr ? "Transfer to " : "Revert by ") + to.name);
        State.Txn in = st.post(to, dmr, kind, from.name, from.mobile, amt, 1, from.mobile,
                (tfr ? "Transfer from " : "Revert from ") + from.name);
        State.Txn mine = tfr ? out : in;
        return (tfr ? "Transfer Success. Txn Id " + mine.id + ": Rs " + State.money(amt) + " transferred to "
                : "Revert Success. Txn Id " + mine.id + ": Rs " + State.money(amt) + " reverted from ")
                + child.name + " (" + child.mobile + "). Your balance Rs " + State.money(mine.closing) + ".";
    }

    /** The user's transactions, newest first, at most 10; if a number is given, the recharges and bills to it. */
    static List<State.Txn> latest(State st, State.User u, boolean dmr, String number) {
        List<State.Txn> l = new ArrayList<>();
        for (State.Txn x : st.txns(u, dmr))
            if (number == null || KINDS.containsValue(x.kind) && x.number.equals(number)) l.add(x);
        Collections.reverse(l);
        return l.size() > 10 ? l.subList(0, 10) : l;
    }

    private static String txnList(List<State.Txn> l, String none) {
        if (l.isEmpty()) return none;
        StringBuilder sb = new StringBuilder();
        for (State.Txn x : l)
            sb.append("Status:").append(x.status).append('*').append(x.id).append('*').append(x.number).append('*')
                    .append(KINDS.containsValue(x.kind) ? x.service : x.kind).append('*').append(State.money(x.opening))
                    .append('*').append(State.money(x.amount)).append('*').append(State.money(x.closing)).append("*0.00*")
                    .append(x.time.format(State.STAMP)).append("<br>");
        return sb.append("\r\n").toString();
    }

    private static String payList(State st, State.User u, boolean dmr, int sign) {
        StringBuilder sb = new StringBuilder();
        List<State.Txn> l = st.txns(u, dmr);
        Collections.reverse(l);
        for (State.Txn x : l)
            if (x.sign == sign && (x.kind.equals(TRANSFER) || x.kind.equals(REVERT)))
                sb.append(State.money(x.amount)).append('*').append(State.money(x.closing)).append('*')
                        .append(sign > 0 ? "Credit" : "Debit").append('*').append(x.service).append(' ').append(x.other)
                        .append('*').append(x.kind.equals(TRANSFER) ? "Transfer" : "Revert").append('*')
                        .append(x.time.format(State.STAMP)).append('*').append(x.remark).append("<br>");
        return sb.length() > 0 ? sb.append("\r\n").toString() : "No " + (sign > 0 ? "credit" : "debit") + " entries found.";
    }

    private static String complaint(State st, State.User u, String[] t) {
        State.Txn x = null;
        try {
            x = st.txn(Integer.parseInt(t[1].trim()));
        } catch (NumberFormatException ignored) {
        }
        if (x == null || !x.mobile.equals(u.mobile)) return "Recharge Id " + t[1] + " not found.";
        StringBuilder remarks = new StringBuilder();
        for (int i = 3; i < t.length; i++) remarks.append(i > 3 ? " " : "").append(t[i]);
        Map<String, String> f = new LinkedHashMap<>();
        f.put("txn", String.valueOf(x.id));
        f.put("remarks", Request.decode(remarks.toString()).trim());
        State.Record r = st.record("Complaint", u.mobile, f);
        return "Complaint registered. Complaint Id " + r.id + " for Txn Id " + x.id + " (" + x.service + " " + x.number
                + " Rs " + State.money(x.amount) + "). Status: " + r.status + ".";
    }

    private static String complaintStatus(State st, State.User u, String id) {
        for (State.Record r : st.records("Complaint", u.mobile))
            if (String.valueOf(r.id).equals(id.trim())) {
                State.Txn x = st.txn(Integer.parseInt(r.fields.get("txn")));
                return "Complaint Id " + r.id + " (Txn Id " + x.id + ", " + x.service + " " + x.number + " Rs "
                        + State.money(x.amount) + "): " + r.status + ". Remarks: " + r.fields.get("remarks");
            }
        return "Complaint Id " + id + " not found.";
    }
}
