/*
 * On each get() call, builds a new GmsClientWrapper around a new GmsApiClient made from the stored
 * Context and PhenotypeApiHolder.phenotypeApi, with NO_OPTIONS and DEFAULT_SETTINGS, so no client
 * is shared between calls.
 */
package unnamed;

import android.content.Context;

public final class ApiClientProvider implements SessionRepository {
    public final Context context;

    public ApiClientProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Object ignored = com.google.android.gms.internal.measurement.f1.j;
        com.google.android.gms.common.api.Api api = PhenotypeApiHolder.phenotypeApi;
        Context context = this.context;
        return new GmsClientWrapper(new GmsApiClient(context, PhenotypeApiHolder.phenotypeApi, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS));
    }
}
