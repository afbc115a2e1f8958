// Stand-in for the recharge company's money-transfer web service (moneyTransfer.asmx): customers, OTPs, beneficiaries, transfers, refunds.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

public final class MoneyTransferApi {
    static final class Customer {
        String mobile, name;
        boolean verified;
        final List<Ben> bens = new ArrayList<>();
        final Set<String> verifiedAccounts = new HashSet<>();
    }

    static final class Ben {
        String id, name, mobile, account, bank, bankName, ifsc;
        boolean verified;
        Customer owner;
    }

    static final class Transfer {
        String tid, rid, user, channel, status;
        double amount;
        Ben ben;
        State.Txn debit;
    }

    static final class Store {
        final Map<String, Customer> customers = new HashMap<>();
        final Map<String, String> otps = new HashMap<>();
        final Map<String, Transfer> transfers = new LinkedHashMap<>();
        int seq = 1000;
    }

    private static final Map<State, Store> STORES = new WeakHashMap<>();
    private static final Random RANDOM = new Random();

    /** The OTP last sent for a customer mobile or for a transaction id (refund); null when none is pending. */
    public static String otp(State st, String key) {
        synchronized (st) {
            return store(st).otps.get(key);
        }
    }

    private static synchronized Store store(State st) {
        return STORES.computeIfAbsent(st, k -> new Store());
    }

    static Object answer(State st, Request rq) throws Exception {
        String method = rq.path.substring(rq.path.lastIndexOf('/') + 1).toLowerCase();
        Store s = store(st);
        String user = rq.param("MobileNo");
        if (!st.auth(user, rq.param("PinNo"))) return reply(false, "Invalid Mobile No or Pin No.", null);
        String mob = rq.param("MobileNumber").trim();
        Customer c = s.customers.get(mob);
        switch (method) {
            case "banklist": {
                List<Json> l = new ArrayList<>();
                for (String[] b : st.section("dmtbank")) l.add(new Json().s("BankName", b[1]).s("ShortCode", b[0]));
                return reply(true, "Success", l);
            }
            case "allbankdetailbyekoapi": {
                String[] b = bank(st, rq.param("BankCode"));
                if (b == null) return reply(false, "Bank not found.", null);
                return reply(true, "Success", Arrays.asList(new Json().s("BankName", b[1]).s("ShortCode", b[0]).s("IFSC", b[2])
                        .s("AccountLength", b[3])));
            }
            case "validatecustomer":
                if (!State.digits(mob, 10, 10)) return reply(false, "Invalid customer mobile number.", null);
                if (c == null) return reply(true, "Customer " + mob + " is not registered. Please register.", null);
                return reply(true, "Customer " + c.name + (c.verified ? " is verified." : " is not verified. Please enter the OTP."),
                        customer(c));
            case "registercustomer": {
                String name = rq.param("Name").trim();
                if (!State.digits(mob, 10, 10) || name.isEmpty()) return reply(false, "Invalid customer mobile number or name.", null);
                if (c != null && c.verified) return reply(false, "Customer " + mob + " is already registered.", null);
                if (c == null) {
                    c = new Customer();
                    c.mobile = mob;
                    s.customers.put(mob, c);
                }
                c.name = name;
                sendOtp(s, mob);
                return reply(true, "OTP sent to " + mob + ".", customer(c));
            }
            case "verifycustomer":
                if (c == null) return reply(false, "Customer " + mob + " is not registered.", null);
                if (!useOtp(s, mob, rq.param("OTP"))) return reply(false, "Invalid OTP.", null);
                c.verified = true;
                return reply(true, "Customer " + c.name + " verified successfully.", customer(c));
            case "resendotp":
                if (c == null) return reply(false, "Customer " + mob + " is not registered.", null);
                sendOtp(s, mob);
                return reply(true, "OTP sent to " + mob + ".", null);
            case "transfermoney":
                return transfer(st, s, rq, st.user(user));
            case "statuscheck":
            case "refund":
            case "refundresendotp":
                return transaction(st, s, method, rq, st.user(user));
            case "allbeneficiary":
            case "verifyaccount":
            case "addbeneficiary":
            case "deletebeneficiary":
            case "transactionlist":
                if (c == null || !c.verified) return reply(false, "Customer " + mob + " is not registered or not verified.", null);
                return customerCall(st, s, method, rq, c, user);
            default:
                return null;
        }
    }

    private static Object customerCall(State st, Store s, String method, Request rq, Customer c, String user) {
        if (method.equals("allbeneficiary")) {
            List<Json> l = new ArrayList<>();
            for (Ben b : c.bens) l.add(ben(b));
            return reply(true, c.bens.size() + " beneficiaries of " + c.name + ".", l);
        }
        if (method.equals("transactionlist")) {
            List<Json> l = new ArrayList<>();
            for (Transfer t : s.transfers.values()) if (t.ben.owner == c && t.user.equals(user)) l.add(0, transfer(t));
            return reply(true, l.size() + " transactions of " + c.name + ".", l);
        }
        if (method.equals("deletebeneficiary")) {
            for (Ben b : c.bens)
                if (b.id.equals(rq.param("recipientid"))) {
                    c.bens.remove(b);
                    return reply(true, "Beneficiary " + b.name + " deleted successfully.", null);
                }
            return reply(false, "Beneficiary not found.", null);
        }
        String[] b = bank(st, rq.param("BankCode"));
        String acc = rq.param("AccountNo").trim(), ifsc = rq.param("IfscCode").trim().toUpperCase();
        if (b == null) return reply(false, "Bank not found.", null);
        if (!ifsc.matches(b[0] + "0[A-Z0-9]{6}")) return reply(false, "Invalid IFSC code " + ifsc + " for " + b[1] + ".", null);
        if (!State.digits(acc, Integer.parseInt(b[3]), Integer.parseInt(b[3])))
            return reply(false, "Account number of " + b[1] + " must have " + b[3] + " digits.", null);
        if (method.equals("verifyaccount")) {
            String holder = holder(st, b[0], acc);
            if (holder == null) return reply(false, "Account " + acc + " not found at " + b[1] + ".", null);
            c.verifiedAccounts.add(b[0] + "|" + acc);
            for (Ben x : c.bens) if (x.bank.equals(b[0]) && x.account.equals(acc)) x.verified = true;
            return reply(true, "Account verified: " + holder + ".", Arrays.asList(new Json().s("AccountNo", acc).s("IfscCode", ifsc)
                    .s("BankCode", b[0]).s("Name", holder)));
        }
        String name = rq.param("Name").trim(), rmob = rq.param("CustomerMobileNo").trim();
        if (name.isEmpty() || !State.digits(rmob, 10, 10)) return reply(false, "Invalid beneficiary name or mobile number.", null);
        for (Ben x : c.bens)
            if (x.bank.equals(b[0]) && x.account.equals(acc))
                return reply(false, "Beneficiary with account " + acc + " already exists.", null);
        Ben n = new Ben();
        n.id = "B" + (++s.seq);
        n.name = name;
        n.mobile = rmob;
        n.account = acc;
        n.bank = b[0];
        n.bankName = b[1];
        n.ifsc = ifsc;
        n.owner = c;
        n.verified = c.verifiedAccounts.contains(b[0] + "|" + acc);
        c.bens.add(n);
        return reply(true, "Beneficiary " + name + " added successfully.", Arrays.asList(ben(n)));
    }

    private static Object transfer(State st, Store s, Request rq, State.User u) {
        Ben b = null;
        for (Customer c : s.customers.values())
            for (Ben x : c.bens) if (x.id.equals(rq.param("recipientid"))) b = x;
        if (b == null || !b.account.equals(rq.param("recipient_accountno").trim())) return reply(false, "Beneficiary not found.", null);
        String channel = rq.param("Channel").trim().toUpperCase();
        if (!channel.equals("IMPS") && !channel.equals("NEFT")) return reply(false, "Invalid channel " + channel + ".", null);
        double amt = State.amount(rq.param("Amount"));
        if (amt < 1 || amt > 25000) return reply(false, "Amount should be between 1 and 25000.", null);
        if (u.dmrBalance < amt) return reply(false, "Insufficient DMR balance. Your balance is Rs " + State.money(u.dmrBalance) + ".", null);
        if (!useOtp(s, b.owner.mobile, rq.param("OTP"))) return reply(false, "Invalid OTP.", null);
        Transfer t = new Transfer();
        s.seq++;
        t.tid = "TX" + s.seq;
        t.rid = "RC" + s.seq;
        t.user = u.mobile;
        t.ben = b;
        t.amount = State.round(amt);
        t.channel = channel;
        t.status = holder(st, b.bank, b.account) == null ? "Failed" : channel.equals("IMPS") ? "Success" : "Pending";
        t.debit = st.post(u, true, "Money Transfer", b.bankName, b.account, amt, -1, b.owner.mobile,
                "Money Transfer " + t.tid + " to " + b.name + " " + channel);
        s.transfers.put(t.tid, t);
        return reply(true, "Transfer of Rs " + State.money(amt) + " to " + b.name + " (A/c " + b.account + ") by " + channel + ": "
                + t.status + ". Transaction Id " + t.tid + ". DMR balance Rs " + State.money(u.dmrBalance) + ".", Arrays.asList(transfer(t)));
    }

    private static Object transaction(State st, Store s, String method, Request rq, State.User u) {
        Transfer t = s.transfers.get(rq.param("TransactionId").trim());
        if (t == null || !t.user.equals(u.mobile)) return reply(false, "Transaction not found.", null);
        if (method.equals("statuscheck")) {
            if (!t.rid.equals(rq.param("RechargeId").trim())) return reply(false, "Transaction not found.", null);
            return reply(true, "Transaction " + t.tid + " of Rs " + State.money(t.amount) + " to " + t.ben.name + ": " + t.status + ".",
                    Arrays.asList(transfer(t)));
        }
        if (!t.status.equals("Failed") && !t.status.equals("Pending"))
            return reply(false, "Transaction " + t.tid + " is " + t.status + " and can not be refunded.", null);
        if (method.equals("refundresendotp")) {
            sendOtp(s, t.tid);
            return reply(true, "Refund OTP sent to " + t.ben.owner.mobile + ".", null);
        }
        if (!t.rid.equals(rq.param("ClientRefferenceId").trim())) return reply(false, "Transaction not found.", null);
        if (!useOtp(s, t.tid, rq.param("OTP"))) return reply(false, "Invalid OTP.", null);
        st.post(u, true, "Money Transfer Refund", t.ben.bankName, t.ben.account, t.amount, 1, t.ben.owner.mobile, "Refund of " + t.tid);
        t.status = "Refunded";
        return reply(true, "Rs " + State.money(t.amount) + " of transaction " + t.tid + " refunded. DMR balance Rs "
                + State.money(u.dmrBalance) + ".", Arrays.asList(transfer(t)));
    }

    private static String[] bank(State st, String code) {
        for (String[] b : st.section("dmtbank")) if (b[0].equalsIgnoreCase(code.trim())) return b;
        return null;
    }

    /** The account holder's name in the bank's records, null if the bank has no such account. */
    private static String holder(State st, String bank, String acc) {
        for (String[] a : st.section("dmtaccount")) if (a[0].equals(bank) && a[1].equals(acc)) return a[2];
        return null;
    }

    private static void sendOtp(Store s, String key) {
        s.otps.put(key, String.format("%06d", RANDOM.nextInt(1000000)));
    }

    private static boolean useOtp(Store s, String key, String otp) {
        if (!otp.trim().equals(s.otps.get(key))) return false;
        s.otps.remove(key);
        return true;
    }

    private static List<Json> customer(Customer c) {
        return Arrays.asList(new Json().s("MobileNumber", c.mobile).s("Name", c.name).s("IsVerified", c.verified ? "True" : "False"));
    }

    private static Json ben(Ben b) {
        return new Json().s("recipient_id", b.id).s("recipient_id_type", "acc_ifsc").s("recipient_name", b.name)
                .s("recipient_mobile", b.mobile).s("account", b.account).s("bank", b.bankName).s("ifsc", b.ifsc)
                .s("is_verified", b.verified ? "True" : "False");
    }

    private static Json transfer(Transfer t) {
        return new Json().s("TransactionId", t.tid).s("RechargeId", t.rid).s("Amount", State.money(t.amount)).s("Channel", t.channel)
                .s("Status", t.status).s("RecipientName", t.ben.name).s("AccountNo", t.ben.account).s("BankName", t.ben.bankName)
                .s("Date", t.debit.time.format(State.STAMP));
    }

    /** {"Status":"True"|"False","Message":...,"Data":[...]}, the shape the DMR home parses for BankList. */
    private static String reply(boolean ok, String message, List<Json> data) {
        return new Json().s("Status", ok ? "True" : "False").s("Message", message)
                .raw("Data", Json.array(data == null ? new ArrayList<Json>() : data)).toString();
    }
}
