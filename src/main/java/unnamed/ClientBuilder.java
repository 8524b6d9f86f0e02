/*
 * Supplies the Play services API framework with a client. Each buildClient call creates a new
 * GmsServiceClient from the given context, looper, settings and callbacks, passing the fixed value
 * 40; the options object is not used.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(
            Context context,
            Looper looper,
            com.google.android.gms.common.internal.ClientSettings clientConfig,
            Object obj,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new GmsServiceClient(context, looper, 40, clientConfig, connectionCallbacks, connectionFailedListener);
    }
}
