/*
 * A Play services client builder that builds an ApiClientImpl from the given context, looper,
 * settings and listeners, together with the fixed number 457; the options argument is not used.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class ClientBuilder2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ApiClientSettings clientSettings, Object options, ConnectionListener connectionListener, ConnectionListener failureListener) {
        return new ApiClientImpl(context, looper, 457, clientSettings, connectionListener, failureListener);
    }
}
