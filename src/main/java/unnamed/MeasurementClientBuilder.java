package unnamed;

import android.content.Context;
import android.os.Looper;

public final class MeasurementClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(
            Context context,
            Looper looper,
            com.google.android.gms.common.internal.ClientSettings settings,
            Object options,
            com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks,
            com.google.android.gms.common.api.internal.OnConnectionFailedListener failureListener
    ) {
        // options is not passed on. The other arguments go to the client unchanged (it uses service id 449).
        return new com.google.android.gms.common.internal.service.zab(context, looper, settings, callbacks, failureListener);
    }
}
