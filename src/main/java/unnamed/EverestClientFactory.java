/*
 * Plugs a client builder into the com.google.android.gms Api framework. buildClient takes the
 * context, looper, client settings and connection callbacks it is given and returns a new
 * EverestGmsClient built from them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class EverestClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object options, com.google.android.gms.common.api.internal.ConnectionCallbacks apiClient, com.google.android.gms.common.api.internal.OnConnectionFailedListener apiClient2) {
        // The cast throws ClassCastException unless options is a NoOptions or null.
        com.google.android.gms.common.api.Api.ApiOptions.NoOptions apiOptions = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) options;
        return new EverestGmsClient(context, looper, clientSettings, apiClient, apiClient2);
    }
}
