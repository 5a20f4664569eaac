/*
 * Contract for objects that write their own content into an Android JsonWriter.
 */
package app.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonSerializable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
