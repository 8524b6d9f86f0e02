package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderImpl extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f a(Context context, Looper looper, ClientSettings clientSettings, Object o, com.google.android.gms.common.api.c.a aVar, com.google.android.gms.common.api.c.b bVar) {
        com.google.android.gms.common.api.a.d.c cVar = (com.google.android.gms.common.api.a.d.c) o;
        // Each call creates a new PhenotypeClient bound to the given looper, settings and
        // connection callbacks.
        return new PhenotypeClient(context, looper, 51, clientSettings, aVar, bVar);
    }
}
