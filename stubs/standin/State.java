// Stand-in: the recharge company's accounts and records (users, balances, transactions, complaints, bookings), kept in memory.
package standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class State {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static class User {
        public String mobile, pin, type, name, parent;
        public double balance, dmrBalance;

        public double balance(boolean dmr) {
            return dmr ? dmrBalance : balance;
        }

        void add(boolean dmr, double amount) {
            if (dmr) dmrBalance = round(dmrBalance + amount);
            else balance = round(balance + amount);
        }
    }

    /** One balance movement (or recharge) of one user's recharge or DMR balance. */
    public static class Txn {
        public int id;
        public String mobile, kind, service, number, status, other, remark;
        public boolean dmr;
        public double amount, opening, closing;
        public int sign;
        public LocalDateTime time;
    }

    /** Anything else the server keeps: complaints, bookings, payment requests, registrations, messages. */
    public static class Record {
        public int id;
        public String kind, mobile, status;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public LocalDateTime time;
    }

    private final Map<String, List<String[]>> sections = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private int nextTxn = 1001;
    public final List<Txn> txns = new ArrayList<>();
    public final List<Record> records = new ArrayList<>();
    /** Every request the stand-in received, in order. */
    public final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    public String news = "", storeVersion = "";

    static State load(Path dataFile) throws Exception {
        State st = new State();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] all = line.split("\\|", -1);
            String[] f = new String[all.length - 1];
            System.arraycopy(all, 1, f, 0, f.length);
            st.sections.computeIfAbsent(all[0], k -> new ArrayList<>()).add(f);
        }
        for (String[] f : st.section("user")) {
            User u = new User();
            u.mobile = f[0];
            u.pin = f[1];
            u.type = f[2];
            u.name = f[3];
            u.balance = Double.parseDouble(f[4]);
            u.dmrBalance = Double.parseDouble(f[5]);
            u.parent = f.length > 6 ? f[6] : "";
            st.users.put(u.mobile, u);
        }
        for (String[] f : st.section("news")) st.news = f[0];
        for (String[] f : st.section("storeversion")) st.storeVersion = f[1];
        return st;
    }

    public User user(String mobile) {
        return mobile == null ? null : users.get(mobile.trim());
    }

    public boolean auth(String mobile, String pin) {
        User u = user(mobile);
        return u != null && u.pin.equals(pin);
    }

    /** Data lines "name|f1|f2|..." as {f1,f2,...}; empty if the section is absent. */
    public List<String[]> section(String name) {
        List<String[]> l = sections.get(name);
        return l == null ? Collections.emptyList() : l;
    }

    public List<User> children(User u) {
        List<User> l = new ArrayList<>();
        for (User c : users.values()) if (u.mobile.equals(c.parent)) l.add(c);
        return l;
    }

    User addUser(String mobile, String pin, String type, String name, String parent) {
        User u = new User();
        u.mobile = mobile;
        u.pin = pin;
        u.type = type;
        u.name = name;
        u.parent = parent;
        users.put(mobile, u);
        return u;
    }

    /** Moves amount into (sign +1) or out of (sign -1) the user's balance and records it. */
    public synchronized Txn post(User u, boolean dmr, String kind, String service, String number, double amount,
                                 int sign, String other, String remark) {
        Txn t = new Txn();
        t.id = nextTxn++;
        t.mobile = u.mobile;
        t.dmr = dmr;
        t.kind = kind;
        t.service = service;
        t.number = number;
        t.amount = round(amount);
        t.sign = sign;
        t.other = other == null ? "" : other;
        t.remark = remark == null ? "" : remark;
        t.status = "Success";
        t.opening = u.balance(dmr);
        u.add(dmr, sign * t.amount);
        t.closing = u.balance(dmr);
        t.time = LocalDateTime.now();
        txns.add(t);
        return t;
    }

    public synchronized Record record(String kind, String mobile, Map<String, String> fields) {
        Record r = new Record();
        r.id = counters.merge(kind, 1, Integer::sum);
        r.kind = kind;
        r.mobile = mobile;
        r.status = "Pending";
        if (fields != null) r.fields.putAll(fields);
        r.time = LocalDateTime.now();
        records.add(r);
        return r;
    }

    /** The user's transactions on one balance, oldest first. */
    public List<Txn> txns(User u, boolean dmr) {
        List<Txn> l = new ArrayList<>();
        for (Txn t : txns) if (t.mobile.equals(u.mobile) && t.dmr == dmr) l.add(t);
        return l;
    }

    public Txn txn(int id) {
        for (Txn t : txns) if (t.id == id) return t;
        return null;
    }

    public List<Record> records(String kind, String mobile) {
        List<Record> l = new ArrayList<>();
        for (Record r : records)
            if (r.kind.equals(kind) && (mobile == null || mobile.equals(r.mobile))) l.add(r);
        return l;
    }

    /** Requests received whose path ends with the given text (case-insensitive). */
    public List<Request> received(String pathEnd) {
        List<Request> l = new ArrayList<>();
        synchronized (received) {
            for (Request r : received)
                if (r.path.toLowerCase(Locale.ROOT).endsWith(pathEnd.toLowerCase(Locale.ROOT))) l.add(r);
        }
        return l;
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    static double amount(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return d > 0 && !Double.isInfinite(d) ? d : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    static boolean digits(String s, int min, int max) {
        return s != null && s.length() >= min && s.length() <= max && s.chars().allMatch(Character::isDigit);
    }
}
