// Stand-in for the recharge company's postpaid-connection booking web methods (AndroidApi.asmx).
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class BookingApi {
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    static Object answer(State st, Request rq) {
        String method = rq.path.substring(rq.path.lastIndexOf('/') + 1);
        State.User u = st.user(rq.param("MobileNo"));
        boolean ok = u != null && u.pin.equals(rq.param("PinNo"));
        List<String> data = new ArrayList<>();
        switch (method.toLowerCase()) {
            case "getallpostpaidcity":
                if (!ok) return denied();
                for (String[] c : st.section("ppcity")) data.add(new Json().s("City", c[0]).toString());
                return envelope(data, "No city available.");
            case "gettimeslot":
                if (!ok) return denied();
                for (String[] c : st.section("pptimeslot")) data.add(new Json().s("TimeSlot", c[0]).toString());
                return envelope(data, "No time slot available.");
            case "getallpostpaidservice":
                if (!ok) return denied();
                for (String[] s : services(st, rq.param("City"), rq.param("Type"), null))
                    data.add(new Json().s("Id", s[0]).s("PostPaidServiceName", s[3]).toString());
                return envelope(data, "No postpaid service available for " + rq.param("City") + " " + rq.param("Type") + ".");
            case "getamount":
                if (!ok) return denied();
                for (String[] s : services(st, rq.param("City"), rq.param("Type"), rq.param("PPService")))
                    data.add(new Json().s("Amount", s[4]).toString());
                return envelope(data, "No amount for " + rq.param("PPService") + ".");
            case "addpostpaidbooking":
                return ok ? add(st, u, rq) : "Invalid Mobile No or PIN.";
            case "postpaidbookinglist":
                if (!ok) return denied();
                List<State.Record> l = st.records("PostPaidBooking", u.mobile);
                Collections.reverse(l);
                for (State.Record r : l) data.add(row(r));
                return envelope(data, "No postpaid booking found.");
            default:
                return null;
        }
    }

    private static String denied() {
        return new Json().s("Status", "False").s("Message", "Invalid Mobile No or PIN.").raw("Data", "[]").toString();
    }

    private static String envelope(List<String> data, String none) {
        return new Json().s("Status", data.isEmpty() ? "False" : "True").s("Message", data.isEmpty() ? none : "Success")
                .raw("Data", Json.array(data)).toString();
    }

    /** ppservice lines {id, city or *, type, name, amount} for the city and type (and name if given). */
    private static List<String[]> services(State st, String city, String type, String name) {
        List<String[]> l = new ArrayList<>();
        for (String[] s : st.section("ppservice"))
            if ((s[1].equals("*") || s[1].equalsIgnoreCase(city)) && s[2].equalsIgnoreCase(type)
                    && (name == null || s[3].equalsIgnoreCase(name))) l.add(s);
        return l;
    }

    private static String add(State st, State.User u, Request rq) {
        String city = rq.param("City"), type = rq.param("Type"), mnp = "MNPPORTOUT";
        boolean known = false;
        for (String[] c : st.section("ppcity")) known |= c[0].equalsIgnoreCase(city);
        if (!known) return "Booking failed: Select Proper City.";
        if (!type.equalsIgnoreCase("NONMNP") && !type.equalsIgnoreCase(mnp)) return "Booking failed: Select Proper Type.";
        if (type.equalsIgnoreCase(mnp) && !State.digits(rq.param("ExistMobileNo"), 10, 10))
            return "Booking failed: Invalid Existing Mobile No.";
        List<String[]> svc = services(st, city, type, rq.param("ppService"));
        if (svc.isEmpty()) return "Booking failed: postpaid service " + rq.param("ppService") + " not available in " + city + ".";
        if (rq.param("Name").trim().isEmpty()) return "Booking failed: Invalid Customer Name.";
        if (!State.digits(rq.param("CustMobileNo"), 10, 10)) return "Booking failed: Invalid Customer Mobile No.";
        if (State.amount(rq.param("Amount")) <= 0) return "Booking failed: Invalid Amount.";
        if (rq.param("Address").trim().isEmpty()) return "Booking failed: Invalid Address.";
        if (!State.digits(rq.param("Pincode"), 6, 6)) return "Booking failed: Invalid Pincode.";
        boolean slot = false;
        for (String[] s : st.section("pptimeslot")) slot |= s[0].equals(rq.param("Time"));
        if (!slot) return "Booking failed: Select Proper Time Slot.";
        try {
            LocalDate.parse(rq.param("AppointmentDate"), MDY);
        } catch (Exception e) {
            return "Booking failed: Invalid Appointment Date " + rq.param("AppointmentDate") + ".";
        }
        Map<String, String> f = new java.util.LinkedHashMap<>(rq.params());
        f.remove("PinNo");
        State.Record r = st.record("PostPaidBooking", u.mobile, f);
        return "Postpaid booking " + r.id + " received for " + rq.param("Name") + " (" + rq.param("CustMobileNo") + "): "
                + svc.get(0)[3] + " Rs " + rq.param("Amount") + ", " + city + ", " + rq.param("AppointmentDate") + " "
                + rq.param("Time") + ". Status: " + r.status + ".";
    }

    private static String row(State.Record r) {
        Map<String, String> f = r.fields;
        return new Json().s("MobileNo", f.get("CustMobileNo")).s("AltMobileNo", f.get("AltMobileNo"))
                .s("Amount", f.get("Amount")).s("ApproveAmount", "0").s("UserType", f.get("Type"))
                .s("EixstingMobileno", f.get("ExistMobileNo")).s("EixstingPostPaidServiceName", f.get("CurrentService"))
                .s("city", f.get("City")).s("Name", f.get("Name")).s("Address", f.get("Address"))
                .s("pincode", f.get("Pincode")).s("PostPaidServiceName", f.get("ppService")).s("Landmark", f.get("Landmark"))
                .s("TimeSlot", f.get("Time")).s("Remark", f.get("Remark"))
                .s("Status", r.status.equals("Success") ? "2" : r.status.equals("Fail") ? "1" : "0")
                .s("CreatedDate", date(r.time))
                .s("AppointmentDate", date(LocalDate.parse(f.get("AppointmentDate"), MDY).atStartOfDay()))
                .s("AppointmentStatus", r.status).toString();
    }

    /** "/Date(epoch ms)/" as the list gives dates. */
    private static String date(LocalDateTime t) {
        return "/Date(" + t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + ")/";
    }
}
