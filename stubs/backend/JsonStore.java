package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the backend's document store (the real REST backend can't be had here): one list
 * of JSON records per resource, kept in memory, loaded from and saved to a file of the shape
 * {"resource":[{...}, ...], ...}. A GET answers the records whose fields equal those of the
 * filter JSON that the app sends.
 */
public class JsonStore {

    /** Fields of the app's request TOs that no stored record carries. */
    private static final Set<String> UNMATCHED = Set.of("tenantUri", "incarnationNum", "options",
            "projections", "toId", "pageno", "pagesize", "orderby", "asc");

    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();

    /** The live list of a resource, its name matched ignoring case; a missing one is kept only if create. */
    private List<JsonObject> records(String resource, boolean create) {
        for (Map.Entry<String, List<JsonObject>> e : data.entrySet()) {
            if (e.getKey().equalsIgnoreCase(resource)) {
                return e.getValue();
            }
        }
        List<JsonObject> list = new ArrayList<>();
        if (create) {
            data.put(resource, list);
        }
        return list;
    }

    public synchronized List<JsonObject> all(String resource) {
        return new ArrayList<>(records(resource, false));
    }

    public synchronized List<JsonObject> find(String resource, JsonObject filter, String orderby, String asc) {
        List<JsonObject> out = new ArrayList<>();
        // "search":"true" with a name asks for the records whose name starts with it (any case)
        String prefix = null;
        if (filter != null && filter.has("name") && filter.has("search") && "true".equals(filter.get("search").getAsString())) {
            prefix = filter.get("name").getAsString().toLowerCase(Locale.ROOT);
            filter = filter.deepCopy();
            filter.remove("name");
            filter.remove("search");
        }
        for (JsonObject rec : records(resource, false)) {
            if (matches(rec, filter) && (prefix == null || rec.has("name") && !rec.get("name").isJsonNull()
                    && rec.get("name").getAsString().toLowerCase(Locale.ROOT).startsWith(prefix))) {
                out.add(rec);
            }
        }
        sort(out, orderby, asc);
        return out;
    }

    public synchronized JsonObject add(String resource, JsonObject rec) {
        if (!rec.has("id") || rec.get("id").isJsonNull()) {
            rec.addProperty("id", UUID.randomUUID().toString());
        }
        records(resource, true).add(rec);
        return rec;
    }

    /** Replaces the record with the same id, or adds it. */
    public synchronized JsonObject put(String resource, JsonObject rec) {
        List<JsonObject> list = records(resource, false);
        JsonElement id = rec.get("id");
        for (int i = 0; id != null && !id.isJsonNull() && i < list.size(); i++) {
            if (id.equals(list.get(i).get("id"))) {
                list.set(i, rec);
                return rec;
            }
        }
        return add(resource, rec);
    }

    public synchronized List<JsonObject> delete(String resource, JsonObject filter) {
        List<JsonObject> removed = find(resource, filter, null, null);
        records(resource, false).removeAll(removed);
        return removed;
    }

    /**
     * Full-text search stand-in over the "institution" records: the query is
     * "field:value AND field:prefix*", matched ignoring case; only the projections (plus id) come back.
     */
    public synchronized List<JsonObject> search(JsonObject filter) {
        String query = filter.has("query") ? filter.get("query").getAsString() : "";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records("institution", false)) {
            boolean hit = true;
            for (String term : query.split("(?i)\\s+AND\\s+")) {
                int colon = term.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                JsonElement field = rec.get(term.substring(0, colon).trim());
                String want = term.substring(colon + 1).trim().toLowerCase(Locale.ROOT);
                String have = field == null || field.isJsonNull() ? null : field.getAsString().toLowerCase(Locale.ROOT);
                hit &= have != null && (want.endsWith("*") ? have.startsWith(want.substring(0, want.length() - 1)) : have.equals(want));
            }
            if (hit) {
                out.add(project(rec, filter.get("projections")));
            }
        }
        return out;
    }

    private static JsonObject project(JsonObject rec, JsonElement projections) {
        if (projections == null || !projections.isJsonArray()) {
            return rec;
        }
        JsonObject out = new JsonObject();
        out.add("id", rec.get("id"));
        for (JsonElement p : projections.getAsJsonArray()) {
            if (rec.has(p.getAsString())) {
                out.add(p.getAsString(), rec.get(p.getAsString()));
            }
        }
        return out;
    }

    /**
     * An object matches when each of its fields matches (unmatchable fields and nulls skipped), an
     * array when each element matches some element of the record's array, a value when equal as text.
     */
    static boolean matches(JsonElement rec, JsonElement filter) {
        if (filter == null || filter.isJsonNull() || (filter.isJsonArray() && filter.getAsJsonArray().isEmpty())) {
            return true;
        }
        if (rec == null || rec.isJsonNull()) {
            return false;
        }
        if (filter.isJsonObject()) {
            if (!rec.isJsonObject()) {
                return false;
            }
            for (Map.Entry<String, JsonElement> e : filter.getAsJsonObject().entrySet()) {
                if (!UNMATCHED.contains(e.getKey()) && !matches(rec.getAsJsonObject().get(e.getKey()), e.getValue())) {
                    return false;
                }
            }
            return true;
        }
        if (filter.isJsonArray()) {
            for (JsonElement want : filter.getAsJsonArray()) {
                boolean found = false;
                for (JsonElement have : rec.isJsonArray() ? rec.getAsJsonArray() : new JsonArray()) {
                    found |= matches(have, want);
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        }
        return rec.isJsonPrimitive() && rec.getAsString().equals(filter.getAsString());
    }

    private static void sort(List<JsonObject> list, String orderby, String asc) {
        if (orderby == null || orderby.isEmpty()) {
            return;
        }
        Comparator<JsonObject> cmp = (a, b) -> compare(a.get(orderby), b.get(orderby));
        boolean ascending = asc != null && Set.of("yes", "true", "asc").contains(asc.toLowerCase(Locale.ROOT));
        list.sort(ascending ? cmp : cmp.reversed());
    }

    /** Numbers by value, other values as text; a missing value sorts first. */
    private static int compare(JsonElement a, JsonElement b) {
        boolean aNull = a == null || a.isJsonNull() || !a.isJsonPrimitive();
        boolean bNull = b == null || b.isJsonNull() || !b.isJsonPrimitive();
        if (aNull || bNull) {
            return Boolean.compare(!aNull, !bNull);
        }
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareTo(b.getAsString());
    }

    /** One page (pageno from 1; 0 or null = 1); a null or non-positive pagesize = everything. */
    static <T> List<T> page(List<T> list, Integer pageno, Integer pagesize) {
        if (pagesize == null || pagesize <= 0) {
            return list;
        }
        int from = (Math.max(pageno == null ? 1 : pageno, 1) - 1) * pagesize;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(from + pagesize, list.size())));
    }

    public synchronized void load(File file) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(file.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> list = records(e.getKey(), true);
            for (JsonElement rec : e.getValue().getAsJsonArray()) {
                list.add(rec.getAsJsonObject());
            }
        }
    }

    public synchronized void save(File file) throws IOException {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Files.writeString(file.toPath(), gson.toJson(data) + "\n", StandardCharsets.UTF_8);
    }
}
