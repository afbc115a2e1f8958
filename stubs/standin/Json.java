// Stand-in helper: one-line JSON text for the recharge company's servers' answers.
package standin;

final class Json {
    private final StringBuilder sb = new StringBuilder("{");

    static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : (s == null ? "" : s).toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c == '\n') b.append("\\n");
            else if (c == '\r') b.append("\\r");
            else if (c == '\t') b.append("\\t");
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    /** A string value. */
    Json s(String k, String v) {
        return raw(k, q(v));
    }

    /** A number, boolean or nested JSON value written as given. */
    Json raw(String k, Object v) {
        if (sb.length() > 1) sb.append(',');
        sb.append(q(k)).append(':').append(v);
        return this;
    }

    Json n(String k, double v) {
        return raw(k, State.money(v));
    }

    @Override
    public String toString() {
        return sb + "}";
    }

    static String array(Iterable<?> items) {
        StringBuilder b = new StringBuilder("[");
        for (Object o : items) {
            if (b.length() > 1) b.append(',');
            b.append(o);
        }
        return b.append(']').toString();
    }
}
