/*
 * Parses a JSON handshake string into a session id, a list of upgrade names, and ping interval and
 * timeout values.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SocketHandshake {
    public final String sid;
    public final String[] upgrades;
    public final long pingInterval;
    public final long pingTimeout;

    /**
     * A missing key or a value of the wrong type makes the org.json getters throw JSONException,
     * so no partial object is created.
     */
    public SocketHandshake(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        JSONArray jSONArray = jSONObject.getJSONArray("upgrades");
        int length = jSONArray.length();
        String[] strArr = new String[length];
        // Upgrade names are copied in array order; an empty array gives an empty array, not null.
        for (int i = 0; i < length; i++) {
            strArr[i] = jSONArray.getString(i);
        }
        this.sid = jSONObject.getString("sid");
        this.upgrades = strArr;
        this.pingInterval = jSONObject.getLong("pingInterval");
        this.pingTimeout = jSONObject.getLong("pingTimeout");
    }
}
