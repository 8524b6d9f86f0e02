/*
 * Client builder for a Google Play services Api that creates a GmsServiceClient from the given
 * context, looper, settings and callbacks; the options object must be a ServiceClientOptions or
 * the cast fails.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object settings, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener apiClient2) {
        GmsServiceClient client = new GmsServiceClient(context, looper, clientSettings, (ServiceClientOptions) settings, connectionCallbacks, apiClient2);
        return client;
    }
}
