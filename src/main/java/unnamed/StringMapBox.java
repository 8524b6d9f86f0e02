/*
 * Gson type token that captures Map<String, String> for generic deserialization.
 */
package unnamed;

import java.util.Map;

public final class StringMapBox extends com.google.gson.reflect.TypeToken<Map<String, String>>
{
}
