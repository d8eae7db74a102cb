/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here): its in-memory store, shared by all route handlers. Loopback only, nothing is persisted.
 * Tables start as copies of the seed file's arrays of the same name (what child devices would have
 * produced) and then hold what the app writes.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    /** Issued bearer tokens -> parent id. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** Mobile number -> last OTP generated for it. */
    public final Map<String, String> otps = new HashMap<>();

    private Store(JsonObject seed) {
        this.seed = seed;
    }

    static Store fromSeed(String file) throws IOException {
        Path path = Path.of(file);
        JsonObject seed = Files.exists(path)
                ? JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        if (!Files.exists(path)) BackendStub.log("no seed file at " + path.toAbsolutePath() + ", starting empty");
        return new Store(seed);
    }

    /** A table by name; created on first use from the seed array of that name (or empty). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonElement arr = seed.get(n);
            if (arr != null && arr.isJsonArray()) {
                for (JsonElement e : arr.getAsJsonArray()) rows.add(e.getAsJsonObject().deepCopy());
            }
            return rows;
        });
    }

    /** The first row of a table whose field equals value (compared as strings), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            JsonElement e = row.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(String.valueOf(value))) return row;
        }
        return null;
    }

    /** All rows of a table whose field equals value, as a JSON array. */
    public JsonArray findAll(String table, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonObject row : table(table)) {
            JsonElement e = row.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(String.valueOf(value))) out.add(row);
        }
        return out;
    }

    public JsonArray all(String table) {
        JsonArray out = new JsonArray();
        table(table).forEach(out::add);
        return out;
    }

    public int nextId() {
        return nextId++;
    }

    /** Random string of the given length from the alphabet. */
    public String random(String alphabet, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    public String newToken(int parentId) {
        String token = random("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", 40);
        tokens.put(token, parentId);
        return token;
    }

    public synchronized String lastOtp(String mobile) {
        return otps.get(mobile);
    }

    // ---------- Reading stored rows (shared by the route handlers) ----------

    static String text(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int integer(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean flag(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The same mobile number, written with or without a country code (the last 10 digits compared). */
    static boolean samePhone(String a, String b) {
        String x = digits(a);
        String y = digits(b);
        if (x.isEmpty() || y.isEmpty()) return false;
        int n = Math.min(10, Math.min(x.length(), y.length()));
        return x.substring(x.length() - n).equals(y.substring(y.length() - n));
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }
}
