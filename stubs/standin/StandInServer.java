// Stand-in for the recharge company's servers (and the pages the app reads), reached as a loopback HTTP proxy.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StandInServer {
    private static final String STOREPASS = "standin";
    private final ServerSocket server;
    private final State state;
    private SSLContext tls;
    private boolean verbose;

    private StandInServer(State state) throws IOException {
        this.state = state;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    public static StandInServer start(Path dataFile) throws Exception {
        StandInServer s = new StandInServer(State.load(dataFile));
        Thread t = new Thread(s::acceptLoop, "standin-accept");
        t.setDaemon(true);
        t.start();
        return s;
    }

    public int port() {
        return server.getLocalPort();
    }

    public State state() {
        return state;
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    static Path dir() {
        return Paths.get(System.getProperty("standin.dir", "target/standin")).toAbsolutePath();
    }

    public void useAsProxy() {
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", dir().resolve("trust.p12").toString());
        System.setProperty("javax.net.ssl.trustStorePassword", STOREPASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public static void main(String[] a) throws Exception {
        StandInServer s = start(Paths.get(a.length > 0 ? a[0] : "stubs/standin-data.txt"));
        s.verbose = true;
        System.out.println("stand-in listening on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket c = server.accept();
                Thread t = new Thread(() -> serve(c), "standin-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!server.isClosed()) e.printStackTrace();
            }
        }
    }

    private synchronized SSLContext tls() throws Exception {
        if (tls == null) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(dir().resolve("server.p12"))) {
                ks.load(in, STOREPASS.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STOREPASS.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            tls = ctx;
        }
        return tls;
    }

    private void serve(Socket c) {
        try (Socket sock = c) {
            sock.setSoTimeout(30000);
            InputStream in = sock.getInputStream();
            OutputStream out = sock.getOutputStream();
            String[] line = readHead(in);
            if (line == null) return;
            String[] rl = line[0].split(" ");
            if (rl[0].equalsIgnoreCase("CONNECT")) {
                String hostPort = rl[1];
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls().getSocketFactory().createSocket(sock, hostPort, 443, true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                InputStream sin = ssl.getInputStream();
                String[] inner = readHead(sin);
                if (inner != null) handle(inner, sin, ssl.getOutputStream(), hostPort.replaceAll(":\\d+$", ""));
                ssl.close();
            } else {
                handle(line, in, out, null);
            }
        } catch (Exception e) {
            if (verbose) e.printStackTrace();
        }
    }

    /** Request line then header lines, or null at end of stream. */
    private static String[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c, last = 0;
        while ((c = in.read()) != -1) {
            b.write(c);
            last = (last << 8) | c;
            if (last == 0x0d0a0d0a || (last & 0xffff) == 0x0a0a) break;
        }
        String s = b.toString(StandardCharsets.ISO_8859_1).trim();
        return s.isEmpty() ? null : s.split("\r?\n");
    }

    private void handle(String[] head, InputStream in, OutputStream out, String tunnelHost) throws IOException {
        String[] rl = head[0].split(" ");
        Map<String, String> h = new LinkedHashMap<>();
        for (int i = 1; i < head.length; i++) {
            int k = head[i].indexOf(':');
            if (k > 0) h.put(head[i].substring(0, k).trim().toLowerCase(Locale.ROOT), head[i].substring(k + 1).trim());
        }
        byte[] body = readBody(in, h);
        String target = rl.length > 1 ? rl[1] : "/";
        String host = tunnelHost != null ? tunnelHost : h.getOrDefault("host", "");
        int scheme = target.indexOf("://");
        if (scheme > 0) {
            int slash = target.indexOf('/', scheme + 3);
            host = target.substring(scheme + 3, slash < 0 ? target.length() : slash);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        host = host.replaceAll(":\\d+$", "");
        int qm = target.indexOf('?');
        Request rq = new Request(rl[0].toUpperCase(Locale.ROOT), host, qm < 0 ? target : target.substring(0, qm),
                qm < 0 ? "" : target.substring(qm + 1), body, h.get("content-type"));
        Object res;
        int code = 200;
        try {
            synchronized (state) {
                state.received.add(rq);
                res = route(state, rq);
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = "Server error: " + e;
            code = 500;
        }
        if (res == null) {
            res = "Not Found";
            code = 404;
        }
        if (verbose) System.out.println(code + " " + rq);
        byte[] bytes = res instanceof byte[] ? (byte[]) res : res.toString().getBytes(StandardCharsets.UTF_8);
        String type = res instanceof byte[] ? "image/png"
                : rq.path.toLowerCase(Locale.ROOT).endsWith("/details") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
        String reason = code == 200 ? "OK" : code == 404 ? "Not Found" : "Internal Server Error";
        out.write(("HTTP/1.1 " + code + " " + reason + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
            while (true) {
                String size = readLine(in).split(";")[0].trim();
                int n = size.isEmpty() ? 0 : Integer.parseInt(size, 16);
                if (n == 0) {
                    readLine(in);
                    break;
                }
                b.write(in.readNBytes(n));
                readLine(in);
            }
        } else if (h.containsKey("content-length")) {
            b.write(in.readNBytes(Integer.parseInt(h.get("content-length"))));
        }
        return b.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') sb.append((char) c);
        return sb.toString();
    }

    static Object route(State st, Request rq) throws Exception {
        String p = rq.path.toLowerCase(Locale.ROOT);
        if (p.equals("/recharge/apis.aspx")) return CommandGateway.answer(st, rq);
        if (p.equals("/recharge/apiandroid.aspx")) return AndroidCommands.answer(st, rq);
        if (p.startsWith("/recharge/androidapi.asmx/")) {
            Object o = BookingApi.answer(st, rq);
            return o != null ? o : WarrantyApi.answer(st, rq);
        }
        if (p.startsWith("/recharge/uploadimages/")) return WarrantyApi.answer(st, rq);
        if (p.startsWith("/recharge/moneytransfer.asmx/")) return MoneyTransferApi.answer(st, rq);
        if (p.startsWith("/recharge/cyberplatbbps.asmx/")) return BillApi.answer(st, rq);
        if (p.startsWith("/mplan/services/api.asmx/")) return PlanApi.answer(st, rq);
        Object o = NotifyApi.answer(st, rq);
        return o != null ? o : StaticFiles.answer(st, rq);
    }
}
