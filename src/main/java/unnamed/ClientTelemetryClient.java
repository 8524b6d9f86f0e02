/*
 * Google Play services API client that sends telemetry data and returns a task; the static API
 * descriptor pairs the name ClientTelemetry.API with a client factory and key, created once at
 * class load.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;

public final class ClientTelemetryClient extends GoogleApi implements TelemetryClient {

    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ServiceClientFactory serviceClientFactory = new ServiceClientFactory();
        API = new Api("ClientTelemetry.API", serviceClientFactory, clientKey);
    }

    /**
     * Builds a call that requires the client telemetry feature, turns off auto resolution and
     * wraps the data in the request handler, then submits it through e with 2 as the first
     * argument.
     */
    public final GmsTask sendTelemetry(TelemetryData telemetryData) {
        GmsApiCall.Builder builder = GmsApiCall.builder();
        builder.featureList = new Feature[]{TelemetryFeatures.clientTelemetryFeature};
        builder.autoResolve = false;
        builder.requestHandler = new MapRegionHolder(telemetryData);
        return e(2, builder.build());
    }

    public ClientTelemetryClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings callbacks) {
        super(context, api, options, callbacks);
    }
}
