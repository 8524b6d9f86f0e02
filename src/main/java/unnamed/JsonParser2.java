/*
 * Contract for turning a JSONObject into ConfigData; implementations may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser2 {
    public ConfigData parse(CommonUtils3 logger, JSONObject jsonObject) throws JSONException;
}
