// Stand-in for the plain files the app reads: the special-amount list, offer images and the app-store details page.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class StaticFiles {

    static Object answer(State st, Request rq) throws IOException {
        String p = rq.path.toLowerCase();
        if (p.equals("/vodafonespecial.txt")) {
            for (String[] v : st.section("vodafonespecial")) return String.join(",", v);
            return null;
        }
        if (p.equals("/store/apps/details")) {
            for (String[] v : st.section("storeversion"))
                if (v[0].equals(rq.param("id")))
                    return "<html><head><title>" + v[2] + "</title></head><body><h1>" + v[2] + "</h1>"
                            + "<div class=\"info\"><div class=\"label\">Current Version</div><span class=\"value\">"
                            + st.storeVersion + "</span></div></body></html>";
            return null;
        }
        if (p.startsWith("/recharge/")) {
            for (String[] o : st.section("offer"))
                if (("/recharge" + o[5].substring(1)).equalsIgnoreCase(rq.path)) return png(o[5].hashCode());
        }
        return null;
    }

    /** A 16x16 PNG of one colour. */
    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(out);
        o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        h.writeInt(16);
        h.writeInt(16);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(o, "IHDR", ihdr.toByteArray());
        chunk(o, "IDAT", z.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }
}
