/*
 * Runs one loopback HTTP server whose handle splits each path: a REST root plus at least one more
 * segment goes to rest, a POST to /_save writes the store to the data file, and all else, a bare
 * REST root included, goes to the S3 store. rest serves otpgen, login and the token paths from the
 * in-memory OTP and token maps, and requires a live access token for other resources except
 * stagetenantconfig. It maps GET, POST, PUT and DELETE onto the JSON store, in the
 * errorCode/response/payloadSize shape. Argument, state and JSON parse errors become 400 and
 * others 500, unless headers were already sent.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend, its sign-in service and its S3 store, none of which can be
 * had here. One HTTP server on 127.0.0.1: paths under /event, /db, /sc, /service (or /api) are REST,
 * the last path segment naming the resource (a generic {@link JsonStore}); OTP sign-in and access
 * and refresh tokens as /work/api-contract.md describes; every other path is path-style S3.
 * Start: {@code java -cp <classes>:<gson.jar> backend.StubServer [--port 8080] [--data file.json]
 * [--access-ttl seconds] [--tenant alias]}; in a test: {@link #start(int, File, long)}.
 */
public class StubServer {

    private static final Set<String> REST_ROOTS = Set.of("event", "db", "sc", "service", "api");
    private static final Set<String> OPEN = Set.of("otpgen", "login", "accesstoken", "refreshtoken", "stagetenantconfig");
    private static final long REFRESH_TTL_MILLIS = 30L * 24 * 3600 * 1000;
    private static final Gson GSON = new Gson();
    /** The module resources that a feed record's feedModuleId can name. */
    private static final List<String> FEED_MODULES = List.of("albumModule", "galleryData");

    private final JsonStore store = new JsonStore();
    private final S3Store s3 = new S3Store();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
    private final File dataFile;
    private final long accessTtlMillis;
    private final String tenantAlias;
    private HttpServer server;
    private ExecutorService executor;

    private StubServer(File dataFile, long accessTtlSeconds, String tenantAlias) {
        this.dataFile = dataFile;
        this.accessTtlMillis = accessTtlSeconds * 1000;
        this.tenantAlias = tenantAlias;
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port), loading dataOrNull when it exists. */
    public static StubServer start(int port, File dataOrNull, long accessTtlSeconds) throws IOException {
        return start(port, dataOrNull, accessTtlSeconds, null);
    }

    public static StubServer start(int port, File dataOrNull, long accessTtlSeconds, String tenantAlias) throws IOException {
        StubServer s = new StubServer(dataOrNull, accessTtlSeconds, tenantAlias);
        if (dataOrNull != null && dataOrNull.exists()) {
            s.store.load(dataOrNull);
        }
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Adds a record (a TO, a JsonObject or anything Gson writes as an object) to a resource. */
    public JsonObject addRecord(String resource, Object record) {
        return store.add(resource, record instanceof JsonObject ? (JsonObject) record : GSON.toJsonTree(record).getAsJsonObject());
    }

    public List<JsonObject> getRecords(String resource) {
        return store.all(resource);
    }

    /** The OTP issued for a number and not yet used, or null. */
    public String getOtp(String mobileNum) {
        return otps.get(mobileNum);
    }

    /** Writes the store back to the data file, if one was given. */
    public void save() throws IOException {
        if (dataFile != null) {
            store.save(dataFile);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String[] segs = ex.getRequestURI().getPath().replaceFirst("^/+", "").split("/");
            if (REST_ROOTS.contains(segs[0]) && segs.length > 1) {
                rest(ex, segs[segs.length - 1], query);
            } else if (segs[0].equals("_save") && ex.getRequestMethod().equals("POST")) {
                save();
                json(ex, 200, answer(200, new ArrayList<>()));
            } else {
                s3.handle(ex, query);
            }
        } catch (Exception e) {
            boolean bad = e instanceof IllegalArgumentException || e instanceof IllegalStateException || e instanceof JsonParseException;
            if (bad) {
                System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + ": 400 " + e);
            } else {
                e.printStackTrace();
            }
            if (ex.getResponseCode() == -1) {
                send(ex, bad ? 400 : 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void rest(HttpExchange ex, String resource, Map<String, String> query) throws IOException {
        String name = resource.toLowerCase(Locale.ROOT);
        String method = ex.getRequestMethod();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
        JsonObject filter = query.get("filter") == null ? new JsonObject() : JsonParser.parseString(query.get("filter")).getAsJsonObject();
        List<JsonObject> out = new ArrayList<>();
        switch (name) {
            case "otpgen": {
                String mobile = field(body == null ? filter : body.getAsJsonObject(), "mobileNum");
                if (mobile == null) {
                    throw new IllegalArgumentException("no mobileNum");
                }
                String otp = String.valueOf(1000 + random.nextInt(9000));
                otps.put(mobile, otp);
                System.out.println("OTP for " + mobile + ": " + otp);
                JsonObject item = new JsonObject();
                item.addProperty("mobileNum", mobile);
                item.addProperty("otp", otp);
                out.add(item);
                json(ex, 200, answer(200, out));
                return;
            }
            case "login": {
                JsonObject login = body == null ? filter : body.getAsJsonObject();
                String mobile = field(login, "mobileNum");
                String otp = field(login, "otp");
                if (mobile == null || otp == null || !otps.remove(mobile, otp)) {
                    json(ex, 401, answer(401, out));
                    return;
                }
                List<JsonObject> tenants = store.all("tenant");
                JsonObject tenant = tenants.isEmpty() ? new JsonObject() : tenants.get(0);
                for (JsonObject t : tenants) {
                    if (tenantAlias != null && tenantAlias.equals(field(t, "tenantAlias"))) {
                        tenant = t;
                        break;
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("refreshToken", issue(refreshTokens, REFRESH_TTL_MILLIS));
                item.addProperty("tenancyScope", tenantAlias != null ? tenantAlias : field(tenant, "tenantAlias"));
                item.addProperty("tenantUri", field(tenant, "uri") == null ? "localhost" : field(tenant, "uri"));
                out.add(item);
                ex.getResponseHeaders().set("Authorization", issue(accessTokens, accessTtlMillis));
                json(ex, 200, answer(200, out));
                return;
            }
            case "accesstoken":
            case "refreshtoken": {
                if (!valid(refreshTokens, auth)) {
                    json(ex, 401, answer(401, out));
                    return;
                }
                boolean access = name.equals("accesstoken");
                ex.getResponseHeaders().set("Authorization", access ? issue(accessTokens, accessTtlMillis) : issue(refreshTokens, REFRESH_TTL_MILLIS));
                json(ex, 200, answer(200, out));
                return;
            }
            default:
        }
        if (!OPEN.contains(name) && !valid(accessTokens, auth)) {
            json(ex, 401, answer(401, out));
            return;
        }
        switch (method) {
            case "GET":
                List<JsonObject> found = name.equals("search") ? store.search(filter)
                        : name.equals("ccteam") ? teams(filter)
                        : store.find(resource, filter, query.get("orderby"), query.get("asc"));
                out = JsonStore.page(found, integer(query.get("pageno")), integer(query.get("pagesize")));
                break;
            case "POST":
            case "PUT":
                if (body == null) {
                    throw new IllegalStateException("no body");
                }
                for (JsonElement rec : body.isJsonArray() ? body.getAsJsonArray() : single(body)) {
                    feedModuleData(name, rec.getAsJsonObject());
                    if (method.equals("POST") && !rec.getAsJsonObject().has("createdOn")) {
                        rec.getAsJsonObject().addProperty("createdOn", System.currentTimeMillis());
                    }
                    out.add(method.equals("POST") ? store.add(resource, rec.getAsJsonObject()) : store.put(resource, rec.getAsJsonObject()));
                }
                break;
            case "DELETE":
                out = store.delete(resource, filter);
                break;
            default:
                json(ex, 405, answer(405, out));
                return;
        }
        json(ex, 200, answer(200, out));
    }

    /**
     * ccteam, as the server keeps it: one team per main coordinator, campaign and city, made of the
     * coordinators onboarded (onboardCc) there, each with its entry of the campaign's coordinator records.
     */
    private List<JsonObject> teams(JsonObject filter) {
        Map<String, JsonObject> teams = new LinkedHashMap<>();
        for (JsonObject onboarded : store.all("onboardCc")) {
            String key = field(onboarded, "mainCCStageUserId") + "/" + field(onboarded, "campaignId") + "/" + field(onboarded, "city");
            JsonObject team = teams.computeIfAbsent(key, k -> {
                JsonObject t = new JsonObject();
                t.addProperty("id", k);
                for (String f : new String[]{"campaignId", "city", "mainCCStageUserId"}) {
                    t.add(f, onboarded.get(f));
                }
                t.add("teamData", new JsonArray());
                return t;
            });
            JsonObject member = new JsonObject();
            member.add("ecid", onboarded.get("eventCoordinatorID"));
            for (JsonObject coordinator : store.all("coordinator")) {
                if (coordinator.has("ecdata") && Objects.equals(coordinator.get("campaignId"), onboarded.get("campaignId"))) {
                    for (JsonElement ec : coordinator.getAsJsonArray("ecdata")) {
                        if (ec.isJsonObject() && member.get("ecid") != null && member.get("ecid").equals(ec.getAsJsonObject().get("ecid"))) {
                            member = ec.getAsJsonObject().deepCopy();
                        }
                    }
                }
            }
            team.getAsJsonArray("teamData").add(member);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject team : teams.values()) {
            if (JsonStore.matches(team, filter)) {
                out.add(team);
            }
        }
        return out;
    }

    /**
     * A feed record names its module by feedModuleId; the server answers (and keeps) it with that
     * module's JSON, as text, in feedModuleData.
     */
    private void feedModuleData(String name, JsonObject rec) {
        String moduleId = name.equals("feed") ? field(rec, "feedModuleId") : null;
        JsonObject byId = new JsonObject();
        byId.addProperty("id", moduleId);
        for (String module : moduleId == null ? List.<String>of() : FEED_MODULES) {
            for (JsonObject found : store.find(module, byId, null, null)) {
                rec.addProperty("feedModuleData", GSON.toJson(found));
            }
        }
    }

    private String issue(Map<String, Long> tokens, long ttlMillis) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, System.currentTimeMillis() + ttlMillis);
        return token;
    }

    private static boolean valid(Map<String, Long> tokens, String token) {
        Long expiry = token == null ? null : tokens.get(token.trim());
        if (expiry != null && expiry <= System.currentTimeMillis()) {
            tokens.remove(token.trim());
            return false;
        }
        return expiry != null;
    }

    /** The body the app's RespTO classes read; payloadSize = the records in this answer (one page). */
    private static JsonObject answer(int code, List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        JsonArray arr = new JsonArray();
        items.forEach(arr::add);
        o.add("response", arr);
        o.addProperty("payloadSize", items.size());
        return o;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String field(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer integer(String s) {
        return s == null || s.isEmpty() ? null : Integer.valueOf(s.trim());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            q.put(k, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void json(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        File data = null;
        long accessTtl = 3600;
        String tenant = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--data": data = new File(args[i + 1]); break;
                case "--access-ttl": accessTtl = Long.parseLong(args[i + 1]); break;
                case "--tenant": tenant = args[i + 1]; break;
                default: throw new IllegalArgumentException("unknown flag " + args[i]);
            }
        }
        StubServer s = start(port, data, accessTtl, tenant);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                s.save();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }));
        // The HTTP server's dispatcher thread is not a daemon, so the JVM stays up until killed.
        System.out.println("Backend stand-in on http://127.0.0.1:" + s.getPort() + (data == null ? "" : ", data " + data));
    }
}
