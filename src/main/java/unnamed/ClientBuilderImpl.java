/*
 * Play services calls buildClient to create each API client; it returns a new PhenotypeClient
 * built from the given context, looper, settings and connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderImpl extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object o, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks aVar, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener bVar) {
        // The options argument must be NoOptions, or this cast throws ClassCastException.
        com.google.android.gms.common.api.Api.ApiOptions.NoOptions cVar = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) o;
        return new PhenotypeClient(context, looper, 51, clientSettings, aVar, bVar);
    }
}
