// Stand-in for the app's backend server (Api.APP_DOMAIN): routing, envelope, params, token auth, web pages.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.Store.Row;

/** One in-memory backend for the whole app; every reply is {"code","msg","data"}. */
public final class StubServer {

    /** Keys starting with "_" are internal and never sent. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .registerTypeHierarchyAdapter(Row.class, (JsonSerializer<Row>) (src, t, ctx) -> {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, Object> e : src.entrySet()) {
                    if (!e.getKey().startsWith("_")) o.add(e.getKey(), ctx.serialize(e.getValue()));
                }
                return o;
            }).create();

    interface Api { Object call(Req r) throws Exception; }

    final Store st;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Boolean> needLogin = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        st = new Store(url);
        Accounts.install(this);
        Shop.install(this);
        Assets.install(this);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on the port (0 = a free one), bound to 127.0.0.1. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return url; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    // ---- read access for tests ----

    /** The last SMS code "sent" to the number, or null. */
    public String smsCode(String mobile) {
        synchronized (st) { Row s = st.sms.get(mobile); return s == null ? null : s.s("code"); }
    }

    /** The code of a captcha by its uuid; null uuid = the latest one. */
    public String captchaCode(String uuid) {
        synchronized (st) { return st.captchas.get(uuid == null ? st.lastCaptcha : uuid); }
    }

    /** A copy of the user's stored record (money, score, medal, xz_num, level, userData...), or null. */
    public Map<String, Object> user(String mobile) {
        synchronized (st) { Row u = st.byMobile(mobile); return u == null ? null : Collections.unmodifiableMap(Store.copy(u)); }
    }

    /** Logs the user in without a password (as /api/login would) and returns the token. */
    public String tokenFor(String mobile) {
        synchronized (st) { Row u = st.byMobile(mobile); return u == null ? null : st.newToken(u); }
    }

    /** Trade number of the last non-balance payment opened by /api/paymentinfo. */
    public String lastTradeNo() { synchronized (st) { return st.lastTrade; } }

    /** Marks a payment as paid, as the payment gateway's notify would; false when unknown or already paid. */
    public boolean payNotify(String tradeNo) { synchronized (st) { return Shop.completeTrade(st, tradeNo); } }

    /** Feedback texts stored by /api/suggestSubmit. */
    public List<String> suggestions() {
        synchronized (st) { List<String> l = new ArrayList<>(); for (Row r : st.suggestions) l.add(r.s("content")); return l; }
    }

    /** Sets the latest version /api/appVersionCheck answers with. */
    public void setVersion(String curVersion, boolean force) {
        synchronized (st) { st.version.put("cur_version", curVersion); st.version.put("is_force", force ? 1 : 0); }
    }

    /** The same with the update type: "1" opens update_url in a browser, "2" downloads in the app. */
    public void setVersion(String curVersion, boolean force, String type) {
        synchronized (st) { setVersion(curVersion, force); st.version.put("type", type); }
    }

    /** The AES form the app sends for a password (AESOperator's built-in key and iv). */
    public static String aes(String plain) { return Store.aes(plain); }

    // ---- routing and envelope ----

    void on(String path, boolean login, Api api) {
        apis.put(path, api);
        needLogin.put(path, login);
    }

    /** A finished reply; thrown or returned by handlers. */
    static final class Out extends RuntimeException {
        final String code, msg;
        final Object data;
        final boolean hasData;

        Out(String code, String msg, Object data, boolean hasData) {
            super(msg, null, false, false);
            this.code = code; this.msg = msg; this.data = data; this.hasData = hasData;
        }
    }

    static Out ok(String msg, Object data) { return new Out("200", msg, data == null ? new Row() : data, true); }

    static Out fail(String msg) { return new Out("400", msg, null, false); }

    static Out code(String code, String msg) { return new Out(code, msg, null, false); }

    /** One request: params (JSON body, form or multipart fields, query), uploaded files, the user. */
    static final class Req {
        final String path;
        final JsonObject p = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Row user;

        Req(String path) { this.path = path; }

        String s(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int i(String k, int def) {
            try { return new BigDecimal(s(k)).intValue(); } catch (RuntimeException e) { return def; }
        }

        /** A positive number or null. */
        BigDecimal num(String k) {
            try { BigDecimal d = new BigDecimal(s(k)); return d.signum() > 0 ? d : null; } catch (RuntimeException e) { return null; }
        }

        JsonArray arr(String k) {
            JsonElement e = p.get(k);
            if (e != null && e.isJsonArray()) return e.getAsJsonArray();
            try { return JsonParser.parseString(s(k)).getAsJsonArray(); } catch (RuntimeException x) { return new JsonArray(); }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req r = new Req(path);
            query(ex.getRequestURI().getRawQuery(), r);
            body(ex, r);
            Api api = apis.get(path);
            if (api == null) {
                page(ex, r);
                return;
            }
            Out out;
            synchronized (st) {
                r.user = st.byToken(token(ex, r));
                out = run(api, r, needLogin.get(path) && r.user == null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", out.code);
            o.addProperty("msg", out.msg);
            if (out.hasData) o.add("data", GSON.toJsonTree(out.data));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Out run(Api api, Req r, boolean noLogin) {
        if (noLogin) return code("401", "请先登录");
        try {
            Object res = api.call(r);
            return res instanceof Out ? (Out) res : ok("请求成功", res);
        } catch (Out o) {
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            return code("500", "服务器错误：" + e);
        }
    }

    /** Authorization: Bearer <token> (PublicParamInterceptor), else a "token" header or field. */
    private static String token(HttpExchange ex, Req r) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        if (a != null && a.startsWith("Bearer ")) return a.substring(7).trim();
        String t = ex.getRequestHeaders().getFirst("token");
        return t != null ? t : r.s("token");
    }

    private static void query(String raw, Req r) {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.p.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (IOException e) { return s; }
    }

    private static void body(HttpExchange ex, Req r) throws IOException {
        byte[] b = readAll(ex.getRequestBody());
        if (b.length == 0) return;
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (ct.startsWith("multipart/")) {
            multipart(b, ct, r);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            query(new String(b, StandardCharsets.UTF_8), r);
        } else {
            try {
                JsonElement e = JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
                if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) r.p.add(en.getKey(), en.getValue());
            } catch (RuntimeException ignored) {
                query(new String(b, StandardCharsets.UTF_8), r);
            }
        }
    }

    /** Text parts become params; parts with a filename become files. */
    private static void multipart(byte[] b, String ct, Req r) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String bound = ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] sep = ("--" + bound).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int next = indexOf(b, sep, start);
            if (next < 0) break;
            int hEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hEnd < 0 || hEnd > next) break;
            String head = new String(b, start, hEnd - start, StandardCharsets.UTF_8);
            int ds = hEnd + 4, de = Math.max(ds, next - 2);
            byte[] data = java.util.Arrays.copyOfRange(b, ds, de);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null) {
                if (file != null) {
                    r.files.put(name, data);
                    r.fileNames.put(name, file);
                } else {
                    r.p.add(name, new JsonPrimitive(new String(data, StandardCharsets.UTF_8)));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    // ---- web pages the app opens: agreements, help, images, uploads, share, express, H5 pay ----

    private void page(HttpExchange ex, Req r) throws IOException {
        String path = r.path;
        String html = null;
        synchronized (st) {
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", Pics.placeholder(path.substring(5)));
                return;
            }
            if (path.startsWith("/uploads/")) {
                Row f = st.uploads.get(path.substring(9));
                if (f != null) { send(ex, 200, f.s("type"), (byte[]) f.get("_bytes")); return; }
            } else if (path.startsWith("/page/") && st.pages.containsKey(path.substring(6))) {
                html = st.pages.s(path.substring(6));
            } else if (path.equals("/api/userAgreementInfo")) {
                html = st.pages.s("agreement");
            } else if (path.equals("/api/privateInfo")) {
                html = st.pages.s("privacy");
            } else if (path.equals("/share")) {
                Row u = st.byCode(r.s("code"));
                html = "<h2>邀请注册</h2><p>邀请人：" + (u == null ? "" : esc(u.s("nickname"))) + "</p><p>邀请码：<b>" + esc(r.s("code")) + "</b></p><p>下载应用后使用该邀请码注册。</p>";
            } else if (path.equals("/express")) {
                html = Shop.expressPage(st, r.s("sn"));
            } else if (path.equals("/pay/h5")) {
                html = Shop.payPage(st, r.s("trade_no"));
            }
        }
        if (html == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String doc = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>page</title></head><body style=\"font-family:sans-serif;padding:12px;color:#222;background:#fff\">" + html + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
