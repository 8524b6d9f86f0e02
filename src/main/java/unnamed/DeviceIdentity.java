/*
 * Holds a device's manufacturer, market name, codename and model in final fields, filled either
 * from four strings or from a JSON object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdentity {
    @Deprecated
    public final String manufacturer;

    public final String marketName;

    public final String codename;

    public final String model;

    public DeviceIdentity(final String manufacturer,
                          final String marketName,
                          final String codename,
                          final String model) {
        this.manufacturer = manufacturer;
        this.marketName = marketName;
        this.codename = codename;
        this.model = model;
    }

    /**
     * getString throws JSONException for a missing key, so all four keys are required; the market
     * name is read from the snake_case key market_name.
     */
    public DeviceIdentity(final JSONObject jsonObject) throws JSONException {
        manufacturer = jsonObject.getString("manufacturer");
        marketName = jsonObject.getString("market_name");
        codename = jsonObject.getString("codename");
        model = jsonObject.getString("model");
    }
}
