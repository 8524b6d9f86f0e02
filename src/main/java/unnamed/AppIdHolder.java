/*
 * Holds one app identifier string, fixed at construction. It is the flag's w() value, run through
 * PhenotypeUris.buildSubpackage with the context when the flag's x() is true, and used as is
 * otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class AppIdHolder {
    public static final Object lock = new Object();
    public static volatile Map cache;
    public final String appId;

    public AppIdHolder(Context context, com.google.android.gms.internal.measurement.w1 flag) {
        String subpackage;
        if (flag.x()) {
            subpackage = PhenotypeUris.buildSubpackage(context, flag.w());
        } else {
            subpackage = flag.w();
        }
        this.appId = subpackage;
    }
}
