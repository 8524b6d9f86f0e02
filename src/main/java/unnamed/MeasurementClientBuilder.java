package unnamed;

import android.content.Context;
import android.os.Looper;

public final class MeasurementClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object options,
            ApiClient callbacks,
            ApiClient failureListener
    ) {
        // options is not passed on. 449 and the other arguments go to the client unchanged.
        return new GmsServiceClient(context, looper, 449, settings, callbacks, failureListener);
    }
}
