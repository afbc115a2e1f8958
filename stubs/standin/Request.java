// Stand-in: one HTTP request as the recharge company's servers receive it (query and form fields decoded).
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final String method, host, path;
    public final byte[] body;
    public final String contentType;
    public final String query;
    private final Map<String, String> params = new LinkedHashMap<>();

    Request(String method, String host, String path, String query, byte[] body, String contentType) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = query == null ? "" : query;
        this.body = body == null ? new byte[0] : body;
        this.contentType = contentType == null ? "" : contentType;
        parse(this.query);
        if (this.body.length > 0 && (this.contentType.isEmpty() || this.contentType.toLowerCase().contains("form-urlencoded")))
            parse(new String(this.body, StandardCharsets.UTF_8));
    }

    private void parse(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            params.put(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** URL-decoded value from the query or a form body; "" if absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    @Override
    public String toString() {
        return method + " " + host + path + (query.isEmpty() ? "" : "?" + query)
                + (body.length > 0 ? " body=" + new String(body, StandardCharsets.UTF_8) : "");
    }
}
