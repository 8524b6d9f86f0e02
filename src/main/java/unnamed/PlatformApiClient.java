/*
 * Concrete GoogleApi subclass that passes its context, API, options and settings straight to the
 * GoogleApi constructor and adds nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class PlatformApiClient extends GoogleApi {

    public PlatformApiClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
