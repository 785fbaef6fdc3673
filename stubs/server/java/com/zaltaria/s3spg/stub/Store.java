// Stand-in server state: in memory, seeded from stubs/server/data.json; holds accounts, tokens and
// everything the app submits, and answers the reads from it.
package com.zaltaria.s3spg.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body = new JsonObject();

        Fail(int code, String message) {
            super(message);
            this.code = code;
            body.addProperty("message", message);
        }

        /** 422 with errors{field:[message]}. */
        static Fail invalid(String message, Map<String, String> errors) {
            Fail f = new Fail(422, message);
            JsonObject e = new JsonObject();
            errors.forEach((k, v) -> {
                JsonArray a = new JsonArray();
                a.add(v);
                e.add(k, a);
            });
            f.body.add("errors", e);
            return f;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long TOKEN_LIFE = 86400;
    private static final String[] LOCAL_STOCK_KEYS = {"tglTransaksi", "terkirim", "lastInput", "fromServer", "newMobile"};

    private final JsonObject seed;
    final JsonArray areas;
    private final Map<Integer, JsonObject> outlets = new LinkedHashMap<>(), products = new LinkedHashMap<>(),
            competitors = new LinkedHashMap<>(), users = new LinkedHashMap<>();
    private final Map<String, long[]> tokens = new LinkedHashMap<>();
    private final Map<Integer, Map<String, JsonObject>> focusOutlets = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> focusProducts = new LinkedHashMap<>();
    final Map<String, JsonObject> stocks = new LinkedHashMap<>(), hets = new LinkedHashMap<>(),
            displays = new LinkedHashMap<>(), proposals = new LinkedHashMap<>();
    private final Path displayDir;
    private int seq = 1000;

    Store(Path dataFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        areas = seed.getAsJsonArray("areas");
        for (JsonElement e : seed.getAsJsonArray("competitors")) put(competitors, e);
        for (JsonElement e : seed.getAsJsonArray("outlets")) {
            JsonObject o = put(outlets, e);
            o.addProperty("area_name", str(area(num(o, "area_code_id")), "area_name"));
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = put(products, e), m = new JsonObject();
            m.addProperty("id", num(p, "id"));
            m.addProperty("url", str(p, "pict"));
            m.addProperty("thumbnail", str(p, "pict"));
            JsonArray media = new JsonArray();
            media.add(m);
            p.add("media", media);
        }
        for (JsonElement e : seed.getAsJsonArray("mappings")) {
            JsonObject m = e.getAsJsonObject(), p = products.get(num(m, "product_id"));
            m.addProperty("product_name", str(p, "name"));
            m.addProperty("productCode", str(p, "code"));
            m.addProperty("picture", str(p, "pict"));
            m.addProperty("competitor_name", str(competitors.get(num(m, "competitor_product")), "name"));
            m.addProperty("area", str(area(num(m, "area_id")), "area_name"));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            setPassword(u, str(u, "password"));
            addUser(u);
        }
        displayDir = Files.createTempDirectory("s3spg-display");
    }

    // ---- accounts -------------------------------------------------------------------------

    JsonObject login(Map<String, String> q) {
        Map<String, String> errors = new LinkedHashMap<>();
        for (String f : new String[]{"username", "password"})
            if (blank(q.get(f))) errors.put(f, "The " + f + " field is required.");
        if (!errors.isEmpty()) throw Fail.invalid("The given data was invalid.", errors);
        JsonObject u = byEmail(q.get("username"));
        if (u == null || !hash(str(u, "salt"), q.get("password")).equals(str(u, "hash")))
            throw new Fail(401, "Username atau password salah.");
        String token = hex(32);
        tokens.put(token, new long[]{num(u, "uid"), System.currentTimeMillis() / 1000 + TOKEN_LIFE});
        JsonObject t = new JsonObject();
        t.addProperty("token_type", "Bearer");
        t.addProperty("access_token", token);
        t.addProperty("refresh_token", hex(32));
        t.addProperty("expires_in", TOKEN_LIFE);
        t.addProperty("user", str(u, "email"));
        t.addProperty("uid", String.valueOf(num(u, "uid")));
        t.addProperty("ar", areaList(u));
        t.addProperty("error", "false");
        return t;
    }

    JsonObject register(Map<String, String> q) {
        List<String> missing = new ArrayList<>();
        for (String f : new String[]{"email", "password", "firstName", "lastName", "nik", "area", "outlet", "serial"})
            if (blank(q.get(f))) missing.add(f);
        JsonArray ids = new JsonArray();
        for (String a : q.getOrDefault("area", "").split(","))
            for (JsonElement e : areas) {
                JsonObject o = e.getAsJsonObject();
                if (num(o, "status") == 1 && !ids.contains(o.get("id")) && (a.trim().equals(String.valueOf(num(o, "id")))
                        || a.trim().equalsIgnoreCase(str(o, "area_code")) || a.trim().equalsIgnoreCase(str(o, "area_name"))))
                    ids.add(o.get("id"));
            }
        String pesan = !missing.isEmpty() ? "Data belum lengkap: " + String.join(", ", missing)
                : !q.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Format email salah"
                : byEmail(q.get("email")) != null ? "Email sudah terdaftar"
                : ids.size() == 0 ? "Area tidak ditemukan" : null;
        JsonObject r = new JsonObject();
        r.addProperty("Success", pesan == null);
        r.addProperty("pesan", pesan != null ? pesan : "Registrasi berhasil, silakan login");
        if (pesan != null) return r;
        JsonObject u = new JsonObject();
        u.addProperty("uid", users.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1);
        for (String f : new String[]{"email", "firstName", "lastName", "nik", "outlet", "serial"})
            u.addProperty(f, q.get(f).trim());
        u.add("areas", ids);
        u.addProperty("buId", num(seed.getAsJsonArray("bisnisUnits").get(0).getAsJsonObject(), "BuId"));
        u.addProperty("levelId", 1);
        setPassword(u, q.get("password"));
        addUser(u);
        return r;
    }

    /** The uid of a live bearer token, else 401. */
    int user(String bearer) {
        long[] t = bearer == null ? null : tokens.get(bearer);
        if (t == null || t[1] < System.currentTimeMillis() / 1000) throw new Fail(401, "Unauthenticated.");
        return (int) t[0];
    }

    JsonObject version() {
        return seed.getAsJsonObject("version").deepCopy();
    }

    /** api/Others/Login: the salesperson of the bearer's login, or of uid/username (and password, if given). */
    JsonObject sales(Map<String, String> q, String bearer) {
        long[] t = bearer == null ? null : tokens.get(bearer);
        JsonObject u = t != null ? users.get((int) t[0]) : null;
        for (String k : new String[]{"uid", "id", "SalesmanId"})
            if (u == null && q.get(k) != null && q.get(k).matches("\\d+")) u = users.get(Integer.parseInt(q.get(k)));
        for (String k : new String[]{"username", "UserName", "email", "Email"})
            if (u == null && q.get(k) != null) u = byEmail(q.get(k));
        if (u == null) throw new Fail(404, "User tidak ditemukan.");
        String pass = q.get("password") != null ? q.get("password") : q.get("UserPass");
        if (pass != null && !hash(str(u, "salt"), pass).equals(str(u, "hash")))
            throw new Fail(401, "Username atau password salah.");
        JsonObject s = new JsonObject(), bu = null;
        for (JsonElement e : seed.getAsJsonArray("bisnisUnits"))
            if (num(e.getAsJsonObject(), "BuId") == num(u, "buId")) bu = e.getAsJsonObject();
        s.addProperty("SalesmanId", num(u, "uid"));
        s.addProperty("AreaId", u.getAsJsonArray("areas").get(0).getAsInt());
        s.add("BU", bu);
        s.addProperty("Email", str(u, "email"));
        s.addProperty("UserName", str(u, "email"));
        s.addProperty("Name", str(u, "firstName") + " " + str(u, "lastName"));
        s.addProperty("LevelId", num(u, "levelId"));
        s.addProperty("StatusId", 1);
        s.addProperty("recId", num(u, "uid"));
        return s;
    }

    // ---- v1 reads -------------------------------------------------------------------------

    JsonObject outlets(int uid) {
        JsonObject u = users.get(uid), r = new JsonObject();
        r.addProperty("area", areaList(u));
        JsonArray d = new JsonArray();
        for (JsonObject o : outlets.values())
            if (u.getAsJsonArray("areas").contains(o.get("area_code_id"))) d.add(o.deepCopy());
        r.add("data", d);
        return r;
    }

    JsonArray focusOutlets(int uid) {
        return array(focusOutlets.get(uid).values());
    }

    JsonArray focusProducts(int uid) {
        return array(focusProducts.get(uid));
    }

    JsonArray products(Map<String, String> q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : products.values())
            if (q.get("status") == null || q.get("status").equals(str(p, "status"))) l.add(p);
        return array(l);
    }

    JsonArray stocks(int uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : stocks.values()) if (num(s, "employee_code_id") == uid) l.add(s);
        l.sort((a, b) -> str(a, "transaction_date").compareTo(str(b, "transaction_date")));
        return array(l);
    }

    JsonArray mappings(int uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("mappings"))
            if (users.get(uid).getAsJsonArray("areas").contains(e.getAsJsonObject().get("area_id")))
                l.add(e.getAsJsonObject());
        return array(l);
    }

    // ---- v1 submissions -------------------------------------------------------------------

    JsonArray requestFocus(int uid, JsonArray list) {
        Map<String, String> errors = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            JsonObject f = list.get(i).getAsJsonObject();
            LocalDate from = date(str(f, "dateFrom")), to = date(str(f, "dateTo"));
            if (blank(str(f, "id"))) errors.put(i + ".id", "The id field is required.");
            if (!outlets.containsKey(num(f, "outletId"))) errors.put(i + ".outletId", "Unknown outlet.");
            if (from == null || to == null || to.isBefore(from))
                errors.put(i + ".dateTo", "dateFrom and dateTo must be yyyy-MM-dd, dateFrom first.");
        }
        if (!errors.isEmpty()) throw Fail.invalid("Request outlet fokus tidak valid.", errors);
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            LocalDate from = date(str(f, "dateFrom"));
            f.addProperty("spgId", uid);
            f.addProperty("statusTerkirim", 1);
            if (num(f, "month") == 0) f.addProperty("month", from.getMonthValue());
            if (num(f, "year") == 0) f.addProperty("year", from.getYear());
            focusOutlets.get(uid).put(str(f, "id"), f);
            out.add(f.deepCopy());
        }
        return out;
    }

    JsonObject submitStock(int uid, JsonArray list) {
        JsonArray results = new JsonArray();
        int kept = 0;
        for (JsonElement e : list) {
            JsonObject s = e.getAsJsonObject().deepCopy(), r = new JsonObject();
            String code = str(s, "stock_mobile_code"), key = uid + "/" + code + "/" + num(s, "product_code_id");
            boolean ok = !blank(code) && date(str(s, "transaction_date")) != null
                    && outlets.containsKey(num(s, "outlet_code_id")) && products.containsKey(num(s, "product_code_id"));
            r.addProperty("id", code);
            r.addProperty("status", ok);
            if (ok) {
                String ids = stocks.containsKey(key) ? str(stocks.get(key), "ids") : String.valueOf(++seq);
                for (String k : LOCAL_STOCK_KEYS) s.remove(k);
                s.addProperty("ids", ids);
                s.addProperty("employee_code_id", uid);
                s.addProperty("spg_name", str(users.get(uid), "firstName") + " " + str(users.get(uid), "lastName"));
                if (blank(str(s, "created_at")))
                    s.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                stocks.put(key, s);
                r.addProperty("serverId", ids);
                kept++;
            }
            results.add(r);
        }
        JsonObject out = new JsonObject();
        out.add("data", results);
        out.addProperty("error", false);
        out.addProperty("pesan", kept + " dari " + list.size() + " stock tersimpan");
        return out;
    }

    /** Checks one HETTrans before any of a batch is kept. */
    void checkHet(JsonObject h) {
        Map<String, String> errors = new LinkedHashMap<>();
        if (blank(str(h, "idHetTrans"))) errors.put("idHetTrans", "The idHetTrans field is required.");
        if (!products.containsKey(num(h, "idProduct"))) errors.put("idProduct", "Unknown product.");
        if (!outlets.containsKey(num(h, "idOutlet"))) errors.put("idOutlet", "Unknown outlet.");
        if (!errors.isEmpty()) throw Fail.invalid("Data HET tidak valid.", errors);
    }

    JsonObject saveHet(int uid, JsonObject in) {
        JsonObject h = in.deepCopy();
        String key = uid + "/" + str(h, "idHetTrans");
        h.addProperty("idServer", hets.containsKey(key) ? num(hets.get(key), "idServer") : ++seq);
        h.addProperty("terkirim", true);
        if (blank(str(h, "tglHet"))) h.addProperty("tglHet", LocalDate.now().toString());
        hets.put(key, h);
        return h.deepCopy();
    }

    JsonObject saveDisplay(int uid, Map<String, StubServer.Part> parts) throws IOException {
        StubServer.Part id = parts.get("displayId");
        String displayId = id == null ? "" : id.text().trim();
        if (displayId.isEmpty())
            throw Fail.invalid("Data display tidak valid.", Map.of("displayId", "The displayId field is required."));
        JsonObject d = new JsonObject(), files = new JsonObject();
        for (String f : new String[]{"judul", "spgId", "outletId"})
            if (parts.containsKey(f)) d.addProperty(f, parts.get(f).text());
        d.addProperty("displayId", displayId);
        d.addProperty("uid", uid);
        for (int i = 1; i <= 6; i++) {
            StubServer.Part p = parts.get("image" + i);
            if (p == null || p.filename == null) continue;
            Path file = displayDir.resolve(displayId.replaceAll("[^A-Za-z0-9._-]", "_") + "-image" + i
                    + p.filename.replaceAll("^.*?(\\.[A-Za-z0-9]+)?$", "$1"));
            Files.write(file, p.data);
            files.addProperty("image" + i, file.toString());
        }
        d.add("files", files);
        displays.put(displayId, d);
        JsonObject out = new JsonObject(), data = new JsonObject();
        data.addProperty("id", displayId);
        out.add("data", data);
        out.addProperty("error", false);
        out.addProperty("pesan", "Display tersimpan dengan " + files.size() + " foto");
        return out;
    }

    // ---- api/Others -----------------------------------------------------------------------

    JsonArray coverage(Map<String, String> q) {
        int area = param(q, "areaId"), bu = param(q, "bisnisUnit");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("custCoverage")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "AreaId") == area && num(c, "BisnisUnit") == bu) l.add(c);
        }
        return array(l);
    }

    JsonArray costs(Map<String, String> q) {
        int level = param(q, "level");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("costLevels"))
            if (num(e.getAsJsonObject(), "LevelId") == level) l.add(e.getAsJsonObject());
        return array(l);
    }

    /** Three closed months before today (oldest first) and the running month, per customer asked. */
    JsonArray history(JsonObject req) {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        JsonArray customers = req.has("Customer") && req.get("Customer").isJsonArray() ? req.getAsJsonArray("Customer") : new JsonArray();
        for (JsonElement c : customers) {
            int cust = num(c.getAsJsonObject(), "CustId");
            JsonObject seen = null, h = new JsonObject();
            for (JsonElement e : seed.getAsJsonArray("salesHistory"))
                if (num(e.getAsJsonObject(), "CustId") == cust) seen = e.getAsJsonObject();
            String[] names = {"SalesBlnSatu", "SalesBlnDua", "SalesBlnTiga"};
            long total = 0;
            h.addProperty("CustId", cust);
            for (int i = 0; i < 3; i++) {
                int v = seen == null ? 0 : seen.getAsJsonArray("sales").get(i).getAsInt();
                h.addProperty("Bln" + (i + 1), today.minusMonths(3 - i).getMonthValue());
                h.addProperty(names[i], v);
                total += v;
            }
            h.addProperty("SalesBlnJalan", seen == null ? 0 : num(seen, "running"));
            h.addProperty("SalesBlnTotal", total);
            h.addProperty("SalesAverage", total / 3.0);
            h.addProperty("InputDate", today.toString());
            out.add(h);
        }
        return out;
    }

    JsonObject proposal(JsonObject p) {
        if (!users.containsKey(num(p, "SalesId")))
            throw Fail.invalid("Proposal tidak valid.", Map.of("SalesId", "Unknown salesperson."));
        p = p.deepCopy();
        if (blank(str(p, "ProposalId"))) p.addProperty("ProposalId", "PRP-" + ++seq);
        proposals.put(str(p, "ProposalId"), p);
        JsonObject r = new JsonObject();
        r.addProperty("error", false);
        r.addProperty("pesan", "Proposal " + str(p, "ProposalId") + " tersimpan");
        return r;
    }

    boolean isPicture(String path) {
        for (JsonObject p : products.values()) if (path.equals(str(p, "pict"))) return true;
        return false;
    }

    // ---- helpers --------------------------------------------------------------------------

    /** A new user's focus outlets (dates spanning today, approved) and focus products, from the seed. */
    private void addUser(JsonObject u) {
        int uid = num(u, "uid");
        JsonArray ar = u.getAsJsonArray("areas");
        LocalDate today = LocalDate.now();
        Map<String, JsonObject> fo = new LinkedHashMap<>();
        List<JsonObject> fp = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("focusOutlets")) {
            JsonObject s = e.getAsJsonObject(), f = new JsonObject();
            JsonObject outlet = outlets.get(num(s, "outletId"));
            if (!ar.contains(outlet.get("area_code_id"))) continue;
            f.addProperty("id", today.minusDays(30).format(DateTimeFormatter.BASIC_ISO_DATE) + uid + num(s, "outletId"));
            f.addProperty("spgId", uid);
            f.addProperty("outletId", num(s, "outletId"));
            f.addProperty("dateFrom", today.minusDays(30).toString());
            f.addProperty("dateTo", today.plusDays(30).toString());
            f.addProperty("approved", 1);
            f.addProperty("statusTerkirim", 1);
            f.addProperty("requestCode", "SEED-" + uid);
            f.addProperty("planName", str(s, "planName"));
            f.addProperty("target", num(s, "target"));
            f.addProperty("month", today.getMonthValue());
            f.addProperty("year", today.getYear());
            fo.put(str(f, "id"), f);
        }
        for (JsonElement e : seed.getAsJsonArray("focusProducts")) {
            JsonObject s = e.getAsJsonObject(), f = new JsonObject();
            if (!ar.contains(s.get("areaId"))) continue;
            f.addProperty("userId", uid);
            f.addProperty("productId", num(s, "productId"));
            f.addProperty("name", str(products.get(num(s, "productId")), "name"));
            f.addProperty("areaId", num(s, "areaId"));
            f.addProperty("status", 1);
            fp.add(f);
        }
        users.put(uid, u);
        focusOutlets.put(uid, fo);
        focusProducts.put(uid, fp);
    }

    private static void setPassword(JsonObject u, String clientHash) {
        String salt = hex(16);
        u.remove("password");
        u.addProperty("salt", salt);
        u.addProperty("hash", hash(salt, clientHash));
    }

    private static String hash(String salt, String clientHash) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + clientHash.trim().toLowerCase()).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private JsonObject byEmail(String email) {
        for (JsonObject u : users.values()) if (str(u, "email").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private JsonObject area(int id) {
        for (JsonElement e : areas) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    private static String areaList(JsonObject u) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("areas")) l.add(e.getAsString());
        return String.join(",", l);
    }

    private static JsonObject put(Map<Integer, JsonObject> map, JsonElement e) {
        map.put(num(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        return e.getAsJsonObject();
    }

    private static JsonArray array(Iterable<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o.deepCopy());
        return a;
    }

    private static int param(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || !v.trim().matches("-?\\d+"))
            throw Fail.invalid("The given data was invalid.", Map.of(name, "The " + name + " field must be a number."));
        return Integer.parseInt(v.trim());
    }

    private static final Pattern DATE = Pattern.compile("^(\\d{4}-\\d{2}-\\d{2})");

    static LocalDate date(String s) {
        Matcher m = DATE.matcher(s == null ? "" : s);
        try {
            return m.find() ? LocalDate.parse(m.group(1)) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static int num(JsonObject o, String k) {
        try {
            return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
