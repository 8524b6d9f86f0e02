package unnamed;

import android.content.Context;
import android.os.Looper;

public final class EverestClientFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ClientSettings clientSettings, Object options, ApiClient apiClient, ApiClient apiClient2) {
        // The options argument is cast, so a value of another type throws ClassCastException
        // before any client is built.
        com.google.android.gms.common.api.a.d.c apiOptions = (com.google.android.gms.common.api.a.d.c) options;
        return new EverestGmsClient(context, looper, clientSettings, apiClient, apiClient2);
    }
}
