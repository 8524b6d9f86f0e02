/*
 * Specializes the Play services GoogleApi class to NoOptions, and its one constructor passes all
 * four arguments unchanged to the superclass.
 */
package unnamed;

import android.content.Context;

public final class ApiClient2 extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> {

    public ApiClient2(Context context, com.google.android.gms.common.api.Api api, com.google.android.gms.common.api.Api.ApiOptions.NoOptions options,
            com.google.android.gms.common.api.GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
