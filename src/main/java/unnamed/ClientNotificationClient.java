/*
 * Defines a Google API client type whose static API descriptor is built once, at class load, from
 * a new client key and a MeasurementClientBuilder; each instance passes its arguments to GoogleApi
 * unchanged.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class ClientNotificationClient extends GoogleApi {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        MeasurementClientBuilder measurementClientBuilder = new MeasurementClientBuilder();
        API = new Api<>("ClientNotification.API", measurementClientBuilder, clientKey);
    }

    public ClientNotificationClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
