package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builder for the Play services API machinery; its factory method always throws instead of
 * returning a client.
 */
public final class ApiClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f a(Context context, Looper looper, ClientSettings clientSettings, Object obj,
            com.google.android.gms.common.api.c.a connectionCallbacks,
            com.google.android.gms.common.api.c.b connectionFailedListener) {
        throw null;
    }
}
