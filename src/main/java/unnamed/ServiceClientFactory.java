package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ClientConfig clientSettings, Object settings, ApiClient connectionCallbacks, ApiClient apiClient2) {
        GmsServiceClient client = new GmsServiceClient(context, looper, clientSettings, (ServiceClientOptions) settings, connectionCallbacks, apiClient2);
        return client;
    }
}
