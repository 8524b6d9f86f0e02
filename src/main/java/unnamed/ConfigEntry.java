/*
 * Holds a named group with its header keys and a read-only map of parsed claims.
 */
package unnamed;

import com.auth0.android.jwt.Claim;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigEntry {
    public final String name;
    public final List<String> keys;
    public final Map<String, Claim> values;

    public ConfigEntry(String groupName, List<String> headers, HashMap<String, Claim> parsedValues) {
        name = groupName;
        keys = headers;
        // unmodifiableMap wraps rather than copies, so later changes to the passed HashMap still
        // show through values.
        values = Collections.unmodifiableMap(parsedValues);
    }
}
