// Stand-in for the recharge company's utility-bill web methods (CyberPlatBBPS.asmx): provider rules and bill fetch.
package standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

final class BillApi {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static Object answer(State st, Request rq) {
        String method = rq.path.substring(rq.path.lastIndexOf('/') + 1).toLowerCase();
        switch (method) {
            case "getrules":
                return rules(st, rq.param("ServiceCode").trim());
            case "billfatch":
            case "billpay":
                return fetch(st, rq);
            case "torrentpowerbill":
                return torrent(st, rq);
            default:
                return null;
        }
    }

    /** provider lines: {type, name, code, PartialPay, CustomerBillUpdation, Account, LengthAccount, DueDate, options}. */
    private static String rules(State st, String code) {
        for (String[] p : st.section("provider"))
            if (p[2].equalsIgnoreCase(code))
                return new Json().s("Status", "1").s("Message", "Success").raw("Data", new Json().s("PartialPay", p[3])
                        .s("CustomerBillUpdation", p[4]).s("Account", p[5]).s("LengthAccount", p[6]).s("DueDate", p[7]))
                        .toString();
        return new Json().s("Status", "0").s("Message", "No rules for service code " + code + ".").s("Data", "").toString();
    }

    private static String fetch(State st, Request rq) {
        String name = rq.param("ServiceName").trim(), account = rq.param("AccountNumber").trim();
        String[] p = null;
        for (String[] x : st.section("provider"))
            if (x[1].equalsIgnoreCase(name)) p = x;
        if (p == null) return failed("Unknown provider " + name + ".");
        if (account.isEmpty()) return failed("Invalid account number.");
        int options = Integer.parseInt(p[8]);
        if (options >= 1 && rq.param("Option1").trim().isEmpty()) return failed("Option1 is required for " + p[1] + ".");
        if (options >= 2 && rq.param("Option2").trim().isEmpty()) return failed("Option2 is required for " + p[1] + ".");
        String[] b = bill(st, p[1], account);
        double due = due(st, p[1], account, Double.parseDouble(b[0]));
        String msg = "<" + State.money(due) + "><" + b[2] + "><" + b[3] + "><" + b[4] + "><" + State.money(due) + "><"
                + (p[3].equalsIgnoreCase("Yes") ? "Y" : "N") + "><" + b[1] + ">";
        return new Json().s("Status", "1").s("Message", msg).toString();
    }

    private static String failed(String why) {
        return new Json().s("Status", "0").s("Message", "").s("Remark", why).toString();
    }

    /** {amount, customer name, bill no, bill date, due date}: a bill line of the data file, else made from the account. */
    static String[] bill(State st, String provider, String account) {
        for (String[] b : st.section("bill"))
            if (b[0].equalsIgnoreCase(provider) && b[1].equals(account)) return new String[]{b[2], b[3], b[4], b[5], b[6]};
        int h = Math.abs((provider + "|" + account).hashCode());
        LocalDate today = LocalDate.now();
        String digits = account.replaceAll("\\D", "");
        return new String[]{State.money(150 + h % 2850 + (h % 100) / 100.0),
                "Consumer " + (digits.length() > 4 ? digits.substring(digits.length() - 4) : account),
                "B" + (h % 900000 + 100000), today.minusDays(8).format(DAY), today.plusDays(12).format(DAY)};
    }

    /** Bill amount less what has been paid on that provider and account. */
    static double due(State st, String provider, String account, double amount) {
        double paid = 0;
        for (State.Txn x : st.txns)
            if (x.service.equalsIgnoreCase(provider) && x.number.equals(account) && CommandGateway.KINDS.containsValue(x.kind))
                paid += x.amount;
        return State.round(Math.max(0, amount - paid));
    }

    private static String torrent(State st, Request rq) {
        String station = rq.param("StationCode").trim(), account = rq.param("AccountNumber").trim();
        if (station.isEmpty() || account.isEmpty())
            return new Json().s("Status", "0").s("Amount", "").s("Name", "")
                    .s("Message", "Invalid station code or account number.").toString();
        String key = station + "|" + account;
        String[] b = null;
        for (String[] t : st.section("torrentbill"))
            if (t[0].equalsIgnoreCase(station) && t[1].equals(account)) b = new String[]{t[2], t[3]};
        if (b == null) b = bill(st, "TorrentPower", key);
        double due = due(st, "TorrentPower", key, Double.parseDouble(b[0]));
        return new Json().s("Status", "1").s("Amount", State.money(due)).s("Name", b[1])
                .s("Message", "Bill for " + key + " (" + b[1] + "): Rs " + State.money(due) + ", transaction "
                        + rq.param("TransactionId") + ".").toString();
    }
}
