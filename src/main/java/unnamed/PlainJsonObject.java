/*
 * An org.json JSONObject subclass that adds no fields or behavior.
 */
package unnamed;

import org.json.JSONObject;

public final class PlainJsonObject extends JSONObject {
}
