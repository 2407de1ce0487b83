/*
 * Stand-in for the app's server (the real one can't be had): it serves every path that the app
 * calls, both the browser API that HomeService and RestClient use ("home/...", "user/...",
 * "wechat_login", "web_collection/...") and the shop's ".php" paths, from the data files in
 * stubs/server/data, and works out each answer from the request. State (users and tokens,
 * synced bookmarks, feedback, weather cities, cart counts, orders) lives in memory for the life of
 * the server.
 *
 * Paths are served with or without a leading "/api/", so one base URL such as
 * http://127.0.0.1:8080/api/ fits both clients. Strings "{base}" in the data files become the
 * server's own root, so icons and thumbnails come from this server too.
 *
 * Start: java -cp gson.jar stubs/server/com/altato/standin/StandInServer.java [port] [idleMinutes]
 * It listens on 127.0.0.1 only, and stops on a signal or after idleMinutes with no request.
 */
package com.altato.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StandInServer {

    /** Answers of the browser API carry errno "0" for success and an "err" text otherwise. */
    static final String OK = "0";
    static final int NEWS_PAGE = 8;
    static final int VIDEO_PAGE = 5;
    static final int SUGGEST_MAX = 10;

    private final File dataDir;
    private final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private ScheduledExecutorService idleWatch;
    private volatile long lastRequest = System.currentTimeMillis();

    /** token -> user {name, logo, openid} */
    final Map<String, JsonObject> users = new HashMap<>();
    /** token + "/" + type -> rows {id, bookMarkName, url, icon, time} */
    final Map<String, List<JsonObject>> bookmarks = new HashMap<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    /** token -> city_name of the last home/weather answer to that client */
    final Map<String, String> weatherCities = new HashMap<>();
    /** cart item id -> count */
    final Map<Integer, Integer> cartCounts = new LinkedHashMap<>();
    /** orders {id, amount}, the id being the 1-based place in the list */
    public final List<JsonObject> orders = new ArrayList<>();
    private int nextBookmarkId = 1;

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        long idleMinutes = args.length > 1 ? Long.parseLong(args[1]) : 60;
        File data = new File(System.getProperty("standin.data", "stubs/server/data"));
        final StandInServer s = new StandInServer(data);
        s.start(port, idleMinutes);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stand-in server on " + s.baseUrl() + " (api base " + s.baseUrl() + "api/)");
    }

    /** Starts on 127.0.0.1:port (0 picks a free port); idleMinutes <= 0 means no idle stop. */
    public StandInServer start(int port, long idleMinutes) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // Daemon threads, so a running pool never keeps the JVM alive on its own.
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        if (idleMinutes > 0) {
            final long idleMillis = TimeUnit.MINUTES.toMillis(idleMinutes);
            idleWatch = Executors.newSingleThreadScheduledExecutor();
            // The check runs once a minute, so the stop can come up to a minute after the idle
            // limit.
            idleWatch.scheduleAtFixedRate(() -> {
                if (System.currentTimeMillis() - lastRequest > idleMillis) {
                    System.out.println("Stand-in server idle, stopping");
                    stop();
                }
            }, 1, 1, TimeUnit.MINUTES);
        }
        return this;
    }

    /**
     * Called from both the shutdown hook and the idle watcher. Fields are nulled so a second call
     * does nothing.
     */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
        if (idleWatch != null) {
            idleWatch.shutdownNow();
            idleWatch = null;
        }
    }

    public int port() {
        // Throws after stop(), because server is then null.
        return server.getAddress().getPort();
    }

    /** The server root, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The base URL both clients take: the root plus "api/". */
    public String apiUrl() {
        return baseUrl() + "api/";
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        lastRequest = System.currentTimeMillis();
        try {
            String path = ex.getRequestURI().getPath();
            // "/api/home/x" becomes "/home/x" here and "home/x" on the next line, so both bases
            // reach the same route. A bare "/api" has no trailing slash and stays "api".
            if (path.startsWith("/api/")) path = path.substring(4);
            path = path.substring(1);
            // Pictures are answered before the body is read, and any name under static/ gets an
            // image.
            if (path.startsWith("static/")) {
                send(ex, 200, placeholder(path), "image/png");
                return;
            }
            Map<String, String> p = params(ex);
            String token = ex.getRequestHeaders().getFirst("token");
            String body;
            // The state maps are plain collections shared by the four pool threads, so every route
            // runs under this lock. stop() takes the same lock and so waits for a running route.
            synchronized (this) {
                body = route(path, p, token);
            }
            if (body == null) {
                send(ex, 404, ("{\"errno\":\"404\",\"err\":\"no such path: " + path + "\"}")
                        .getBytes(StandardCharsets.UTF_8), "application/json");
            } else {
                send(ex, 200, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            send(ex, 500, ("{\"errno\":\"500\",\"err\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8),
                    "application/json");
        }
    }

    /**
     * Gives null for an unknown path, which handle() turns into a 404.
     */
    String route(String path, Map<String, String> p, String token) throws IOException {
        switch (path) {
            case "home/suggest": return suggest(p.get("word"));
            case "home/weather": return weather(p, token);
            case "home/weather_url": return weatherUrl(p, token);
            case "home/hotcategory": return ok(data("sites.json"));
            case "home/category": return ok(data("category.json"));
            case "home/searchcategory": return ok(data("searchcategory.json"));
            case "home/urlAll": return ok(object("url", urls().get("more")));
            case "home/sitelist": return ok(object("data", data("sites.json")));
            case "home/newlist": return newList(p);
            case "home/BookmarkSyncing": return syncBookmarks(token, p);
            case "home/deleteBookMark": return deleteBookmark(token, p.get("id"), p.get("type"));
            case "home/deleteBookMarkAll": return deleteAllBookmarks(token, p.get("type"));
            case "wechat_login": return login(p);
            case "user/userinfo": return userInfo(token);
            case "user/feedback": return feedback(token, p.get("user_feedback"));
            case "web_collection/get_collection_web": return collection();
            case "index.php": return page(data("index.json").getAsJsonArray(), p);
            case "sort_list.php": return shop(object("list", data("sort_list.json")));
            case "sort_content_list.php": return sortContent(p.get("contentId"));
            case "shop_cart.php": return shop(cart());
            case "shop_cart_count.php": return cartCount(p);
            case "order.php": return order(p);
            default: return null;
        }
    }

    // ------------------------------------------------------------------ browser API

    String suggest(String word) throws IOException {
        // An empty or missing word returns an empty list without reading words.txt.
        String w = word == null ? "" : word.trim().toLowerCase(Locale.ROOT);
        List<String> starts = new ArrayList<>();
        List<String> contains = new ArrayList<>();
        if (!w.isEmpty()) {
            for (String line : Files.readAllLines(new File(dataDir, "words.txt").toPath(), StandardCharsets.UTF_8)) {
                String l = line.trim();
                if (l.isEmpty()) continue;
                String low = l.toLowerCase(Locale.ROOT);
                if (low.startsWith(w)) starts.add(l);
                else if (low.contains(w)) contains.add(l);
            }
        }
        // Prefix matches come first, then substring matches, each in file order, cut to
        // SUGGEST_MAX.
        starts.addAll(contains);
        JsonArray words = new JsonArray();
        for (int i = 0; i < starts.size() && i < SUGGEST_MAX; i++) words.add(starts.get(i));
        return ok(object("data", words));
    }

    /** The city by name, else the one nearest to lat/lon, else the first in the file. */
    JsonObject findCity(Map<String, String> p) throws IOException {
        JsonArray cities = data("weather.json").getAsJsonArray();
        String city = p.get("city");
        if (city != null) {
            for (JsonElement c : cities) {
                String name = c.getAsJsonObject().get("city_name").getAsString();
                // The first city in file order wins. "contains" lets a longer name such as "X
                // City" match city "X".
                if (name.equalsIgnoreCase(city.trim()) || city.contains(name)) return c.getAsJsonObject();
            }
        }
        // An empty weather.json throws here. A lat without a lon, or the reverse, also falls back
        // to this first city.
        JsonObject best = cities.get(0).getAsJsonObject();
        if (p.get("lat") != null && p.get("lon") != null) {
            double lat = Double.parseDouble(p.get("lat"));
            double lon = Double.parseDouble(p.get("lon"));
            double bestD = Double.MAX_VALUE;
            for (JsonElement c : cities) {
                JsonObject o = c.getAsJsonObject();
                // Squared distance in degrees. The square root is not needed because only the
                // order of distances matters.
                double d = Math.pow(o.get("lat").getAsDouble() - lat, 2) + Math.pow(o.get("lon").getAsDouble() - lon, 2);
                if (d < bestD) {
                    bestD = d;
                    best = o;
                }
            }
        }
        return best;
    }

    String weather(Map<String, String> p, String token) throws IOException {
        JsonObject c = findCity(p).deepCopy();
        // HashMap takes a null key, so all clients without a token share one remembered city.
        weatherCities.put(token, c.get("city_name").getAsString());
        c.remove("lat");
        c.remove("lon");
        return ok(object("data", c));
    }

    /** The city asked for, else the city of this client's last home/weather answer. */
    String weatherUrl(Map<String, String> p, String token) throws IOException {
        String city = findCity(p).get("city_name").getAsString();
        // A "lon" sent alone does not count as a request for a place, so the remembered city is
        // still used.
        if (p.get("city") == null && p.get("lat") == null && weatherCities.containsKey(token)) {
            city = weatherCities.get(token);
        }
        JsonObject rst = new JsonObject();
        rst.addProperty("weather_url", urls().get("weather") + city);
        return ok(rst);
    }

    /** type recomment: news paged by endkey; video: paged by pageId; other/shop: a page url. */
    String newList(Map<String, String> p) throws IOException {
        String type = p.get("type") == null ? "" : p.get("type");
        switch (type) {
            case "recomment": {
                JsonArray news = data("news.json").getAsJsonArray();
                // endkey is the index of the next item. With 20 news and endkey 16, items 16..19
                // are sent and the new endkey is "20". Past the end, the list is empty and the
                // endkey stays 20.
                int from = parseInt(p.get("endkey"), 0);
                JsonArray items = new JsonArray();
                for (int i = from; i < news.size() && i < from + NEWS_PAGE; i++) {
                    JsonObject item = news.get(i).getAsJsonObject();
                    items.add(item);
                }
                int next = Math.min(from + NEWS_PAGE, news.size());
                JsonObject d = object("data", items);
                d.addProperty("endkey", String.valueOf(next));
                return ok(object("data", d));
            }
            case "video": {
                JsonArray videos = data("videos.json").getAsJsonArray();
                // pageId below 1 counts as 1. With VIDEO_PAGE 5, page 3 gives items 10..14.
                int page = Math.max(parseInt(p.get("pageId"), 1), 1);
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * VIDEO_PAGE; i < videos.size() && i < page * VIDEO_PAGE; i++) {
                    list.add(videos.get(i));
                }
                return ok(object("data", object("list", list)));
            }
            case "other":
                return ok(object("data", object("url", urls().get("fiction"))));
            case "shop":
                return ok(object("data", object("url", urls().get("shop"))));
            default:
                return fail("1", "unknown list type: " + type);
        }
    }

    /** Rows of SyncJson.data are merged into the stored list of this token and type (by url). */
    String syncBookmarks(String token, Map<String, String> p) {
        if (users.get(token) == null) return fail("401", "not signed in");
        // A missing type is stored under "0", the same default the delete routes use.
        String type = p.get("type") == null ? "0" : p.get("type");
        List<JsonObject> rows = rows(token, type);
        String data = p.get("data");
        if (data != null && !data.isEmpty()) {
            // The data param is a JSON array given as text. A JSON body passes a nested array
            // through params() as its text.
            for (JsonElement e : new JsonParser().parse(data).getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                String url = str(in, "url");
                JsonObject row = null;
                for (JsonObject r : rows) {
                    // There is no break, so the last stored row with the same url is updated. A
                    // row without a url never matches and always becomes a new row.
                    if (url != null && url.equals(str(r, "url"))) row = r;
                }
                if (row == null) {
                    row = new JsonObject();
                    // Ids come from one counter for all tokens and types. They are never reused
                    // and are sent as strings.
                    row.addProperty("id", String.valueOf(nextBookmarkId++));
                    rows.add(row);
                }
                row.addProperty("bookMarkName", str(in, "bookMarkName"));
                row.addProperty("url", url);
                row.addProperty("icon", str(in, "icon"));
                // A row without its own time takes the request's "time" param.
                row.addProperty("time", str(in, "time") != null ? str(in, "time") : p.get("time"));
            }
        }
        return bookmarkReply(rows);
    }

    String deleteBookmark(String token, String id, String type) {
        if (users.get(token) == null) return fail("401", "not signed in");
        List<JsonObject> rows = rows(token, type == null ? "0" : type);
        // A missing id becomes "null" and matches no row. An unknown id still answers ok with the
        // current list.
        rows.removeIf(r -> String.valueOf(id).equals(str(r, "id")));
        return bookmarkReply(rows);
    }

    String deleteAllBookmarks(String token, String type) {
        if (users.get(token) == null) return fail("401", "not signed in");
        List<JsonObject> rows = rows(token, type == null ? "0" : type);
        rows.clear();
        return bookmarkReply(rows);
    }

    private List<JsonObject> rows(String token, String type) {
        // A list is created and kept for every token/type pair that is asked about, even when it
        // stays empty.
        return bookmarks.computeIfAbsent(token + "/" + type, k -> new ArrayList<>());
    }

    /** rst.data.data: the TranslationBean / TranslationJsonBean shape. */
    private String bookmarkReply(List<JsonObject> rows) {
        JsonArray arr = new JsonArray();
        for (JsonObject r : rows) arr.add(r);
        return ok(object("data", object("data", arr)));
    }

    /** One user per openid (or unionid); every login issues a fresh token. */
    String login(Map<String, String> p) {
        // openid is used before unionid when both are given.
        String openid = p.get("openid") != null ? p.get("openid") : p.get("unionid");
        if (openid == null || openid.isEmpty()) return fail("1", "openid missing");
        JsonObject user = null;
        // All tokens of one openid map to the same user object, so older tokens stay valid and see
        // later name or logo changes.
        for (Map.Entry<String, JsonObject> e : new ArrayList<>(users.entrySet())) {
            if (openid.equals(str(e.getValue(), "openid"))) {
                user = e.getValue();
            }
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("openid", openid);
        }
        // Only the fields that are sent are overwritten, so a later login without a nickname keeps
        // the old name.
        if (p.get("nickname") != null) user.addProperty("name", p.get("nickname"));
        if (p.get("headimgurl") != null) user.addProperty("logo", p.get("headimgurl"));
        String token = UUID.randomUUID().toString().replace("-", "");
        users.put(token, user);
        JsonObject rst = new JsonObject();
        rst.addProperty("data", token);
        return ok(rst);
    }

    String userInfo(String token) {
        JsonObject user = users.get(token);
        if (user == null) return fail("401", "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
        JsonObject d = new JsonObject();
        d.addProperty("name", str(user, "name"));
        d.addProperty("logo", str(user, "logo"));
        return ok(object("data", d));
    }

    String feedback(String token, String text) {
        if (text == null || text.trim().isEmpty()) return fail("1", "empty feedback");
        JsonObject f = new JsonObject();
        // The id is the 1-based place in the list. Nothing is ever removed, so ids stay unique.
        f.addProperty("id", feedback.size() + 1);
        f.addProperty("text", text);
        // An unknown or missing token stores the feedback with a null user.
        f.addProperty("user", users.get(token) != null ? str(users.get(token), "name") : null);
        f.addProperty("time", System.currentTimeMillis());
        feedback.add(f);
        return ok(object("data", object("id", new com.google.gson.JsonPrimitive(feedback.size()))));
    }

    String collection() throws IOException {
        return ok(object("items", data("collection.json")));
    }

    // ------------------------------------------------------------------ shop (.php) API

    /** The shop answers carry code 0 and their payload under "data". */
    private String shop(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.add("data", data);
        return gson.toJson(o);
    }

    /** All rows, or one page of page_size rows when "page" is given (1-based). */
    String page(JsonArray all, Map<String, String> p) {
        // Without a page, or with page_size missing or at most 0, every row is sent and page_size
        // equals total. With 25 rows, page 3 and page_size 10, rows 20..24 are sent. A page past
        // the end gives an empty list with total still 25.
        JsonArray out = all;
        int size = parseInt(p.get("page_size"), 0);
        if (p.get("page") != null && size > 0) {
            int page = Math.max(parseInt(p.get("page"), 1), 1);
            out = new JsonArray();
            for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) out.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("page_size", size > 0 ? size : all.size());
        o.add("data", out);
        return gson.toJson(o);
    }

    String sortContent(String contentId) throws IOException {
        // A missing contentId looks up the key "null". An unknown key answers an empty array.
        JsonElement sections = data("sort_content.json").getAsJsonObject().get(String.valueOf(contentId));
        return shop(sections != null ? sections : new JsonArray());
    }

    JsonArray cart() throws IOException {
        // The file is read fresh on every call, so counts survive only through cartCounts.
        JsonArray items = data("shop_cart.json").getAsJsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            int id = o.get("id").getAsInt();
            if (cartCounts.containsKey(id)) o.addProperty("count", cartCounts.get(id));
        }
        return items;
    }

    /** Keeps the count of the cart item the "id" param names; without one no item changes. */
    String cartCount(Map<String, String> p) throws IOException {
        int count = parseInt(p.get("count"), -1);
        int id = parseInt(p.get("id"), -1);
        if (count < 0 || id < 0) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 1);
            o.addProperty("message", count < 0 ? "count missing" : "id missing");
            return gson.toJson(o);
        }
        // The id need not be in shop_cart.json. It is stored anyway but adds nothing to the total.
        cartCounts.put(id, count);
        double total = 0;
        for (JsonElement e : cart()) {
            JsonObject o = e.getAsJsonObject();
            // Every item in shop_cart.json needs a count and a price; a missing one throws and
            // becomes a 500.
            total += o.get("count").getAsInt() * o.get("price").getAsDouble();
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("count", count);
        // Rounded to cents, so 3 x 19.9 = 59.699999... is sent as 59.7.
        d.addProperty("total", Math.round(total * 100) / 100.0);
        return shop(d);
    }

    /** Keeps an order of the "amount" param; the reply's "result" is the new order's id. */
    String order(Map<String, String> p) {
        JsonObject o = new JsonObject();
        if (p.get("amount") == null) {
            o.addProperty("code", 1);
            o.addProperty("message", "amount missing");
            return gson.toJson(o);
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", orders.size() + 1);
        // A non-numeric amount throws here, after the check above, and becomes a 500.
        order.addProperty("amount", Double.parseDouble(p.get("amount")));
        orders.add(order);
        o.addProperty("code", 0);
        // Equals the id just given, since ids are the 1-based list positions.
        o.addProperty("result", orders.size());
        return gson.toJson(o);
    }

    // ------------------------------------------------------------------ helpers

    private String ok(JsonElement rst) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", OK);
        o.addProperty("err", "");
        o.add("rst", rst);
        return gson.toJson(o);
    }

    /**
     * A failure has no "rst", only errno and err.
     */
    private String fail(String errno, String err) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", errno);
        o.addProperty("err", err);
        return gson.toJson(o);
    }

    private static JsonObject object(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else o.addProperty(key, value == null ? null : String.valueOf(value));
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int parseInt(String s, int dflt) {
        try {
            // Parsed as a double and then truncated, so "2.7" gives 2 and "NaN" gives 0. A value
            // past the int range is cut to the int limits.
            return s == null || s.isEmpty() ? dflt : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** A data file with "{base}" replaced by this server's root. */
    JsonElement data(String name) throws IOException {
        // Read on every call, so edits to the data files take effect without a restart.
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return new JsonParser().parse(text.replace("{base}", baseUrl()));
    }

    private Map<String, String> urls() throws IOException {
        Map<String, String> m = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : data("urls.json").getAsJsonObject().entrySet()) {
            // Every value in urls.json must be a JSON primitive, or getAsString throws.
            m.put(e.getKey(), e.getValue().getAsString());
        }
        return m;
    }

    /** Query params, then form or JSON body params (a JSON body's fields become params). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        // Query params go in first, so a body param with the same name replaces the query one.
        // Within one source, the last repeat wins.
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // A body starting with "{" is read as JSON unless the Content-Type says form-encoded.
            // Nested values are kept as their JSON text.
            if (text.trim().startsWith("{") && (type == null || !type.contains("x-www-form-urlencoded"))) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    p.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                parseForm(text, p);
            }
        }
        return p;
    }

    private static void parseForm(String raw, Map<String, String> p) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            // A key without "=" gets the empty string as its value.
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            p.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // HttpServer takes length 0 to mean chunked encoding, so every body sent here is
        // non-empty.
        ex.sendResponseHeaders(code, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    /** A 1x1 PNG whose colour comes from the name, so each picture is a distinct solid colour. */
    static byte[] placeholder(String name) {
        // The low 24 bits of the path's hash give R, G and B, so the same path always gets the
        // same colour.
        int rgb = name.hashCode() & 0xffffff;
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            // Per the PNG format: width 1, height 1, 8 bits per sample, colour type 2 (RGB),
            // default compression, filter and interlace.
            chunk(png, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            // DeflaterOutputStream writes the zlib stream that PNG IDAT data requires.
            java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(raw);
            // One scanline: filter byte 0 (none), then the red, green and blue bytes.
            z.write(new byte[]{0, (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            z.close();
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        int len = data.length;
        // PNG lengths are 4-byte big-endian and count only the data, not the type or the CRC.
        out.write(new byte[]{(byte) (len >> 24), (byte) (len >> 16), (byte) (len >> 8), (byte) len});
        out.write(t);
        out.write(data);
        long c = crc.getValue();
        // The CRC covers the type and data but not the length, as PNG requires.
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
