/*
 * Thin GoogleApi subclass with no members of its own; its one constructor hands context, Api,
 * options and settings straight to the superclass.
 */
package unnamed;

import android.content.Context;

public final class GmsApiClient extends com.google.android.gms.common.api.GoogleApi {
    public GmsApiClient(Context appContext, com.google.android.gms.common.api.Api apiClient,
            com.google.android.gms.common.api.Api.ApiOptions apiOptions, com.google.android.gms.common.api.GoogleApi.Settings settings) {
        super(appContext, apiClient, apiOptions, settings);
    }
}
