// Stand-in for the app-message server on port 8080 (feedback, invite link, web SMS, share texts) and push registration.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class NotifyApi {

    static Object answer(State st, Request rq) {
        String p = rq.path.toLowerCase();
        String client = rq.param("clientName");
        switch (p) {
            case "/sendfeedbackadminaction/sendfeedbackadmin.do": {
                String msg = rq.param("message").trim();
                if (msg.isEmpty()) return "Feedback not sent: message is empty.";
                State.Record r = st.record("Feedback", rq.param("phNo"), fields(rq, "message", "clientName", "phNo"));
                return "Thank you. Feedback " + r.id + " from " + rq.param("phNo") + " received.";
            }
            case "/apkurlaction/getapkurl.do":
                for (String[] a : st.section("apkurl"))
                    if (a[0].equals(client)) return new Json().s("url", a[1]).toString();
                return new Json().s("url", "").toString();
            case "/sendhttpmsgaction/sendhttpmsg.do": {
                String ph = rq.param("phNo").trim();
                String status;
                if (!State.digits(ph, 10, 10) || rq.param("message").trim().isEmpty()) status = "Message not Send.";
                else if (st.user(ph) != null) status = "User Already Registar.";
                else {
                    st.record("WebSMS", ph, fields(rq, "message", "clientName", "phNo"));
                    status = "Message Send Successfully.";
                }
                return new Json().s("status", status).s("phNo", ph).toString();
            }
            case "/androiddisplaymessage/get.do":
                for (String[] m : st.section("sharemsg"))
                    if (m[0].equals(client))
                        return new Json().raw("androidAppMessages", new Json().s("shortMessage", m[1]).s("longMessage", m[2]))
                                .toString();
                return new Json().s("androidAppMessages", "null").toString();
            case "/register":
                if (rq.param("regId").isEmpty()) return "Error: regId is missing.";
                for (State.Record r : st.records("GcmRegistration", null))
                    if (r.fields.get("regId").equals(rq.param("regId"))) r.status = "Unregistered";
                st.record("GcmRegistration", rq.param("mobile"), fields(rq, "regId", "name", "email", "mobile")).status = "Registered";
                return "OK";
            case "/unregister":
                for (State.Record r : st.records("GcmRegistration", null))
                    if (r.fields.get("regId").equals(rq.param("regId"))) r.status = "Unregistered";
                return "OK";
            default:
                return null;
        }
    }

    private static Map<String, String> fields(Request rq, String... names) {
        Map<String, String> f = new LinkedHashMap<>();
        for (String n : names) f.put(n, rq.param(n));
        return f;
    }
}
