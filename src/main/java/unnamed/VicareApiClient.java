/*
 * Google API client whose fetchItem wraps a string argument in a request handler and submits it as
 * a built GmsApiCall.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class VicareApiClient extends GoogleApi {
    public static final int OTA_API_VERSION;

    static {
        OTA_API_VERSION = 0;
        Pair.create(new DeeplinkAndMetadataUtils(), ResponseParser.create(null));
    }

    public final ApiTask fetchItem(String downloadOtaFileDocument) {
        GmsApiCall.Builder builder = GmsApiCall.builder();
        // The handler holds the argument together with the constant 1, and the built call goes to
        // the inherited e with 0.
        builder.requestHandler = new StringParcelWriter(downloadOtaFileDocument, 1);
        return e(0, builder.build());
    }

    public VicareApiClient(Context context, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(context, api, apiOptions, settings);
    }
}
