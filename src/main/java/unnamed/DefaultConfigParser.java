/*
 * Ignores the JSON input and builds the same default configuration on every call, except for a
 * time value set one hour after the call.
 */
package unnamed;

import org.json.JSONObject;

public final class DefaultConfigParser implements JsonParser2 {
    @Override // unnamed.JsonParser2
    public final ConfigData parse(CommonUtils3 data, JSONObject json) {
        return defaultConfig(data);
    }

    public static ConfigData defaultConfig(CommonUtils3 data) {
        ConfigData.Range2 range = new ConfigData.Range2(8);
        ConfigData.Options options = new ConfigData.Options(true, false, false);
        // 3,600,000 ms is 60 minutes, so this value is one hour ahead of the moment of the call.
        long currentTimeMillis = System.currentTimeMillis() + 3600000L;
        return new ConfigData(currentTimeMillis, range, options, 10.0d, 1.2d, 60);
    }
}
