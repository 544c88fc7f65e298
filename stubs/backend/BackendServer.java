/*
 * Stand-in for the app's backend server: the REST API behind ApiInterface (every path, the
 * {code, msg, data} envelope, 200 for success), the static files its data names, and plain
 * stand-ins for the outside services the app calls - WeChat's /sns/oauth2/access_token and
 * /sns/userinfo, and the business-card OCR (/robot/v1.0/api/business_card, /api/baiduMingpian,
 * /api/identifyText). It keeps users, tokens, verification codes and every per-user store in
 * memory and answers from them; the catalogue comes from seed.json beside this class.
 *
 * Runs in-process (start(host, port)) or standalone (main; -Dbackend.host / -Dbackend.port or the
 * first two arguments). Login token: HTTP header "token". Business errors come back as HTTP 200
 * with their code: 101 account not registered, 102 WeChat openid not bound, 103 wrong password or
 * verification code, 400 bad input, 401 not logged in, 403 not allowed, 404 not found, 409 taken.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final Gson GSON = new Gson();
    private static final ThreadLocal<String> LANG = ThreadLocal.withInitial(() -> "en");
    private static final ThreadLocal<String> BASE = new ThreadLocal<>();
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();

    final Catalog catalog;
    final UserData data;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Map<String, String> wechatTokens = new HashMap<>();

    interface Route {
        JsonObject call(Req r);
    }

    /** A business error: sent as HTTP 200 with this code in the envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: path, query, raw body, and the JSON body parsed on first use. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, String> q = new HashMap<>();
        final byte[] raw;
        private JsonObject body;

        Req(HttpExchange ex, byte[] raw) {
            this.ex = ex;
            this.raw = raw;
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    q.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
        }

        JsonObject body() {
            if (body == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    if (!e.isJsonObject()) throw new ApiError(400, msg("请求格式错误", "The body is not a JSON object"));
                    body = e.getAsJsonObject();
                } catch (com.google.gson.JsonParseException e) {
                    throw new ApiError(400, msg("请求格式错误", "The body is not valid JSON"));
                }
            }
            return body;
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }
    }

    // ---- life cycle -----------------------------------------------------------------------------

    private BackendServer(String host, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        baseUrl = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort() + "/";
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("backend/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        catalog = new Catalog(this, seed);
        data = new UserData(this);
        loadSeedAccounts(seed);
        registerRoutes();
    }

    /** Starts a server on host:port (port 0 picks a free port). */
    public static BackendServer start(String host, int port) {
        try {
            BackendServer s = new BackendServer(host, port);
            s.http.start();
            log("listening on " + s.baseUrl);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on " + host + ":" + port, e);
        }
    }

    /** The server's own address, like "http://127.0.0.1:8380/". */
    public String baseUrl() { return baseUrl; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        String host = args.length > 0 ? args[0] : System.getProperty("backend.host", "127.0.0.1");
        int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("backend.port", "8380"));
        start(host, port);
        Thread.currentThread().join();
    }

    // ---- state for tests ------------------------------------------------------------------------

    /** The last verification code sent to this phone number or e-mail address, or null. */
    public synchronized String lastCode(String phoneOrEmail) {
        String[] c = codes.get(codeKey(phoneOrEmail));
        return c == null ? null : c[0];
    }

    public Map<String, JsonObject> users() { return users; }
    public Map<String, String> tokens() { return tokens; }
    public List<JsonObject> cartLines() { return data.cart; }
    public List<JsonObject> orders() { return data.orders; }
    public List<JsonObject> addresses() { return data.addresses; }
    public List<JsonObject> customers() { return data.customers; }
    public List<JsonObject> bookings() { return data.bookingRecords; }
    public List<JsonObject> folders() { return data.folders; }
    public List<JsonObject> history() { return data.history; }
    public List<JsonObject> searchHistory() { return data.searchHistory; }
    public List<JsonObject> keywords() { return data.keywords; }
    public List<JsonObject> comments() { return data.comments; }
    public Map<String, byte[]> uploads() { return uploads; }

    // ---- HTTP -----------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            BASE.set(host == null || host.isEmpty() ? baseUrl : "http://" + host + "/");
            String lang = ex.getRequestHeaders().getFirst("lang");
            if (lang == null) lang = ex.getRequestHeaders().getFirst("language");
            if (lang == null) lang = ex.getRequestHeaders().getFirst("Accept-Language");
            LANG.set(lang != null && lang.toLowerCase().startsWith("zh") ? "zh" : "en");
            if (path.startsWith("/static/")) {
                byte[] file;
                synchronized (this) {
                    file = path.contains("..") ? null : staticFile(path);
                }
                send(ex, file == null ? 404 : 200, contentType(path), file == null ? new byte[0] : file);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                log(ex.getRequestMethod() + " " + path + " -> HTTP 404");
                send(ex, 404, "application/json; charset=utf-8", envelope(404, "No such path: " + path).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply;
            synchronized (this) {
                try {
                    reply = route.call(new Req(ex, raw));
                } catch (ApiError e) {
                    reply = envelope(e.code, e.getMessage());
                }
                reply = reply.deepCopy();
                absolutize(reply);
            }
            log(ex.getRequestMethod() + " " + path + " -> " + (reply.has("code") ? reply.get("code") : "ok"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", envelope(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".docx")) return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        return "application/octet-stream";
    }

    /** Bytes of a /static/... path: an upload, or a file of the seed beside this class; null if none. */
    synchronized byte[] staticFile(String path) {
        if (path.startsWith("/static/upload/")) return uploads.get(path.substring("/static/upload/".length()));
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend" + path)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /** The base URL the current request reached this server by (its Host header). */
    String requestBase() { return BASE.get() == null ? baseUrl : BASE.get(); }

    /** Turns every "/static/..." string of a reply into an absolute URL on this server. */
    private void absolutize(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (isStatic(m.getValue())) m.setValue(new JsonPrimitive(requestBase() + m.getValue().getAsString().substring(1)));
                else absolutize(m.getValue());
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (isStatic(a.get(i))) a.set(i, new JsonPrimitive(requestBase() + a.get(i).getAsString().substring(1)));
                else absolutize(a.get(i));
            }
        }
    }

    private static boolean isStatic(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/static/");
    }

    // ---- envelope, auth, JSON helpers -----------------------------------------------------------

    static JsonObject envelope(int code, String msg) { return o("code", code, "msg", msg); }

    static JsonObject ok(Object data) { return ok(data, "成功", "success"); }

    static JsonObject ok(Object data, String zh, String en) {
        JsonObject r = envelope(200, msg(zh, en));
        r.add("data", el(data));
        return r;
    }

    JsonObject user(Req r) {
        JsonObject u = optUser(r);
        if (u == null) throw new ApiError(401, msg("请先登录", "Please log in"));
        return u;
    }

    JsonObject optUser(Req r) {
        String t = r.header("token");
        if (t.isEmpty()) t = r.header("Authorization").replaceFirst("^(?i)bearer\\s+", "");
        String uid = tokens.get(t);
        return uid == null ? null : users.get(uid);
    }

    private JsonObject staff(Req r) {
        JsonObject u = user(r);
        if (!"1".equals(s(u, "user_type"))) throw new ApiError(403, msg("仅限内部用户", "For internal users only"));
        return u;
    }

    String nextId() { return String.valueOf(ids.incrementAndGet()); }

    static String msg(String zh, String en) { return "zh".equals(LANG.get()) ? zh : en; }

    /** The text of a {"zh-cn", "en-us"} object in the request's language. */
    static String loc(JsonElement ml) {
        if (ml == null || !ml.isJsonObject()) return "";
        return s(ml.getAsJsonObject(), "zh".equals(LANG.get()) ? "zh-cn" : "en-us");
    }

    static JsonObject ml(String zh, String en) { return o("zh-cn", zh, "en-us", en); }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** A member as a string; "" when absent or null. */
    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A member that is a JSON object, or null. */
    static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static long lng(JsonObject o, String k, long def) {
        try {
            String v = s(o, k).trim();
            return v.isEmpty() ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static int num(JsonObject o, String k, int def) { return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, lng(o, k, def))); }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return l;
    }

    static List<String> split(String csv) {
        List<String> l = new ArrayList<>();
        for (String x : csv.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }

    static String date(long unixSeconds) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochSecond(unixSeconds).atZone(ZoneId.systemDefault()));
    }

    /** One page (pages start at 1; page 0 counts as 1) of a list. */
    static <T> List<T> page(List<T> l, int page, int size) {
        long p = Math.max(1, page), n = size < 1 ? 20 : size, from = (p - 1) * n;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList((int) from, (int) Math.min(l.size(), from + n)));
    }

    static JsonObject pageObject(List<JsonObject> l, int page, int size) {
        int n = size < 1 ? 20 : size;
        return o("current_page", Math.max(1, page), "last_page", Math.max(1, (int) ((l.size() + (long) n - 1) / n)), "per_page", n,
                "total", l.size(), "data", page(l, page, n));
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void log(String line) { System.out.println("[backend] " + line); }

    // ---- accounts -------------------------------------------------------------------------------

    private static final String[] USER_FIELDS = {"nickname", "phone", "email", "real_name", "country_id", "country_code", "province_id",
            "province", "city_id", "city", "district_id", "district", "company", "company_email", "company_address", "position", "avatar",
            "delete_time", "sort", "web_link", "staff_uid", "test", "lang", "sex", "birthday", "address", "wx_openid"};

    private JsonObject newUser(JsonObject fields) {
        JsonObject u = o("uid", nextId(), "state", "1", "user_type", "0", "is_show_booking", "0", "is_show_customerList", "0",
                "is_show_customer", "0", "is_show_resource", "1", "new_user", "1");
        for (String k : USER_FIELDS) u.addProperty(k, s(fields, k));
        for (String k : new String[]{"user_type", "is_show_booking", "is_show_customerList", "is_show_customer", "is_show_resource"}) {
            if (fields.has(k)) u.addProperty(k, s(fields, k));
        }
        u.addProperty("password", s(fields, "password").isEmpty() ? "" : hash(s(fields, "password")));
        String now = date(UserData.now());
        u.addProperty("create_time", now);
        u.addProperty("update_time", now);
        setCountry(u, s(u, "country_id"));
        users.put(s(u, "uid"), u);
        return u;
    }

    private void setCountry(JsonObject u, String countryId) {
        JsonObject c = catalog.countries.get(countryId);
        u.addProperty("country_id", c == null ? "" : countryId);
        u.addProperty("country_code", c == null ? s(u, "country_code") : s(c, "code"));
    }

    private void loadSeedAccounts(JsonObject seed) {
        for (JsonObject x : objects(seed.getAsJsonArray("users"))) {
            JsonObject u = newUser(x);
            users.remove(s(u, "uid"));
            u.addProperty("uid", s(x, "uid"));
            u.addProperty("new_user", "0");
            users.put(s(x, "uid"), u);
            ids.set(Math.max(ids.get(), lng(x, "uid", 0)));
        }
        for (JsonObject a : objects(seed.getAsJsonArray("addresses"))) data.addAddress(s(a, "uid"), s(a, "customer_id"), a);
        for (JsonObject c : objects(seed.getAsJsonArray("customers"))) data.createCustomer(s(c, "uid"), c);
        for (JsonObject b : objects(seed.getAsJsonArray("booking_records"))) data.saveBookingRecord(users.get(s(b, "uid")), b);
    }

    private JsonObject findAccount(String account) {
        String a = account.trim();
        if (a.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            if (a.equals(s(u, "phone")) || a.equalsIgnoreCase(s(u, "email"))) return u;
        }
        return null;
    }

    private static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("fennebex:" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String codeKey(String target) {
        String t = target == null ? "" : target.trim().toLowerCase();
        return t.contains("@") ? t : t.replaceAll("[^0-9]", "");
    }

    private JsonObject sendCode(String target) {
        String key = codeKey(target);
        if (key.isEmpty()) throw new ApiError(400, msg("请输入手机号或邮箱", "A phone number or e-mail address is required"));
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        log("verification code for " + key + ": " + code);
        return ok(null, "验证码已发送", "The verification code was sent");
    }

    /** Checks and uses up a verification code. */
    private boolean useCode(String target, String code) {
        String[] c = codes.get(codeKey(target));
        if (c == null || code == null || !c[0].equals(code.trim()) || System.currentTimeMillis() > Long.parseLong(c[1])) return false;
        codes.remove(codeKey(target));
        return true;
    }

    private JsonObject loginReply(JsonObject u, String zh, String en) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "uid"));
        return ok(o("token", token, "user", userInfo(u)), zh, en);
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("wx_openid");
        v.addProperty("country", loc(catalog.countryName(s(u, "country_id"))));
        v.addProperty("order_num", String.valueOf(data.orders.stream().filter(x -> s(u, "uid").equals(s(x, "uid"))).count()));
        v.addProperty("user_num", String.valueOf(data.customers.stream().filter(x -> s(u, "uid").equals(s(x, "uid"))).count()));
        return v;
    }

    private JsonObject myInfo(JsonObject u) {
        JsonObject v = o("uid", s(u, "uid"), "country", catalog.countryName(s(u, "country_id")), "mobile", s(u, "phone"));
        for (String k : new String[]{"real_name", "country_id", "sex", "company", "position", "avatar", "email", "address", "birthday",
                "is_show_booking", "is_show_customerList", "is_show_customer", "is_show_resource", "web_link", "lang"}) {
            v.addProperty(k, s(u, k));
        }
        return v;
    }

    private JsonObject login(Req r) {
        JsonObject b = r.body(), u = findAccount(s(b, "account"));
        if (u == null) return envelope(101, msg("账号未注册", "This account is not registered"));
        if (s(u, "password").isEmpty() || !hash(s(b, "password")).equals(s(u, "password"))) {
            return envelope(103, msg("密码错误", "Wrong password"));
        }
        return loginReply(u, "登录成功", "Logged in");
    }

    private JsonObject codeLogin(Req r) {
        JsonObject b = r.body(), u = findAccount(s(b, "account"));
        if (u == null) return envelope(101, msg("账号未注册", "This account is not registered"));
        if (!useCode(s(b, "account"), s(b, "code"))) return envelope(103, msg("验证码错误或已过期", "Wrong or expired verification code"));
        return loginReply(u, "登录成功", "Logged in");
    }

    private JsonObject register(Req r) {
        JsonObject b = r.body();
        String contact = s(b, "contact").trim();
        boolean email = contact.contains("@") || "2".equals(s(b, "register_type"));
        if (contact.isEmpty()) throw new ApiError(400, msg("请输入手机号或邮箱", "A phone number or e-mail address is required"));
        if (s(b, "password").isEmpty() || !s(b, "password").equals(s(b, "password2"))) {
            throw new ApiError(400, msg("两次输入的密码不一致", "The passwords are empty or do not match"));
        }
        if (findAccount(contact) != null) throw new ApiError(409, msg("该账号已注册", "This account is already registered"));
        if (!useCode(contact, s(b, "code"))) throw new ApiError(103, msg("验证码错误或已过期", "Wrong or expired verification code"));
        JsonObject f = o(email ? "email" : "phone", contact, "password", s(b, "password"), "country_id", s(b, "country_id"),
                "country_code", s(b, "country_code"), "company", s(b, "company"), "position", s(b, "position"), "real_name", s(b, "real_name"),
                "nickname", contact, "lang", LANG.get());
        return loginReply(newUser(f), "注册成功", "Registered");
    }

    private JsonObject modifyPassword(Req r) {
        JsonObject b = r.body(), u = findAccount(s(b, "account"));
        if (u == null) return envelope(101, msg("账号未注册", "This account is not registered"));
        if (s(b, "password1").isEmpty() || !s(b, "password1").equals(s(b, "password2"))) {
            throw new ApiError(400, msg("两次输入的密码不一致", "The passwords are empty or do not match"));
        }
        if (!useCode(s(b, "account"), s(b, "code"))) return envelope(103, msg("验证码错误或已过期", "Wrong or expired verification code"));
        u.addProperty("password", hash(s(b, "password1")));
        return ok(null, "密码已修改", "The password was changed");
    }

    private JsonObject wechatLogin(Req r) {
        String openid = s(r.body(), "openid");
        if (openid.isEmpty()) throw new ApiError(400, msg("缺少 openid", "openid is required"));
        for (JsonObject u : users.values()) if (openid.equals(s(u, "wx_openid"))) return loginReply(u, "登录成功", "Logged in");
        return envelope(102, msg("微信未绑定手机号", "This WeChat account is not bound yet"));
    }

    private JsonObject bindMobile(Req r) {
        JsonObject b = r.body();
        String phone = s(b, "phone").trim(), openid = s(b, "openid");
        if (phone.isEmpty() || openid.isEmpty()) throw new ApiError(400, msg("缺少手机号或 openid", "phone and openid are required"));
        if (!useCode(phone, s(b, "code"))) return envelope(103, msg("验证码错误或已过期", "Wrong or expired verification code"));
        JsonObject u = findAccount(phone);
        if (u == null) {
            u = newUser(o("phone", phone, "email", s(b, "email"), "nickname", s(b, "nickname"), "real_name", s(b, "real_name"),
                    "sex", s(b, "sex"), "avatar", s(b, "avatar"), "country_id", s(b, "country_id"), "country_code", s(b, "country_code"),
                    "lang", LANG.get()));
        }
        u.addProperty("wx_openid", openid);
        return loginReply(u, "绑定成功", "Phone bound");
    }

    private JsonObject bindPhone(Req r) {
        JsonObject u = user(r), b = r.body();
        String phone = s(b, "phone").trim();
        if (phone.isEmpty()) throw new ApiError(400, msg("请输入手机号", "The phone number is required"));
        JsonObject other = findAccount(phone);
        if (other != null && other != u) throw new ApiError(409, msg("该手机号已被使用", "This phone number is already used"));
        if (!useCode(phone, s(b, "code"))) throw new ApiError(103, msg("验证码错误或已过期", "Wrong or expired verification code"));
        u.addProperty("phone", phone);
        return ok(null, "绑定成功", "Phone bound");
    }

    private JsonObject modifyUserInfo(Req r) {
        JsonObject u = user(r), b = r.body();
        for (String k : new String[]{"real_name", "sex", "birthday", "email", "address", "web_link", "position", "avatar", "company"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) u.addProperty(k, s(b, k));
        }
        if (b.has("mobile") && !b.get("mobile").isJsonNull()) {
            JsonObject other = findAccount(s(b, "mobile"));
            if (other != null && other != u) throw new ApiError(409, msg("该手机号已被使用", "This phone number is already used"));
            u.addProperty("phone", s(b, "mobile"));
        }
        if (b.has("country_id") && !b.get("country_id").isJsonNull()) setCountry(u, s(b, "country_id"));
        u.addProperty("update_time", date(UserData.now()));
        return ok(null, "保存成功", "Saved");
    }

    // ---- uploads, OCR and WeChat stand-ins -------------------------------------------------------

    private JsonObject upload(Req r) {
        user(r);
        String[] name = new String[1];
        byte[] file = filePart(r.header("Content-Type"), r.raw, name);
        if (file == null) throw new ApiError(400, msg("没有上传文件", "No multipart part named file"));
        String stored = nextId() + "-" + (name[0] == null || name[0].isEmpty() ? "file.jpg" : name[0].replaceAll("[^A-Za-z0-9._-]", "_"));
        uploads.put(stored, file);
        return ok(o("file_url", "/static/upload/" + stored), "上传成功", "Uploaded");
    }

    /** The content of the multipart part named "file" (or the first part with a file name). */
    private static byte[] filePart(String contentType, byte[] raw, String[] fileName) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) return null;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] found = null;
        for (int at = indexOf(raw, delim, 0); at >= 0; ) {
            int next = indexOf(raw, delim, at + delim.length);
            if (next < 0) break;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(raw, at, headerEnd - at, StandardCharsets.UTF_8);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                boolean named = headers.contains("name=\"file\"");
                if (named || (found == null && fn.find(0))) {
                    found = java.util.Arrays.copyOfRange(raw, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                    fileName[0] = fn.find(0) ? fn.group(1) : null;
                    if (named) return found;
                }
            }
            at = next;
        }
        return found;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static final Pattern CARD_LINE = Pattern.compile("(?im)(name|company|organization|title|position|address|telephone|tel|phone|mobile"
            + "|e-?mail|city|province|country|zipcode)\\s*[:=：]\\s*([^\\p{Cntrl}\\uFFFD]+)");

    /**
     * Reads a business card: the "key: value" text lines the file carries (a text file, a PNG text
     * chunk or a JPEG comment), plus any e-mail address or phone number found in it.
     */
    static Map<String, String> readCard(byte[] file) {
        String text = new String(file, StandardCharsets.UTF_8).replace('\0', ':');
        Map<String, String> card = new LinkedHashMap<>();
        Matcher m = CARD_LINE.matcher(text);
        while (m.find()) {
            String k = m.group(1).toLowerCase().replace("-", "");
            k = k.equals("organization") ? "company" : k.equals("position") ? "title" : k.matches("tel|phone|mobile") ? "telephone" : k;
            card.putIfAbsent(k, m.group(2).trim());
        }
        Matcher mail = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+").matcher(text);
        if (!card.containsKey("email") && mail.find()) card.put("email", mail.group());
        Matcher phone = Pattern.compile("\\+?\\d[\\d -]{6,}\\d").matcher(text);
        if (!card.containsKey("telephone") && phone.find()) card.put("telephone", phone.group());
        return card;
    }

    private static JsonObject ocrData(Map<String, String> c) {
        return o("name", c.getOrDefault("name", ""), "company", c.getOrDefault("company", ""), "position", c.getOrDefault("title", ""),
                "address", c.getOrDefault("address", ""), "phone", c.getOrDefault("telephone", ""), "tel", c.getOrDefault("telephone", ""),
                "email", c.getOrDefault("email", ""), "city", c.getOrDefault("city", ""), "province", c.getOrDefault("province", ""),
                "country", c.getOrDefault("country", ""), "zipcode", c.getOrDefault("zipcode", ""), "content", String.join("\n", c.values()));
    }

    private JsonObject businessCard(Req r) {
        Map<String, String> labels = Map.of("name", "姓名", "company", "公司", "title", "职位", "address", "地址", "telephone", "电话",
                "email", "邮箱");
        JsonArray items = new JsonArray();
        readCard(r.raw).forEach((k, v) -> {
            if (labels.containsKey(k)) items.add(o("key", k, "value", v, "description", labels.get(k)));
        });
        JsonObject reply = envelope(200, "success");
        reply.add("result", o("item_list", items));
        return reply;
    }

    private JsonObject wechatToken(Req r) {
        String code = r.q.getOrDefault("code", "");
        // Any non-empty code with any appid is accepted and the same code always gives the same
        // openid; WeChat's own endpoint also needs the app secret and grant_type, takes each code
        // only once and answers an unknown code with an error.
        if (code.isEmpty() || r.q.getOrDefault("appid", "").isEmpty()) return o("errcode", "40029", "errmsg", "invalid code");
        String openid = "o" + hash("wx:" + code).substring(0, 27);
        String token = UUID.randomUUID().toString().replace("-", "");
        wechatTokens.put(token, openid);
        // expires_in reports 7200 seconds, but wechatTokens keeps the token for the life of the
        // server, whereas a WeChat access token stops working after that time.
        return o("access_token", token, "expires_in", 7200, "refresh_token", UUID.randomUUID().toString().replace("-", ""), "openid", openid,
                "scope", "snsapi_userinfo", "unionid", "u" + openid.substring(1));
    }

    private JsonObject wechatUser(Req r) {
        String openid = wechatTokens.get(r.q.getOrDefault("access_token", ""));
        if (openid == null || !openid.equals(r.q.get("openid"))) return o("errcode", "40003", "errmsg", "invalid access_token or openid");
        // The profile is fixed apart from the openid, unlike WeChat, which returns the user's own
        // nickname, sex, region and avatar.
        return o("openid", openid, "nickname", "WeChat " + openid.substring(openid.length() - 4), "sex", "1", "province", "Guangdong",
                "city", "Shenzhen", "country", "CN", "headimgurl", "/static/img/avatar.png", "unionid", "u" + openid.substring(1));
    }

    // ---- routes ---------------------------------------------------------------------------------

    private void route(String path, Route r) { routes.put(path, r); }

    private void registerRoutes() {
        Catalog c = catalog;
        UserData d = data;
        // accounts
        route("/api/login", this::login);
        route("/api/codeLogin", this::codeLogin);
        route("/api/register", this::register);
        route("/api/getSmsCode", r -> sendCode(s(r.body(), "phone")));
        route("/api/getEmailCode", r -> {
            if (!s(r.body(), "email").contains("@")) throw new ApiError(400, msg("邮箱格式错误", "Not an e-mail address"));
            return sendCode(s(r.body(), "email"));
        });
        route("/api/modifyPassword", this::modifyPassword);
        route("/api/setPassword", r -> {
            JsonObject u = user(r), b = r.body();
            String p = s(b, "password").isEmpty() ? s(b, "password1") : s(b, "password");
            if (!p.isEmpty()) u.addProperty("password", hash(p));
            return ok(null, "保存成功", "Saved");
        });
        route("/api/getUserInfoByOpenid", this::wechatLogin);
        route("/api/bindMobile", this::bindMobile);
        route("/api/bindPhone", this::bindPhone);
        route("/api/user/getUserInfo", r -> ok(o("data", myInfo(user(r)))));
        route("/api/user/modifyUserInfo", this::modifyUserInfo);
        route("/api/user/offUser", r -> {
            String uid = s(user(r), "uid");
            users.remove(uid);
            tokens.values().removeIf(uid::equals);
            d.removeUser(uid);
            return ok(null, "账号已注销", "The account was closed");
        });
        route("/api/getCountryList", r -> {
            JsonArray a = new JsonArray();
            c.countries.values().forEach(x -> a.add(c.country(x)));
            return ok(a);
        });
        route("/api/getXieyi", r -> {
            JsonObject p = c.seed.getAsJsonObject("pages").getAsJsonObject(s(r.body(), "key"));
            if (p == null) throw new ApiError(404, msg("内容不存在", "No text under this key"));
            return ok(p);
        });
        route("/api/contactUs", r -> ok(o("data", GSON.toJsonTree(c.seed.getAsJsonArray("contacts")))));
        // catalogue
        route("/api/getHomeData", r -> ok(o("navigation", c.seed.getAsJsonArray("navigation"))));
        route("/api/getGoodsCates", r -> ok(o("data", c.seed.getAsJsonArray("cates"))));
        route("/api/goods/getGoodsMaterial", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : c.goods.values()) if (!a.contains(g.get("material"))) a.add(g.get("material"));
            return ok(o("data", o("value", a)));
        });
        route("/api/goods/recommandGoods", r -> {
            JsonArray a = new JsonArray();
            List<JsonObject> rec = Catalog.filter(c.goods.values(), g -> g.get("recommend").getAsBoolean());
            page(rec, num(r.body(), "page", 1), num(r.body(), "page_size", 20)).forEach(g -> a.add(c.brief(g)));
            return ok(o("data", a));
        });
        route("/api/goodsList", r -> {
            JsonObject u = optUser(r);
            if (u != null && "0".equals(s(r.body(), "type"))) d.addKeyword(s(u, "uid"), s(r.body(), "keyword"));
            return ok(c.goodsList(r.body()));
        });
        route("/api/goodsDetail", r -> {
            JsonObject g = c.goods.get(s(r.body(), "goods_id")), u = optUser(r);
            if (g == null) throw new ApiError(404, msg("商品不存在", "Goods not found"));
            if (u != null) d.recordView(s(u, "uid"), s(g, "id"));
            return ok(o("goods", c.detail(g)));
        });
        route("/api/sampleSeriesDetail", r -> {
            JsonObject x = c.samples.get(s(r.body(), "sample_series_id"));
            if (x == null) throw new ApiError(404, msg("样品不存在", "Sample not found"));
            return ok(o("data", c.sampleDetail(x)));
        });
        route("/api/seriesGoodsData", r -> ok(c.seriesGoodsData(s(r.body(), "series_id"))));
        route("/api/sampleGoodsData", r -> {
            String id = s(r.body(), "sample_series_id");
            List<JsonObject> gs = c.samples.containsKey(id) ? c.goodsOfSample(c.samples.get(id)) : c.series.containsKey(id) ? c.goodsOfSeries(id) : null;
            if (gs == null) throw new ApiError(404, msg("样品不存在", "Sample not found"));
            JsonArray a = new JsonArray();
            gs.forEach(g -> a.add(c.brief(g)));
            return ok(o("goods", a));
        });
        route("/api/getResourceCates", r -> ok(o("data", GSON.toJsonTree(c.resourceCates.values()))));
        route("/api/getResourceList", r -> {
            JsonObject b = r.body();
            String kw = s(b, "keyword").trim().toLowerCase();
            List<JsonObject> hits = Catalog.filter(c.resources.values(), x -> (s(b, "cate_id").isEmpty() || s(b, "cate_id").equals(s(x, "cate_id")))
                    && x.get("name").toString().toLowerCase().contains(kw));
            JsonArray a = new JsonArray();
            page(hits, num(b, "page", 1), num(b, "page_size", 20)).forEach(x -> a.add(c.resource(x)));
            return ok(o("data", o("data", a)));
        });
        // offline packs
        route("/api/getOfflineSize", r -> {
            JsonArray a = new JsonArray();
            for (int type = 1; type <= 4; type++) {
                double mb = c.offlineItems(type).stream().mapToDouble(x -> x.get("size").getAsDouble()).sum();
                a.add(o("type", type, "sum(size)", String.format(java.util.Locale.ROOT, "%.4f", mb), "unit", "M"));
            }
            return ok(a);
        });
        route("/api/getOfflinePageData", r -> {
            JsonObject b = r.body();
            List<JsonObject> all = c.offlineItems(num(b, "type", 0));
            JsonObject reply = ok(pageObject(all, num(b, "page", 1), num(b, "page_size", 20)));
            reply.addProperty("size", all.stream().mapToDouble(x -> x.get("size").getAsDouble()).sum());
            return reply;
        });
        route("/api/getOfflineOneData", r -> {
            JsonObject item = c.offlineItem(num(r.body(), "type", 0), s(r.body(), "object_id"));
            JsonObject reply = ok(item);
            reply.add("size", item.get("size"));
            return reply;
        });
        // search history and keywords (empty lists without a login)
        route("/api/searchHistoryGoods", r -> {
            JsonObject u = optUser(r);
            return ok(o("data", u == null ? new JsonArray() : d.searchHistoryGoods(s(u, "uid"))));
        });
        route("/api/addSearchHistory", r -> {
            String uid = s(user(r), "uid");
            d.addSearchHistory(uid, r.body());
            return ok(o("data", d.searchHistoryGoods(uid)));
        });
        route("/api/searchHistoryKeyword", r -> {
            JsonObject u = optUser(r);
            return ok(o("data", u == null ? new JsonArray() : d.keywordList(s(u, "uid"))));
        });
        route("/api/deleteSearchKeyword", r -> {
            d.deleteKeywords(s(user(r), "uid"), s(r.body(), "keyword"));
            return ok(null, "已删除", "Deleted");
        });
        route("/api/getGoodsBrowseList", r -> ok(o("data", o("data", d.browseList(s(user(r), "uid"), r.body())))));
        // comments
        route("/api/commentList", r -> ok(d.commentList(r.body())));
        route("/api/commentGoods", r -> {
            d.addComment(s(user(r), "uid"), r.body());
            return ok(d.commentList(r.body()), "评论成功", "Comment posted");
        });
        // cart and orders
        route("/api/goods/addToCart", r -> {
            d.addToCart(s(user(r), "uid"), r.body());
            return ok(null, "添加成功", "Added to the cart");
        });
        routes.put("/api/goods/addMultToCart", routes.get("/api/goods/addToCart"));
        route("/api/goods/getCartGoodsNum", r -> ok(o("num", d.cartCount(s(user(r), "uid")))));
        route("/api/goods/cartList", r -> ok(d.cartList(s(user(r), "uid"))));
        route("/api/goods/delCart", r -> {
            d.deleteCart(s(user(r), "uid"), s(r.body(), "cartIds"));
            return ok(null, "已删除", "Deleted");
        });
        route("/api/goods/changeCartNum", r -> {
            d.changeCartNum(s(user(r), "uid"), r.body());
            return ok(null, "已修改", "Updated");
        });
        route("/api/createOrder", r -> ok(d.createOrder(user(r), r.body()), "提交成功", "Application submitted"));
        route("/api/orderList", r -> ok(o("data", d.orderList(s(user(r), "uid"), r.body()))));
        route("/api/orderDetail", r -> ok(o("data", d.orderDetail(user(r), s(r.body(), "order_sn")))));
        // addresses
        route("/api/getAddressList", r -> {
            JsonArray a = d.addressList(s(user(r), "uid"), r.q.getOrDefault("customer_id", ""));
            return ok(o("data", a, "total", a.size()));
        });
        route("/api/getAddress", r -> ok(o("data", d.address(s(user(r), "uid"), r.q.getOrDefault("id", "")))));
        route("/api/addAddress", r -> {
            JsonObject b = r.body();
            d.addAddress(s(user(r), "uid"), s(b, "customer_id"), obj(b, "address"));
            return ok(null, "添加成功", "Address added");
        });
        route("/api/updateAddress", r -> {
            d.updateAddress(s(user(r), "uid"), r.body());
            return ok(null, "保存成功", "Address saved");
        });
        route("/api/deleteAddress", r -> {
            d.deleteAddress(s(user(r), "uid"), s(r.body(), "id"));
            return ok(null, "已删除", "Address deleted");
        });
        route("/api/setAddressDefault", r -> {
            d.setDefaultAddress(s(user(r), "uid"), s(r.body(), "id"));
            return ok(null, "设置成功", "Default address set");
        });
        // customers (internal users; the own uid's detail is open to every user)
        route("/api/user/customerList", r -> ok(o("data", d.customerList(s(staff(r), "uid"), s(r.body(), "keyword")))));
        route("/api/user/customerDetail", r -> {
            JsonObject u = user(r);
            String id = s(r.body(), "customer_id");
            if (!id.isEmpty() && !id.equals(s(u, "uid"))) staff(r);
            return ok(d.customerDetail(u, id));
        });
        route("/api/user/addCustomer", r -> ok(o("customer_id", d.createCustomer(s(staff(r), "uid"), r.body())), "添加成功", "Customer added"));
        route("/api/user/modifyCustomerInfo", r -> ok(d.updateCustomer(staff(r), r.body()), "保存成功", "Customer saved"));
        route("/api/user/deleteCustomer", r -> {
            d.deleteCustomer(s(staff(r), "uid"), s(r.body(), "customer_id"));
            return ok(null, "已删除", "Customer deleted");
        });
        // bookings (internal users)
        route("/api/getBookingList", r -> {
            staff(r);
            JsonArray list = new JsonArray(), dates = new JsonArray();
            for (JsonObject b : c.bookings.values()) {
                list.add(c.booking(b));
                for (JsonElement day : c.bookingDays(b)) if (!dates.contains(day)) dates.add(day);
            }
            return ok(o("searchDateList", dates, "data", list));
        });
        route("/api/getBookingRecordList", r -> {
            staff(r);
            return ok(d.bookingRecords(r.q));
        });
        route("/api/addBookingRecord", r -> {
            d.saveBookingRecord(staff(r), r.body());
            return ok(null, "保存成功", "Booking saved");
        });
        route("/api/signBookingRecord", r -> {
            d.signBookingRecord(staff(r), s(r.body(), "id"));
            return ok(null, "签到成功", "Signed in");
        });
        // wish-list folders
        route("/api/getCustomerFolderList", r -> ok(d.folderList(s(user(r), "uid"), r.body())));
        route("/api/createFolder", r -> {
            String uid = s(user(r), "uid");
            d.createFolder(uid, s(r.body(), "name"));
            return ok(d.folderList(uid, new JsonObject()), "创建成功", "Folder created");
        });
        route("/api/updateFolder", r -> {
            d.renameFolder(s(user(r), "uid"), s(r.body(), "collect_folder_id"), s(r.body(), "name"));
            return ok(null, "保存成功", "Folder renamed");
        });
        route("/api/updateMultFolder", r -> {
            d.renameFolders(s(user(r), "uid"), s(r.body(), "folders"));
            return ok(null, "保存成功", "Folders renamed");
        });
        route("/api/deleteFolder", r -> {
            d.deleteFolder(s(user(r), "uid"), s(r.body(), "folder_id"));
            return ok(null, "已删除", "Folder deleted");
        });
        route("/api/collectGoods", r -> {
            d.collect(s(user(r), "uid"), r.body());
            return ok(null, "收藏成功", "Added to the wish list");
        });
        route("/api/collectData", r -> ok(d.folderItems(s(user(r), "uid"), s(r.body(), "collect_folder_id"))));
        route("/api/collect/deleteGoods", r -> {
            d.uncollect(s(user(r), "uid"), s(r.body(), "collect_folder_id"), "1", s(r.body(), "goods_id"));
            return ok(null, "已删除", "Removed from the wish list");
        });
        route("/api/collect/deleteSample", r -> {
            d.uncollect(s(user(r), "uid"), s(r.body(), "collect_folder_id"), "3", s(r.body(), "sample_series_id"));
            return ok(null, "已删除", "Removed from the wish list");
        });
        // files, OCR, WeChat
        route("/admin/upload", this::upload);
        route("/robot/v1.0/api/business_card", this::businessCard);
        route("/api/baiduMingpian", r -> {
            byte[] file = filePart(r.header("Content-Type"), r.raw, new String[1]);
            if (file == null) throw new ApiError(400, msg("没有上传文件", "No multipart part named file"));
            return ok(ocrData(readCard(file)));
        });
        route("/api/identifyText", r -> ok(ocrData(readCard(s(r.body(), "text").getBytes(StandardCharsets.UTF_8)))));
        route("/sns/oauth2/access_token", this::wechatToken);
        route("/sns/userinfo", this::wechatUser);
    }
}
