// Stand-in for the app's unavailable server: a small HTTP server (JDK com.sun.net.httpserver + Gson)
// serving the endpoints of api/Api.kt that the app calls, with the state kept by Store.
package com.zaltaria.s3spg.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Store store;

    private StubServer(int port) throws IOException {
        store = new Store(Paths.get("stubs/server/data.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port), seeded from stubs/server/data.json under the working dir. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** A copy of what the app submitted: "stocks", "hets", "displays" (with saved file paths) or "proposals". */
    public JsonArray kept(String kind) {
        synchronized (store) {
            Map<String, JsonObject> m = kind.equals("stocks") ? store.stocks : kind.equals("hets") ? store.hets
                    : kind.equals("displays") ? store.displays : store.proposals;
            JsonArray a = new JsonArray();
            m.values().forEach(o -> a.add(o.deepCopy()));
            return a;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = URI.create(System.getProperty("s3spg.server", "http://localhost:18080/")).getPort();
        StubServer s = start(port > 0 ? port : 18080);
        System.out.println("Stub server listening on http://localhost:" + s.port() + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                q.putAll(form(new String(body, StandardCharsets.UTF_8)));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String bearer = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
            if (ex.getRequestMethod().equals("GET") && store.isPicture(path)) {
                picture(ex, path);
                return;
            }
            synchronized (store) {
                out = route(ex.getRequestMethod() + " " + path, q, body, type, bearer);
            }
        } catch (Store.Fail f) {
            code = f.code;
            out = f.body;
        } catch (JsonParseException | IllegalStateException | ClassCastException | UnsupportedOperationException e) {
            code = 400;
            out = message("Malformed request body: " + e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = message("Server error: " + e);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Object route(String call, Map<String, String> q, byte[] body, String type, String bearer) throws IOException {
        int uid = 0;
        if (call.contains(" v1/")) uid = store.user(bearer);
        else if (call.contains(" api/Others/") && (bearer == null || !bearer.matches("[0-9a-fA-F]+")))
            throw new Store.Fail(401, "Unauthenticated.");
        switch (call) {
            case "POST login": return store.login(q);
            case "POST register": return store.register(q);
            case "POST version": return store.version();
            case "GET v1/customer-outletByArea": return store.outlets(uid);
            case "GET v1/spg-visit-outlets-byUser": return data(store.focusOutlets(uid));
            case "POST v1/spg-visit-outlets-request": return data(store.requestFocus(uid, json(body).getAsJsonArray()));
            case "GET v1/products-byVal": return data(store.products(q));
            case "GET v1/products-focusAreaByUser": return data(store.focusProducts(uid));
            case "GET v1/daily-stocksByOutletSPG": return data(store.stocks(uid));
            case "POST v1/daily-stocksBySPG": return store.submitStock(uid, json(body).getAsJsonArray());
            case "GET v1/compare-product-mapings-bySpg": return data(store.mappings(uid));
            case "POST v1/het-trans": {
                JsonObject h = json(body).getAsJsonObject();
                store.checkHet(h);
                return store.saveHet(uid, h);
            }
            case "POST v1/het-trans-all": {
                JsonArray list = json(body).getAsJsonArray(), saved = new JsonArray();
                for (JsonElement e : list) store.checkHet(e.getAsJsonObject());
                for (JsonElement e : list) saved.add(store.saveHet(uid, e.getAsJsonObject()));
                return saved;
            }
            case "POST v1/produk-display": return store.saveDisplay(uid, multipart(type, body));
            case "GET api/Others/Area": return store.areas;
            case "GET api/Others/CustCoverage": return store.coverage(q);
            case "GET api/Others/CostLevel": return store.costs(q);
            case "POST api/Others/HistorySales": return store.history(json(body).getAsJsonObject());
            case "POST api/Others/ProposalExpense": return store.proposal(json(body).getAsJsonObject());
            case "GET api/Others/Login": return store.sales(q, bearer);
            default: throw new Store.Fail(404, "Not found: " + call);
        }
    }

    /** A small solid PNG, its colour taken from the path, for a product picture. */
    private static void picture(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(path.hashCode() & 0x7f7f7f | 0x404040);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        ex.getResponseBody().write(png.toByteArray());
        ex.close();
    }

    private static JsonObject data(JsonArray a) {
        JsonObject o = new JsonObject();
        o.add("data", a);
        return o;
    }

    private static JsonObject message(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("message", m);
        return o;
    }

    private static JsonElement json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null && !raw.isEmpty())
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        return m;
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Parses multipart/form-data into its parts by name. */
    static Map<String, Part> multipart(String type, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/form-data") || !b.find()) throw new Store.Fail(400, "Expected multipart/form-data.");
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start), head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) throw new Store.Fail(400, "Malformed multipart body.");
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            Matcher n = NAME.matcher(headers), f = FILE.matcher(headers);
            Part p = new Part();
            p.filename = f.find() ? f.group(1) : null;
            p.data = java.util.Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            if (n.find()) parts.put(n.group(1), p);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
