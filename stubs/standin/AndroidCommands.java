// Stand-in for the recharge company's app API (APIAndroid.aspx): lists, bookings, requests, downline users and reports, by Cmd.
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AndroidCommands {

    static Object answer(State st, Request rq) {
        String cmd = rq.param("Cmd");
        String mob = rq.param("Mob").isEmpty() ? rq.param("mob") : rq.param("Mob");
        boolean dmr = "DMR".equalsIgnoreCase(rq.param("balance"));
        State.User u = st.user(mob);
        boolean ok = u != null && u.pin.equals(rq.param("pin"));
        switch (cmd.toUpperCase()) {
            case "GETCHILD":
                return ok ? children(st, u, dmr) : denied();
            case "DSM":
                return ok ? dthProviders(st) : denied();
            case "DSN":
                return ok ? dthSchemes(st, rq.param("ServiceId")) : denied();
            case "BNM":
                return ok ? idNameList(st.section("bank")) + "\r\n" : denied();
            case "OFFERCATEGORY":
                return ok ? idNameList(st.section("offercategory")) : denied();
            case "OFFERLIST":
                return ok ? offers(st, rq.param("ItemCategory")) : denied();
            case "RECHARGEINFO":
                return ok ? report(st, u, dmr, rq, true) : denied();
            case "ACCOUNTSTATEMENT":
                return ok ? report(st, u, dmr, rq, false) : denied();
            case "DAILYSTATEMENT":
                return ok ? daily(st, u, dmr, rq) : denied();
            case "FOSSTATEMENT":
                return ok ? fosStatement(st, u, dmr, rq) : denied();
            case "DTHBOOK":
                return ok ? dthBook(st, u, rq) : denied();
            case "PAYREQ":
                return ok ? payReq(st, u, dmr, rq) : denied();
            case "MOBSECURITY":
                return ok ? mobSecurity(st, u, rq) : denied();
            case "REGAC":
                return ok ? regAc(st, u, rq) : denied();
            case "OFFERBOOK":
                return ok ? offerBook(st, u, rq) : denied();
            default:
                return null;
        }
    }

    private static String denied() {
        return "Invalid Mobile No or PIN.";
    }

    private static String children(State st, State.User u, boolean dmr) {
        StringBuilder sb = new StringBuilder();
        for (State.User c : st.children(u))
            sb.append(c.name).append(',').append(c.mobile).append(',').append(State.money(c.balance(dmr))).append('#');
        return sb.length() > 0 ? sb.append("\r\n").toString() : "No downline user found.";
    }

    /** "id,name#" per dthprovider line (name, optional id; else its place 1..n), then a line end after the last "#". */
    private static String dthProviders(State st) {
        StringBuilder sb = new StringBuilder();
        List<String[]> l = st.section("dthprovider");
        for (int i = 0; i < l.size(); i++) sb.append(dthId(l, i)).append(',').append(l.get(i)[0]).append('#');
        return sb.append("\r\n").toString();
    }

    private static String dthId(List<String[]> l, int i) {
        return l.get(i).length > 1 ? l.get(i)[1] : String.valueOf(i + 1);
    }

    private static String dthProvider(State st, String serviceId) {
        List<String[]> l = st.section("dthprovider");
        for (int i = 0; i < l.size(); i++) if (dthId(l, i).equals(serviceId.trim())) return l.get(i)[0];
        return null;
    }

    private static String dthSchemes(State st, String serviceId) {
        String p = dthProvider(st, serviceId);
        StringBuilder sb = new StringBuilder();
        for (String[] s : st.section("dthscheme"))
            if (s[0].equals(p)) sb.append(s[1]).append(',').append(s[2]).append(',').append(s[3]).append('#');
        return sb.length() > 0 ? sb.append("\r\n").toString() : "No scheme found for ServiceId " + serviceId + ".";
    }

    private static String idNameList(List<String[]> l) {
        StringBuilder sb = new StringBuilder();
        for (String[] f : l) sb.append(f[0]).append(',').append(f[1]).append('#');
        return sb.toString();
    }

    private static String offers(State st, String category) {
        List<String> rows = new ArrayList<>();
        for (String[] o : st.section("offer"))
            if (category.isEmpty() || category.equalsIgnoreCase("All") || o[1].equalsIgnoreCase(category))
                rows.add(new Json().raw("Id", Integer.parseInt(o[0])).s("ItemName", o[2]).s("ItemDescription", o[3])
                        .s("ItemUrl", o[4]).s("ItemImage", o[5]).s("Price", o[6]).s("MinQty", o[7])
                        .raw("IsActive", Boolean.parseBoolean(o[8])).toString());
        return Json.array(rows);
    }

    static String[] offer(State st, String id) {
        for (String[] o : st.section("offer")) if (o[0].equals(id.trim())) return o;
        return null;
    }

    /** StartDate/EndDate as "yyyy-MM-dd HH:mm:ss" (that instant) or "yyyy-MM-dd" (start / end of that day). */
    static LocalDateTime[] range(Request rq) {
        try {
            return new LocalDateTime[]{time(rq.param("StartDate"), false), time(rq.param("EndDate"), true)};
        } catch (Exception e) {
            return null;
        }
    }

    private static LocalDateTime time(String s, boolean end) {
        s = s.trim();
        if (s.length() > 10) return LocalDateTime.parse(s, State.STAMP);
        return LocalDate.parse(s).atTime(end ? LocalTime.MAX : LocalTime.MIN);
    }

    private static List<State.Txn> between(State st, State.User u, boolean dmr, LocalDateTime[] r) {
        List<State.Txn> l = new ArrayList<>();
        for (State.Txn x : st.txns(u, dmr)) if (!x.time.isBefore(r[0]) && !x.time.isAfter(r[1])) l.add(x);
        return l;
    }

    /** RechargeInfo (recharges and bills only) and AccountStatement (every transaction) rows. */
    private static String report(State st, State.User u, boolean dmr, Request rq, boolean rechargesOnly) {
        LocalDateTime[] r = range(rq);
        if (r == null) return "Invalid StartDate or EndDate.";
        List<String> rows = new ArrayList<>();
        for (State.Txn x : between(st, u, dmr, r))
            if (!rechargesOnly || CommandGateway.KINDS.containsValue(x.kind))
                rows.add(new Json().s("ServiceName", x.service).s("MobileNo", x.number).n("OpeningBal", x.opening)
                        .n("Amount", x.amount).n("ClosingBal", x.closing).s("Commission", "0.00").n("Surcharge", 0)
                        .s("PSurcharge", "0.00").n("Incentive", 0).s("RechargeType", x.kind)
                        .s("CreatedDate", x.time.format(State.STAMP)).raw("Id", x.id)
                        .s("TransactionId", String.valueOf(x.id)).s("ClientTxid", "C" + x.id).s("Source", "ANDROID")
                        .s("Circle", "").raw("Status", x.status.equals("Success") ? 1 : 0).toString());
        return Json.array(rows);
    }

    private static String daily(State st, State.User u, boolean dmr, Request rq) {
        LocalDateTime[] r = range(rq);
        if (r == null) return "Invalid StartDate or EndDate.";
        r[0] = r[0].toLocalDate().atStartOfDay();
        r[1] = r[1].toLocalDate().atTime(LocalTime.MAX);
        Map<LocalDate, double[]> days = new LinkedHashMap<>();
        String[] cols = {"compayin", "compayout", "Bookingin", "surchargein", "surchargeout", "paymentin", "paymentout",
                "revertin", "revertout", "refundin", "refundout"};
        for (State.Txn x : between(st, u, dmr, r)) {
            double[] d = days.get(x.time.toLocalDate());
            if (d == null) {
                d = new double[cols.length + 2];
                d[0] = x.opening;
                days.put(x.time.toLocalDate(), d);
            }
            d[1] = x.closing;
            int col = x.kind.equals(CommandGateway.TRANSFER) ? (x.sign > 0 ? 5 : 6)
                    : x.kind.equals(CommandGateway.REVERT) ? (x.sign > 0 ? 7 : 8) : x.sign < 0 ? 2 : 9;
            d[col + 2] = State.round(d[col + 2] + x.amount);
        }
        List<String> rows = new ArrayList<>();
        for (Map.Entry<LocalDate, double[]> e : days.entrySet()) {
            double[] d = e.getValue();
            Json j = new Json().s("CreatedDate", e.getKey().toString()).n("openingbal", d[0]);
            for (int i = 0; i < cols.length; i++) j.n(cols[i], d[i + 2]);
            rows.add(j.n("closingbal", d[1]).toString());
        }
        return Json.array(rows);
    }

    private static String fosStatement(State st, State.User u, boolean dmr, Request rq) {
        LocalDateTime[] r = range(rq);
        if (r == null) return "Invalid StartDate or EndDate.";
        List<String> rows = new ArrayList<>();
        for (State.Txn x : between(st, u, dmr, r)) {
            boolean tfr = x.kind.equals(CommandGateway.TRANSFER);
            if (!tfr && !x.kind.equals(CommandGateway.REVERT)) continue;
            State.Txn pair = st.txn(x.sign < 0 ? x.id + 1 : x.id - 1);
            long ms = x.time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            rows.add(new Json().raw("Id", x.id).s("CreateDate", "/Date(" + ms + "+0530)/").s("Remark", x.remark)
                    .s("Type", x.sign > 0 ? "Credit" : "Debit").raw("PaymentTypeId", tfr ? 1 : 2)
                    .s("PaymentType", tfr ? "Transfer" : "Revert").n("Amount", x.amount).n("UserAmount", pair.closing)
                    .s("UserName", x.service).raw("TransactionType", x.sign > 0 ? 1 : 2).raw("RechargeId", 0)
                    .raw("PayTrfId", x.id).s("RechargeInfo", "").s("PayTransferInfo", x.remark).s("MobileNo", x.number)
                    .s("POSName", x.service).n("OpeningBal", x.opening).n("difference", x.closing - x.opening).toString());
        }
        return Json.array(rows);
    }

    private static Map<String, String> fields(Request rq, String... names) {
        Map<String, String> f = new LinkedHashMap<>();
        for (String n : names) f.put(n, rq.param(n).trim());
        return f;
    }

    private static String dthBook(State st, State.User u, Request rq) {
        Map<String, String> f = fields(rq, "ServiceId", "SchemeName", "Amount", "offerddetails", "Name", "ReqMobileno",
                "AltMobileno", "Address", "pincode");
        String provider = dthProvider(st, f.get("ServiceId"));
        if (provider == null) return "Invalid DTH provider " + f.get("ServiceId") + ".";
        String[] scheme = null;
        for (String[] s : st.section("dthscheme")) if (s[0].equals(provider) && s[1].equals(f.get("SchemeName"))) scheme = s;
        if (scheme == null) return "Scheme " + f.get("SchemeName") + " is not offered by " + provider + ".";
        if (f.get("Name").isEmpty()) return "Invalid Name.";
        if (!State.digits(f.get("ReqMobileno"), 10, 10)) return "Invalid Mobile No.";
        if (!f.get("AltMobileno").isEmpty() && !State.digits(f.get("AltMobileno"), 10, 10)) return "Invalid Alternate Mobile No.";
        if (f.get("Address").isEmpty()) return "Invalid Address.";
        if (!State.digits(f.get("pincode"), 6, 6)) return "Invalid Pincode.";
        f.put("provider", provider);
        State.Record b = st.record("DTHBook", u.mobile, f);
        return "DTH booking " + b.id + " received: " + provider + " " + scheme[1] + " Rs " + scheme[2] + " (" + scheme[3]
                + ") for " + f.get("Name") + ", " + f.get("ReqMobileno") + ", " + f.get("Address") + " " + f.get("pincode")
                + ". Status: " + b.status + ".";
    }

    private static String payReq(State st, State.User u, boolean dmr, Request rq) {
        Map<String, String> f = fields(rq, "Amount", "PBank", "CBank", "CAC", "TID", "PType", "Remark");
        double amt = State.amount(f.get("Amount"));
        if (amt <= 0) return "Invalid amount " + f.get("Amount") + ".";
        boolean bank = false;
        for (String[] b : st.section("bank")) bank |= b[1].equalsIgnoreCase(f.get("PBank"));
        if (!bank) return "Invalid bank " + f.get("PBank") + ".";
        if (f.get("TID").isEmpty()) return "Invalid UTR/REF No.";
        f.put("balance", dmr ? "DMR" : "");
        State.Record r = st.record("PayReq", u.mobile, f);
        return "Payment request " + r.id + " of Rs " + State.money(amt) + " received: " + f.get("PType") + " from "
                + f.get("CBank") + " a/c " + f.get("CAC") + " to " + f.get("PBank") + ", ref " + f.get("TID")
                + (dmr ? ", for your DMR balance" : "") + ". Status: " + r.status + ".";
    }

    private static String mobSecurity(State st, State.User u, Request rq) {
        Map<String, String> f = fields(rq, "name", "rechargemob", "email", "location");
        if (f.get("name").length() <= 1) return "Invalid Name.";
        if (!State.digits(f.get("rechargemob"), 10, 10)) return "Invalid Mobile No.";
        State.Record r = st.record("MobSecurity", u.mobile, f);
        return "Saral Rozgar registration " + r.id + " received for " + f.get("name") + " (" + f.get("rechargemob") + ")"
                + (f.get("location").isEmpty() ? "" : ", " + f.get("location")) + ".";
    }

    private static String regAc(State st, State.User u, Request rq) {
        Map<String, String> f = fields(rq, "username", "firstname", "lastname", "mobileno", "emailid", "address", "city",
                "sms", "gprsweb", "gprsapp", "webaccess", "paytransfer", "payrevert", "gtalk", "smssend", "rechargeright",
                "paytransferdmr", "payrevertdmr");
        if (f.get("username").isEmpty()) return "Invalid Username.";
        for (State.Record r : st.records("RegAc", null))
            if (r.fields.get("username").equalsIgnoreCase(f.get("username")))
                return "Username " + f.get("username") + " is already taken.";
        if (!State.digits(f.get("mobileno"), 10, 10)) return "Invalid Mobileno.";
        if (st.user(f.get("mobileno")) != null) return "Mobile number " + f.get("mobileno") + " is already registered.";
        String pin = f.get("mobileno").substring(6);
        String name = (f.get("firstname") + " " + f.get("lastname")).trim();
        st.addUser(f.get("mobileno"), pin, "Retailer", name, u.mobile);
        st.record("RegAc", u.mobile, f);
        Map<String, String> sms = new LinkedHashMap<>();
        sms.put("to", f.get("mobileno"));
        sms.put("text", "Your login PIN is " + pin);
        st.record("SMS", f.get("mobileno"), sms);
        return "Downline user " + f.get("username") + " created: " + name + " (" + f.get("mobileno") + ") under "
                + u.name + ". Login PIN sent by SMS to " + f.get("mobileno") + ".";
    }

    private static String offerBook(State st, State.User u, Request rq) {
        String[] o = offer(st, rq.param("ItemId"));
        if (o == null || !Boolean.parseBoolean(o[8])) return "Offer " + rq.param("ItemId") + " is not available.";
        int qty;
        try {
            qty = Integer.parseInt(rq.param("Qty").trim());
        } catch (NumberFormatException e) {
            qty = 0;
        }
        if (qty < Integer.parseInt(o[7])) return "Quantity must be at least " + o[7] + " for " + o[2] + ".";
        double price = Double.parseDouble(o[6]), amt = State.amount(rq.param("Amount"));
        if (Math.abs(amt - price * qty) > 0.005)
            return "Invalid amount Rs " + rq.param("Amount") + " for " + qty + " x " + o[2] + " (Rs " + State.money(price)
                    + " each).";
        if (u.balance < amt)
            return "Offer booking failed: insufficient balance. Your balance is Rs " + State.money(u.balance) + ".";
        State.Txn x = st.post(u, false, "Offer Booking", o[2], "Qty " + qty, amt, -1, "", "Offer " + o[0] + " " + o[2]);
        Map<String, String> f = new LinkedHashMap<>();
        f.put("ItemId", o[0]);
        f.put("ItemName", o[2]);
        f.put("Qty", String.valueOf(qty));
        f.put("Amount", State.money(amt));
        f.put("txn", String.valueOf(x.id));
        State.Record r = st.record("OfferBook", u.mobile, f);
        return "Offer booking " + r.id + " confirmed: " + qty + " x " + o[2] + " Rs " + State.money(amt) + ". Txn Id " + x.id
                + ". Balance left Rs " + State.money(x.closing) + ".";
    }
}
