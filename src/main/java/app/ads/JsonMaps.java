/*
 * Recursively writes map entries as JSON fields. The caller must already have opened the enclosing
 * object and must close it afterwards.
 */
package app.ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes a map's entries as the fields of the JSON object being written: strings, numbers,
 * booleans and nested maps; anything else as its text.
 */
public final class JsonMaps {

    private JsonMaps() {
    }

    public static void writeMap(JsonWriter writer, Map<?, ?> map) throws IOException {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Keys go through String.valueOf, so a null key is written as the name "null", and
            // distinct keys with the same text give duplicate names.
            writer.name(String.valueOf(entry.getKey()));
            Object value = entry.getValue();
            if (value == null) {
                writer.nullValue();
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof Map) {
                writer.beginObject();
                writeMap(writer, (Map<?, ?>) value);
                writer.endObject();
            } else {
                // Strings, lists and all other objects land here, so a list is written as its
                // toString text, not as a JSON array.
                writer.value(String.valueOf(value));
            }
        }
    }
}
