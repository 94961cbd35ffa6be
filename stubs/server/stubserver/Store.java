// Stand-in for the app's backend server: in-memory state seeded from seed.json, and shared helpers.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Store {

    /** A JSON object as a map; keys starting with "_" stay on the server. */
    static final class Row extends LinkedHashMap<String, Object> {
        static Row of(Object... kv) {
            Row r = new Row();
            for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
            return r;
        }

        Row with(String k, Object v) { put(k, v); return this; }

        String s(String k) { Object v = get(k); return v == null ? "" : String.valueOf(v); }

        int i(String k) { Object v = get(k); return v instanceof Number ? ((Number) v).intValue() : v == null || s(k).isEmpty() ? 0 : new BigDecimal(s(k)).intValue(); }

        long l(String k) { Object v = get(k); return v instanceof Number ? ((Number) v).longValue() : v == null ? 0 : new BigDecimal(s(k)).longValue(); }

        BigDecimal d(String k) { String s = s(k); return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s); }

        boolean b(String k) { return Boolean.TRUE.equals(get(k)); }

        Row r(String k) { Object v = get(k); return v instanceof Row ? (Row) v : new Row(); }

        @SuppressWarnings("unchecked")
        List<Object> list(String k) { Object v = get(k); return v instanceof List ? (List<Object>) v : new ArrayList<>(); }

        Row pick(String... keys) { Row r = new Row(); for (String k : keys) r.put(k, get(k)); return r; }
    }

    static final SecureRandom RND = new SecureRandom();
    private static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final String base;
    final long start = System.currentTimeMillis();
    final Row config, rules, pages, version;
    final List<Row> users, goods, categories, areas, couponAreas, plans, couponLogs, banners, notices,
            scrollTypes, taskTypes, myScrolls, myTasks, orders, addresses, logs, redPackets, withdraws, payChannels;
    final List<Row> suggestions = new ArrayList<>(), ads = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> captchas = new LinkedHashMap<>();
    final Map<String, Row> sms = new HashMap<>(), payments = new LinkedHashMap<>(), uploads = new HashMap<>(), certs = new HashMap<>();
    String lastCaptcha, lastTrade;
    private int nextId = 1000;

    Store(String base) {
        this.base = base;
        Row seed = (Row) java(JsonParser.parseString(readSeed().replace("{base}", base)));
        config = seed.r("config");
        rules = seed.r("rules");
        pages = seed.r("pages");
        version = seed.r("version");
        users = rows(seed, "users");
        goods = rows(seed, "goods");
        categories = rows(seed, "categories");
        areas = rows(seed, "areas");
        couponAreas = rows(seed, "coupon_areas");
        plans = rows(seed, "coupon_plans");
        couponLogs = rows(seed, "coupon_logs");
        banners = rows(seed, "banners");
        notices = rows(seed, "notices");
        scrollTypes = rows(seed, "scroll_types");
        taskTypes = rows(seed, "task_types");
        myScrolls = rows(seed, "my_scrolls");
        myTasks = rows(seed, "my_tasks");
        addresses = rows(seed, "addresses");
        redPackets = rows(seed, "red_packets");
        withdraws = rows(seed, "withdraws");
        payChannels = rows(seed, "pay_channels");
        logs = new ArrayList<>();
        orders = new ArrayList<>();
        for (Row a : addresses) if (a.s("mergename").isEmpty()) a.put("mergename", a.s("area_text"));
        for (Row u : users) if (u.s("avatar").isEmpty()) u.put("avatar", base + "/img/avatar-" + u.i("id") + ".png");
        for (Row g : goods) Shop.prepareGoods(this, g);
        for (List<Row> l : Arrays.asList(users, plans, couponLogs, notices, myScrolls, myTasks, addresses, redPackets, withdraws)) {
            for (Row r : l) {
                r.put("_t", ago(r, "ago_min"));
                if (!r.containsKey("id")) r.put("id", id());
                r.remove("ago_min");
            }
        }
        for (List<Row> l : Arrays.asList(myScrolls, myTasks)) {
            for (Row r : l) { r.put("_last", ago(r, "last_get_ago_min")); r.remove("last_get_ago_min"); }
        }
        seedLogs(rows(seed, "logs"));
        for (Row o : rows(seed, "orders")) Shop.seedOrder(this, o);
    }

    // ---- seed ----

    /** -Dstubserver.seed=<file>, else seed.json on the class path, else stubs/server/seed.json above the working or class directory. */
    private static String readSeed() {
        try {
            String prop = System.getProperty("stubserver.seed");
            if (prop != null) return new String(Files.readAllBytes(Paths.get(prop)), StandardCharsets.UTF_8);
            for (String res : new String[]{"/seed.json", "/stubserver/seed.json"}) {
                try (InputStream in = Store.class.getResourceAsStream(res)) {
                    if (in != null) return new String(StubServer.readAll(in), StandardCharsets.UTF_8);
                }
            }
            List<Path> roots = new ArrayList<>();
            roots.add(Paths.get("").toAbsolutePath());
            try { roots.add(Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI())); } catch (Exception ignored) { }
            for (Path p : roots) {
                for (; p != null; p = p.getParent()) {
                    for (Path c : new Path[]{p.resolve("stubs/server/seed.json"), p.resolve("seed.json")}) {
                        if (Files.isRegularFile(c)) return new String(Files.readAllBytes(c), StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("seed.json not found (set -Dstubserver.seed=<path>)");
    }

    private static Object java(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Row r = new Row();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) r.put(en.getKey(), java(en.getValue()));
            return r;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(java(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal();
            if (d.scale() <= 0 || d.stripTrailingZeros().scale() <= 0) {
                long v = d.longValue();
                return v == (int) v ? (Object) (int) v : (Object) v;
            }
            return d.toPlainString();
        }
        return p.getAsString();
    }

    private static List<Row> rows(Row seed, String k) {
        List<Row> l = new ArrayList<>();
        for (Object o : seed.list(k)) l.add((Row) o);
        return l;
    }

    /** Seed log rows give only the amount; before/after are worked back from today's balance. */
    private void seedLogs(List<Row> seedRows) {
        seedRows.sort(Comparator.comparingLong(r -> r.l("ago_min")));
        Map<String, BigDecimal> running = new HashMap<>();
        for (Row s : seedRows) {
            Row u = user(s.i("uid"));
            String kind = s.s("kind"), f = FIELD.get(kind);
            BigDecimal amount = s.d("amount").multiply(BigDecimal.valueOf(s.i("state") == 2 ? -1 : 1));
            BigDecimal after = running.computeIfAbsent(u.i("id") + kind, k -> f == null ? BigDecimal.ZERO : u.d(f));
            BigDecimal before = f == null ? after : after.subtract(amount);
            running.put(u.i("id") + kind, before);
            logs.add(logRow(u.i("id"), kind, amount, before, after, s.s("type"), ago(s, "ago_min")));
        }
    }

    // ---- ids, time, money, AES ----

    int id() { return ++nextId; }

    long ago(Row r, String key) { return start - r.l(key) * 60_000L; }

    static long now() { return System.currentTimeMillis(); }

    static String time(long ms) { return TF.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault())); }

    static boolean isToday(long ms) { return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now()); }

    static String money(BigDecimal d) { return d.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RND.nextInt(10));
        return b.toString();
    }

    static Row copy(Row r) {
        Row c = new Row();
        for (Map.Entry<String, Object> e : r.entrySet()) c.put(e.getKey(), e.getValue() instanceof Row ? copy((Row) e.getValue()) : e.getValue());
        return c;
    }

    /** AESOperator.encrypt: AES/CBC/PKCS5Padding, built-in key and iv, Base64 without line breaks. */
    static String aes(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec("YOUR_AES_IV_0000".getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users and tokens ----

    Row user(int id) { return first(users, u -> u.i("id") == id); }

    Row byMobile(String m) { return first(users, u -> u.s("mobile").equals(m)); }

    Row byCode(String c) { return first(users, u -> u.s("code").equalsIgnoreCase(c)); }

    Row byToken(String t) { Integer id = t == null ? null : tokens.get(t); return id == null ? null : user(id); }

    String newToken(Row u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.i("id"));
        return t;
    }

    static <T> T first(List<T> l, Predicate<T> p) {
        for (T t : l) if (p.test(t)) return t;
        return null;
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : l) if (p.test(t)) out.add(t);
        return out;
    }

    /** Page `page` (from 1) of `limit` rows (15 when absent). */
    static <T> List<T> page(List<T> l, StubServer.Req r) {
        int limit = Math.max(1, r.i("limit", 15)), page = Math.max(1, r.i("page", 1));
        int from = Math.min(l.size(), (page - 1) * limit);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + limit)));
    }

    static List<Row> newestFirst(List<Row> l) {
        List<Row> c = new ArrayList<>(l);
        c.sort((a, b) -> Long.compare(b.l("_t"), a.l("_t")));
        return c;
    }

    // ---- balances and their logs ----

    /** Log kind → user field; "rw" (task-package bonus record) has no balance of its own. */
    static final Map<String, String> FIELD = new HashMap<>();

    static {
        FIELD.put("money", "money");
        FIELD.put("score", "score");
        FIELD.put("medal", "medal");
        FIELD.put("xz", "xz_num");
        FIELD.put("active", "active_me");
        FIELD.put("lock", "lock_score");
        FIELD.put("red", "red_score");
        FIELD.put("renwu", "renwu_score");
    }

    static Object value(String kind, BigDecimal v) {
        if (kind.equals("medal")) return v.intValue();
        if (kind.equals("active")) return v.setScale(0, RoundingMode.DOWN).toPlainString();
        return money(v);
    }

    /** Fails with msg when the balance of kind is below amount. */
    static void need(Row u, String kind, BigDecimal amount, String msg) {
        if (u.d(FIELD.get(kind)).compareTo(amount) < 0) throw StubServer.fail(msg);
    }

    /** Adds delta (may be negative) to the user's balance of kind and logs it. */
    void change(Row u, String kind, BigDecimal delta, String label) {
        String f = FIELD.get(kind);
        BigDecimal before = f == null ? BigDecimal.ZERO : u.d(f), after = before.add(delta);
        if (f != null) u.put(f, value(kind, after));
        logs.add(logRow(u.i("id"), kind, delta, before, f == null ? before : after, label, now()));
    }

    private Row logRow(int uid, String kind, BigDecimal delta, BigDecimal before, BigDecimal after, String label, long t) {
        boolean m = kind.equals("money") || kind.equals("medal") || kind.equals("rw");
        String p = m ? "money" : "score";
        return Row.of("id", id(), "uid", uid, "from_id", 0, "scene", 0, "state", delta.signum() < 0 ? 2 : 1, "type", label,
                "create_at", time(t), p, String.valueOf(value(kind, delta.abs())),
                "before_" + p, String.valueOf(value(kind, before)), "after_" + p, String.valueOf(value(kind, after)),
                "_kind", kind, "_t", t);
    }

    List<Row> logsOf(Row u, String kind) {
        return newestFirst(filter(logs, l -> l.i("uid") == u.i("id") && l.s("_kind").equals(kind)));
    }
}
