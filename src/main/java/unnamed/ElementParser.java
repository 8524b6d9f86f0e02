/*
 * Converts a JSON element into a ConfigEntry and may throw JsonParseException.
 */
package unnamed;

import com.google.gson.JsonParseException;

public interface ElementParser<T> {
   ConfigEntry parse(JsonElement2 elements) throws JsonParseException;
}
