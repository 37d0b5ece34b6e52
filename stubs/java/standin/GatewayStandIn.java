/* Stand-in for the SOCKS5 gateway: RFC 1928 with RFC 1929 auth on 127.0.0.1; answers the exit-IP lookup. */
package standin;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.zip.CRC32;

/**
 * Serves SOCKS5 on an ephemeral loopback port with one daemon thread per connection, and accepts a
 * login only when accessState gives "active" for the code before any "__" in the username. Unlike
 * a real gateway it relays nothing: only a CONNECT to LOOKUP_HOST port 80 is answered, with one
 * made-up JSON reply, and every other request is refused and closed.
 */
public final class GatewayStandIn {
    private static final String LOOKUP_HOST = "ip.proxyapp.example";
    private static final String[][] PLACES = {
        {"id", "Jakarta", "DKI Jakarta"},
        {"sg", "Singapore", "Singapore"},
        {"my", "Kuala Lumpur", "Wilayah Persekutuan"},
        {"us", "Los Angeles", "California"},
        {"jp", "Tokyo", "Tokyo"},
    };
    private static final String[] RANGES = {"192.0.2.", "198.51.100.", "203.0.113."};

    private final BiFunction<String, String, String> accessState;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private ServerSocket server;
    private Thread acceptor;

    /** accessState: (code, secret) -> "active"/"expired"/"exhausted"/"blocked", or null if unknown. */
    public GatewayStandIn(BiFunction<String, String, String> accessState) {
        this.accessState = accessState;
    }

    public GatewayStandIn start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        acceptor = daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    open.add(s);
                    daemon(() -> serve(s));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        return this;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Returns once the port is closed (the accept thread has ended) and open connections are closed. */
    public void stop() {
        try {
            server.close();
            acceptor.join(2000);
        } catch (IOException | InterruptedException ignored) {
        }
        for (Socket s : open) close(s);
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "gateway-stand-in");
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            // Greeting: VER NMETHODS METHODS...; only username/password (0x02) is accepted.
            if (in.readUnsignedByte() != 5) return;
            byte[] methods = new byte[in.readUnsignedByte()];
            in.readFully(methods);
            boolean userPass = false;
            for (byte m : methods) userPass |= m == 2;
            out.write(new byte[] {5, (byte) (userPass ? 2 : 0xFF)});
            if (!userPass) return;
            // RFC 1929: VER ULEN UNAME PLEN PASSWD.
            if (in.readUnsignedByte() != 1) return;
            String user = readString(in, in.readUnsignedByte());
            String pass = readString(in, in.readUnsignedByte());
            int sep = user.indexOf("__");
            String code = sep < 0 ? user : user.substring(0, sep);
            boolean ok = "active".equals(accessState.apply(code, pass));
            out.write(new byte[] {1, (byte) (ok ? 0 : 1)});
            if (!ok) return;
            String cc = null, sid = "";
            if (sep >= 0) {
                for (String tag : user.substring(sep + 2).split(";")) {
                    if (tag.startsWith("cr.")) cc = tag.substring(3).toLowerCase();
                    if (tag.startsWith("sid.")) sid = tag.substring(4);
                }
            }
            // Request: VER CMD RSV ATYP DST.ADDR DST.PORT. A client may close before sending one.
            int ver = in.read();
            if (ver < 0) return;
            int cmd = in.readUnsignedByte();
            in.readUnsignedByte();
            int atyp = in.readUnsignedByte();
            String host = null;
            if (atyp == 3) host = readString(in, in.readUnsignedByte());
            else if (atyp == 1 || atyp == 4) in.readFully(new byte[atyp == 1 ? 4 : 16]);
            int port = atyp == 1 || atyp == 3 || atyp == 4 ? in.readUnsignedShort() : -1;
            boolean lookup = ver == 5 && cmd == 1 && LOOKUP_HOST.equalsIgnoreCase(host) && port == 80;
            // Success only for the lookup, otherwise code 2 (not allowed by ruleset), and always a
            // zero IPv4 bound address instead of a real one.
            out.write(new byte[] {5, (byte) (lookup ? 0 : 2), 0, 1, 0, 0, 0, 0, 0, 0});
            if (lookup) answerLookup(in, out, cc, sid);
        } catch (IOException e) {
            // client went away
        } finally {
            open.remove(s);
            close(s);
        }
    }

    /** Reads one HTTP/1.1 request and answers GET /json with the exit address for (country, sid). */
    private static void answerLookup(DataInputStream in, OutputStream out, String cc, String sid) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
        String requestLine = r.readLine();
        for (String line = requestLine; line != null && !line.isEmpty(); ) line = r.readLine();
        if (requestLine == null) return;
        String status = "404 Not Found", body = "";
        if (requestLine.startsWith("GET /json")) {
            String[] place = {cc, "", ""};
            for (String[] p : PLACES) if (p[0].equals(cc)) place = p;
            if (cc == null) place = PLACES[(int) (crc(sid) % PLACES.length)];
            long h = crc(place[0] + "|" + sid);
            // The address depends only on country and sid: the CRC picks one of three ranges, and
            // 1 + (h / 3) % 254 keeps the last octet within 1..254.
            String ip = RANGES[(int) (h % RANGES.length)] + (1 + (h / RANGES.length) % 254);
            String country = place[0].toUpperCase();
            status = "200 OK";
            body = "{\"ip\":\"" + ip + "\",\"city\":\"" + json(place[1]) + "\",\"region\":\"" + json(place[2])
                + "\",\"country\":\"" + json(country) + "\",\"org\":\"Gateway Stand-in " + json(country) + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
            + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    private static String readString(DataInputStream in, int len) throws IOException {
        byte[] b = new byte[len];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    private static long crc(String s) {
        CRC32 c = new CRC32();
        c.update(s.getBytes(StandardCharsets.UTF_8));
        return c.getValue();
    }

    private static String json(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
