package unnamed;

import android.content.Context;

/**
 * Passes all four arguments straight to the Google Play services base class and adds no behaviour
 * of its own.
 */
public final class GmsApiClient extends com.google.android.gms.common.api.b {
    public GmsApiClient(Context appContext, com.google.android.gms.common.api.a apiClient,
            com.google.android.gms.common.api.a.d apiOptions, com.google.android.gms.common.api.b.a settings) {
        super(appContext, apiClient, apiOptions, settings);
    }
}
