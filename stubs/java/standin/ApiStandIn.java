// Stand-in for the app's API server (used by tests and the launcher): serves /api/config,
// orders, vouchers, access refresh/restore and feedback from stubs/catalog.json, in memory.
// Orders are only paid through the test call markPaid(ref).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiStandIn {
    private static final long MIB = 1024L * 1024L;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final long ORDER_TTL_MS = 15L * 60 * 1000;
    private static final String ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final JSONObject catalog;
    private final Map<String, JSONObject> vouchers = new HashMap<>();
    private final Set<String> usedVouchers = new HashSet<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, Access> accesses = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private volatile HttpServer server;
    private String gatewayHost;
    private int gatewayPort;

    private static final class Order {
        JSONObject json;
        String deviceId, accessCode, accessSecret;
    }

    private static final class Access {
        String code, secret;
        long quotaBytes, usedBytes, expiresAt;
        boolean blocked;
    }

    private static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public ApiStandIn() {
        try {
            String text = new String(Files.readAllBytes(Paths.get("stubs/catalog.json")), StandardCharsets.UTF_8);
            catalog = new JSONObject(text);
            JSONArray list = (JSONArray) catalog.remove("vouchers");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject v = list.getJSONObject(i);
                vouchers.put(v.getString("code").toUpperCase(), v);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read stubs/catalog.json", e);
        }
    }

    public synchronized ApiStandIn start(String gatewayHost, int gatewayPort) throws IOException {
        this.gatewayHost = gatewayHost;
        this.gatewayPort = gatewayPort;
        try {
            catalog.put("gateway", gateway());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    // Not synchronized: a handler waiting for the lock must not hold up stop().
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public synchronized JSONObject catalog() {
        return catalog;
    }

    public synchronized void markPaid(String ref) {
        Order order = orders.get(ref);
        if (order == null) {
            throw new IllegalArgumentException("unknown order " + ref);
        }
        try {
            String status = status(order);
            if (!"pending".equals(status)) {
                throw new IllegalStateException("order " + ref + " is " + status);
            }
            int mb = order.json.getInt("mb");
            int days = order.json.getInt("days");
            Access access = accesses.get(order.accessCode);
            if (access != null && access.secret.equals(order.accessSecret)) {
                topUp(access, mb, days);
            } else {
                access = newAccess(mb, days);
            }
            order.json.put("status", "paid");
            order.json.put("access", accessJson(access));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized String accessState(String code, String secret) {
        Access access = accesses.get(code);
        if (access == null || !access.secret.equals(secret)) {
            return null;
        }
        return state(access);
    }

    public synchronized void setAccessState(String code, String state) {
        Access a = accesses.get(code);
        if (a == null || !List.of("active", "blocked", "expired", "exhausted").contains(state)) {
            throw new IllegalArgumentException("unknown access " + code + " or state " + state);
        }
        long now = System.currentTimeMillis();
        a.blocked = "blocked".equals(state);
        if ("expired".equals(state)) {
            a.expiresAt = now - 1000;
        } else if (a.expiresAt <= now) {
            a.expiresAt = now + DAY_MS;
        }
        if ("exhausted".equals(state)) {
            a.usedBytes = a.quotaBytes;
        } else if ("active".equals(state) && a.usedBytes >= a.quotaBytes) {
            a.usedBytes = 0;
        }
    }

    public synchronized List<JSONObject> feedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String reply;
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                JSONObject data = route(ex.getRequestMethod(), ex.getRequestURI(), body);
                reply = "{\"ok\":true" + (data == null ? "" : ",\"data\":" + data) + "}";
            }
        } catch (ApiError e) {
            status = e.status;
            reply = error(e.getMessage());
        } catch (JSONException e) {
            status = 400;
            reply = error("Permintaan tidak valid");
        } catch (RuntimeException e) {
            status = 500;
            reply = error("Kesalahan server");
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String error(String message) {
        return "{\"error\":" + JSONObject.quote(message) + "}";
    }

    private JSONObject route(String method, URI uri, String body) throws JSONException {
        String[] p = uri.getPath().replaceAll("/+$", "").split("/");
        // p[0] is empty, p[1] must be "api".
        if (p.length < 3 || !"api".equals(p[1])) {
            throw new ApiError(404, "Tidak ditemukan");
        }
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        if (get && p.length == 3 && "config".equals(p[2])) {
            return catalog;
        }
        if (post && p.length == 3 && "orders".equals(p[2])) {
            return createOrder(new JSONObject(body));
        }
        if (get && p.length == 4 && "orders".equals(p[2])) {
            return findOrder(p[3], query(uri, "device_id")).json;
        }
        if (post && p.length == 5 && "orders".equals(p[2]) && "cancel".equals(p[4])) {
            return cancelOrder(p[3], new JSONObject(body).getString("device_id"));
        }
        if (post && p.length == 3 && "voucher".equals(p[2])) {
            return redeemVoucher(new JSONObject(body));
        }
        if (post && p.length == 3 && "access".equals(p[2])) {
            return access(new JSONObject(body));
        }
        if (post && p.length == 3 && "feedback".equals(p[2])) {
            feedback.add(new JSONObject(body));
            return null;
        }
        throw new ApiError(404, "Tidak ditemukan");
    }

    private JSONObject createOrder(JSONObject body) throws JSONException {
        String deviceId = body.getString("device_id");
        int packageId = body.getInt("package_id");
        JSONObject pkg = null;
        JSONArray packages = catalog.getJSONArray("packages");
        for (int i = 0; i < packages.length(); i++) {
            if (packages.getJSONObject(i).getInt("id") == packageId) {
                pkg = packages.getJSONObject(i);
            }
        }
        if (pkg == null) {
            throw new ApiError(404, "Paket tidak ditemukan");
        }
        if (!catalog.optBoolean("sales_open", true)) {
            throw new ApiError(403, "Penjualan sedang ditutup");
        }
        String ref = "ORD" + randomText(10);
        long amount = pkg.getLong("price");
        Order order = new Order();
        order.deviceId = deviceId;
        order.accessCode = body.optString("access_code", null);
        order.accessSecret = body.optString("access_secret", null);
        order.json = new JSONObject()
                .put("ref", ref)
                .put("status", "pending")
                .put("package", pkg.getString("name"))
                .put("mb", pkg.getInt("mb"))
                .put("days", pkg.getInt("days"))
                .put("amount", amount)
                .put("qr_string", qrString(ref, amount))
                .put("expires_at", System.currentTimeMillis() + ORDER_TTL_MS);
        orders.put(ref, order);
        return order.json;
    }

    private Order findOrder(String ref, String deviceId) throws JSONException {
        Order order = orders.get(ref);
        if (order == null || !order.deviceId.equals(deviceId)) {
            throw new ApiError(404, "Pesanan tidak ditemukan");
        }
        status(order);
        return order;
    }

    private JSONObject cancelOrder(String ref, String deviceId) throws JSONException {
        Order order = findOrder(ref, deviceId);
        if (!"pending".equals(status(order))) {
            throw new ApiError(409, "Pesanan tidak dapat dibatalkan");
        }
        order.json.put("status", "cancelled");
        return order.json;
    }

    private JSONObject redeemVoucher(JSONObject body) throws JSONException {
        String code = body.getString("code").trim().toUpperCase();
        JSONObject voucher = vouchers.get(code);
        if (voucher == null) {
            throw new ApiError(404, "Voucher tidak ditemukan");
        }
        if (usedVouchers.contains(code)) {
            throw new ApiError(409, "Voucher sudah dipakai");
        }
        Access access = body.has("access_code")
                ? checkAccess(body.getString("access_code"), body.optString("access_secret")) : null;
        int mb = voucher.getInt("mb");
        int days = voucher.getInt("days");
        if (access == null) {
            access = newAccess(mb, days);
        } else {
            topUp(access, mb, days);
        }
        usedVouchers.add(code);
        return accessJson(access);
    }

    private JSONObject access(JSONObject body) throws JSONException {
        if (body.has("restore_code")) {
            String restore = body.getString("restore_code").trim().toUpperCase();
            int dash = restore.indexOf('-');
            Access access = dash < 0 ? null : accesses.get(restore.substring(0, dash));
            if (access == null || !access.secret.equals(restore.substring(dash + 1))) {
                throw new ApiError(404, "Kode tidak dikenal");
            }
            return accessJson(access);
        }
        return accessJson(checkAccess(body.getString("code"), body.getString("secret")));
    }

    private Access checkAccess(String code, String secret) {
        Access access = accesses.get(code);
        if (access == null) {
            throw new ApiError(401, "Akses tidak dikenal");
        }
        if (!access.secret.equals(secret)) {
            throw new ApiError(403, "Kunci akses salah");
        }
        return access;
    }

    private Access newAccess(int mb, int days) {
        Access a = new Access();
        do {
            a.code = randomText(8);
        } while (accesses.containsKey(a.code));
        a.secret = randomText(16);
        a.quotaBytes = mb * MIB;
        a.expiresAt = System.currentTimeMillis() + days * DAY_MS;
        accesses.put(a.code, a);
        return a;
    }

    private void topUp(Access a, int mb, int days) {
        a.quotaBytes += mb * MIB;
        a.expiresAt = Math.max(a.expiresAt, System.currentTimeMillis()) + days * DAY_MS;
    }

    private String state(Access a) {
        if (a.blocked) {
            return "blocked";
        }
        if (a.expiresAt <= System.currentTimeMillis()) {
            return "expired";
        }
        return a.usedBytes >= a.quotaBytes ? "exhausted" : "active";
    }

    private JSONObject accessJson(Access a) throws JSONException {
        return new JSONObject()
                .put("code", a.code)
                .put("secret", a.secret)
                .put("quota_bytes", a.quotaBytes)
                .put("used_bytes", a.usedBytes)
                .put("remaining_bytes", Math.max(0, a.quotaBytes - a.usedBytes))
                .put("expires_at", a.expiresAt)
                .put("state", state(a))
                .put("gateway", gateway());
    }

    private JSONObject gateway() throws JSONException {
        return new JSONObject().put("host", gatewayHost).put("port", gatewayPort);
    }

    // Turns a pending order past its expiry into an expired one and returns the status.
    private String status(Order order) throws JSONException {
        JSONObject o = order.json;
        if ("pending".equals(o.getString("status")) && o.getLong("expires_at") <= System.currentTimeMillis()) {
            o.put("status", "expired");
        }
        return o.getString("status");
    }

    private String randomText(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }

    // EMV-style tag/length/value fields, shaped like a QRIS payload.
    private static String qrString(String ref, long amount) {
        // The payload ends without the tag 63 CRC field that EMV merchant-presented QR payloads
        // require, so a strict QRIS parser may reject it.
        return "000201" + "010212"
                + tlv("26", tlv("00", "ID.STANDIN.PAY") + tlv("01", ref))
                + "5303360" + tlv("54", Long.toString(amount)) + "5802ID"
                + tlv("59", "PROXY STANDIN") + tlv("60", "JAKARTA")
                + tlv("62", tlv("01", ref));
    }

    private static String tlv(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }

    private static String query(URI uri, String name) {
        String raw = uri.getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        throw new ApiError(400, "Parameter " + name + " wajib");
    }
}
