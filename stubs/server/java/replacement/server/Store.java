// Replacement server's data: collections of JSON records, seeded from seed.json and kept in memory,
// so that what the app writes is what it reads back.
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> fileTypes = new LinkedHashMap<>();
    private long nextId = 1000;

    /** The seed files, one a feature; a collection found in several is the union of their records. */
    static final String[] SEEDS = {"seed.json", "seed-account.json", "seed-booking.json", "seed-me.json",
            "seed-healthrecord.json", "seed-followup.json", "seed-family.json", "seed-services.json", "seed-features.json"};

    Store(ReplacementServer server) {
        for (String name : SEEDS) {
            try (InputStream in = Store.class.getResourceAsStream("/" + name)) {
                if (in == null) continue;
                JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                    for (JsonElement element : entry.getValue().getAsJsonArray()) records(entry.getKey()).add(element.getAsJsonObject());
                }
            } catch (Exception e) {
                throw new IllegalStateException(name + " can't be read", e);
            }
        }
    }

    /** A copy of every record of a collection. */
    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject record : records(collection)) copy.add(record.deepCopy());
        return copy;
    }

    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records(collection)) {
            if (filter.test(record)) found.add(record.deepCopy());
        }
        return found;
    }

    /** The first record whose field has the given value (compared as text), or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        for (JsonObject record : records(collection)) {
            if (value != null && value.equals(text(record, field))) return record.deepCopy();
        }
        return null;
    }

    /** Adds a record with a new id (unless it has one) and returns it. */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        if (!record.has("id") || text(record, "id").isEmpty()) record.addProperty("id", String.valueOf(nextId++));
        records(collection).add(record.deepCopy());
        return record;
    }

    /** Sets the given fields on the record with that id; returns the updated record or null. */
    public synchronized JsonObject update(String collection, String id, JsonObject fields) {
        for (JsonObject record : records(collection)) {
            if (id != null && id.equals(text(record, "id"))) {
                for (Map.Entry<String, JsonElement> field : fields.entrySet()) record.add(field.getKey(), field.getValue());
                return record.deepCopy();
            }
        }
        return null;
    }

    public synchronized boolean delete(String collection, String id) {
        return records(collection).removeIf(record -> id != null && id.equals(text(record, "id")));
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public synchronized void putFile(String name, byte[] data, String contentType) {
        files.put(name, data);
        fileTypes.put(name, contentType);
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    public synchronized String fileType(String name) {
        return fileTypes.get(name);
    }

    private List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** A field as text ("" when absent or null). */
    public static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** One page (pageNo from 1) of a list. */
    public static <T> List<T> page(List<T> list, int pageNo, int pageSize) {
        if (pageSize <= 0) return list;
        long from = (long) Math.max(0, pageNo - 1) * pageSize;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + pageSize)));
    }

    public static Comparator<JsonObject> byText(String field) {
        return Comparator.comparing(record -> text(record, field));
    }

    public static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) array.add(record);
        return array;
    }
}
