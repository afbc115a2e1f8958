// Stand-in for the recharge company's warranty web methods (AndroidApi.asmx warranty calls) and its UploadImages folder.
package standin;

import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

final class WarrantyApi {
    static final String[] FIELDS = {"Product", "ProductType", "ModalNo", "OwnerName", "PhoneNo", "Email", "PurchaseDate",
            "Amount", "InvoiceNo", "DeviceSerialNo", "Warrentystartdate", "WarrentyCost", "IdProofImage", "InvoiceImage",
            "DeviceImage", "PinCode"};

    static final class Store {
        final List<Map<String, String>> warranties = new ArrayList<>();
        final Map<String, byte[]> images = new HashMap<>();
        final Map<String, String> imageOwner = new HashMap<>();
    }

    private static final Map<State, Store> STORES = new WeakHashMap<>();

    static synchronized Store store(State st) {
        return STORES.computeIfAbsent(st, k -> new Store());
    }

    static Object answer(State st, Request rq) throws Exception {
        Store s = store(st);
        synchronized (s) {
            String path = rq.path;
            int up = path.toLowerCase(Locale.ROOT).indexOf("/uploadimages/");
            if (up >= 0)
                return s.images.get(URLDecoder.decode(path.substring(up + 14), "UTF-8"));
            String method = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
            String mob = rq.param("MobileNo");
            if (!st.auth(mob, rq.param("PinNo")))
                return reply(false, "Invalid Mobile No or Pin No.", "[]");
            switch (method) {
                case "getproduct": {
                    List<String> names = new ArrayList<>();
                    for (String[] p : st.section("oyeproduct")) names.add(p[0]);
                    return reply(true, "Product List", names(names));
                }
                case "getproducttype": {
                    String product = rq.param("Name");
                    if (!isProduct(st, product)) return reply(false, "Invalid Product.", "[]");
                    return reply(true, "Product Type List", names(types(st, product)));
                }
                case "purchaseamount": {
                    String[] cost = cost(st, rq.param("PurchaseDate"), rq.param("Amount"));
                    if (cost[0] == null) return reply(false, cost[1], "[]");
                    return reply(true, cost[1], "[{\"WarrentyCost\":" + Json.q(cost[0]) + "}]");
                }
                case "saveimage": {
                    String name = rq.param("FileName");
                    if (!name.matches("[A-Za-z0-9_.-]+")) return reply(false, "Invalid File Name.", "[]");
                    byte[] img;
                    try {
                        img = Base64.getMimeDecoder().decode(rq.param("Image"));
                    } catch (IllegalArgumentException e) {
                        img = new byte[0];
                    }
                    if (img.length == 0) return reply(false, "Invalid Image.", "[]");
                    if (s.imageOwner.containsKey(name) && !s.imageOwner.get(name).equals(mob))
                        return reply(false, "File Name already used.", "[]");
                    s.images.put(name, img);
                    s.imageOwner.put(name, mob);
                    return reply(true, "Image Saved.", "[{\"FileName\":" + Json.q(name) + "}]");
                }
                case "imagevalidation": {
                    String name = rq.param("File");
                    if (!mob.equals(s.imageOwner.get(name))) return reply(false, "Image not found: " + name, "[]");
                    return reply(true, "Valid Image.", "[{\"FileName\":" + Json.q(name) + "}]");
                }
                case "savewarrentydetail":
                    return save(st, s, rq, mob);
                case "warrentydetail": {
                    LocalDate from = date(rq.param("StartDate")), to = date(rq.param("EndDate"));
                    if (from == null) return reply(false, "Invalid Start Date.", "[]");
                    if (to == null) return reply(false, "Invalid End Date.", "[]");
                    StringBuilder sb = new StringBuilder("[");
                    for (Map<String, String> w : s.warranties) {
                        LocalDate d = LocalDate.parse(w.get("CreatedDate").substring(0, 10));
                        if (!w.get("MobileNo").equals(mob) || d.isBefore(from) || d.isAfter(to)) continue;
                        if (sb.length() > 1) sb.append(',');
                        sb.append('{');
                        for (Map.Entry<String, String> e : w.entrySet()) {
                            if (sb.charAt(sb.length() - 1) != '{') sb.append(',');
                            sb.append(Json.q(e.getKey())).append(':').append(Json.q(e.getValue()));
                        }
                        sb.append('}');
                    }
                    return reply(true, sb.length() > 1 ? "Warranty List" : "No Record Found.", sb.append(']').toString());
                }
                default:
                    return null;
            }
        }
    }

    static Object save(State st, Store s, Request rq, String mob) {
        for (String f : FIELDS)
            if (rq.param(f).trim().isEmpty()) return reply(false, "Invalid " + f + ".", "[]");
        if (!isProduct(st, rq.param("Product"))) return reply(false, "Invalid Product.", "[]");
        if (!types(st, rq.param("Product")).contains(rq.param("ProductType")))
            return reply(false, "Invalid ProductType.", "[]");
        if (!rq.param("PhoneNo").matches("[0-9]{10}")) return reply(false, "Invalid PhoneNo.", "[]");
        if (!rq.param("PinCode").matches("[0-9]{6}")) return reply(false, "Invalid PinCode.", "[]");
        LocalDate wdate = date(rq.param("Warrentystartdate"));
        if (wdate == null) return reply(false, "Invalid Warrentystartdate.", "[]");
        String[] cost = cost(st, rq.param("PurchaseDate"), rq.param("Amount"));
        if (cost[0] == null) return reply(false, cost[1], "[]");
        if (wdate.isBefore(date(rq.param("PurchaseDate"))))
            return reply(false, "Warranty start date is before the purchase date.", "[]");
        try {
            if (Math.abs(Double.parseDouble(rq.param("WarrentyCost")) - Double.parseDouble(cost[0])) > 0.005)
                return reply(false, "Invalid WarrentyCost: " + cost[0] + " expected.", "[]");
        } catch (NumberFormatException e) {
            return reply(false, "Invalid WarrentyCost.", "[]");
        }
        for (String f : new String[] {"IdProofImage", "InvoiceImage", "DeviceImage"})
            if (!mob.equals(s.imageOwner.get(rq.param(f)))) return reply(false, "Image not found: " + rq.param(f), "[]");
        Map<String, String> w = new LinkedHashMap<>();
        String id = String.valueOf(s.warranties.size() + 1);
        w.put("Id", id);
        w.put("MobileNo", mob);
        for (String f : FIELDS) w.put(f, rq.param(f).trim());
        w.put("WarrentyCost", cost[0]);
        w.put("CreatedDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        s.warranties.add(w);
        return reply(true, "Warranty registered. Id " + id + ", cost Rs " + cost[0] + ".", "[{\"Id\":" + Json.q(id) + "}]");
    }

    /** {cost, message} from the data file's rule "oyecost|max age in days|percent of the amount"; cost null if refused. */
    static String[] cost(State st, String purchaseDate, String amount) {
        LocalDate d = date(purchaseDate);
        if (d == null || d.isAfter(LocalDate.now())) return new String[] {null, "Invalid Purchase Date."};
        double amt;
        try {
            amt = Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            amt = 0;
        }
        if (!(amt > 0)) return new String[] {null, "Invalid Amount."};
        long age = ChronoUnit.DAYS.between(d, LocalDate.now());
        for (String[] r : st.section("oyecost"))
            if (age <= Long.parseLong(r[0].trim())) {
                String c = String.format(Locale.US, "%.2f", amt * Double.parseDouble(r[1].trim()) / 100);
                return new String[] {c, "Warranty Cost " + r[1].trim() + "% of Rs " + amount.trim()};
            }
        return new String[] {null, "Purchase date too old for warranty."};
    }

    static boolean isProduct(State st, String name) {
        for (String[] p : st.section("oyeproduct")) if (p[0].equals(name)) return true;
        return false;
    }

    static List<String> types(State st, String product) {
        List<String> l = new ArrayList<>();
        for (String[] t : st.section("oyetype")) if (t[0].equals(product)) l.add(t[1]);
        return l;
    }

    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    static String names(List<String> names) {
        StringBuilder sb = new StringBuilder("[");
        for (String n : names) sb.append(sb.length() > 1 ? "," : "").append("{\"Name\":").append(Json.q(n)).append('}');
        return sb.append(']').toString();
    }

    static String reply(boolean ok, String message, String data) {
        return "{\"Status\":\"" + (ok ? "True" : "False") + "\",\"Message\":" + Json.q(message) + ",\"Data\":" + data + "}";
    }
}
