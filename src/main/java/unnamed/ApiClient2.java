package unnamed;

import android.content.Context;

/**
 * Passes all four constructor arguments unchanged to the superclass and adds nothing else.
 */
public final class ApiClient2 extends com.google.android.gms.common.api.b<com.google.android.gms.common.api.a.d.c> {

    public ApiClient2(Context context, com.google.android.gms.common.api.a api, com.google.android.gms.common.api.a.d options,
            com.google.android.gms.common.api.b.a settings) {
        super(context, api, options, settings);
    }
}
