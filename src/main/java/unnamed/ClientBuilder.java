package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f a(
            Context context,
            Looper looper,
            ClientConfig clientConfig,
            Object obj,
            com.google.android.gms.common.api.c.a connectionCallbacks,
            com.google.android.gms.common.api.c.b connectionFailedListener) {
        // Always passes 40 to the client. The Object argument is not passed on.
        return new GmsServiceClient(context, looper, 40, clientConfig, connectionCallbacks, connectionFailedListener);
    }
}
