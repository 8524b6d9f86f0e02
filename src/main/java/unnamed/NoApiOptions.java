/*
 * Options object that carries no settings: any two instances are equal and all share one hash
 * code, which keeps equals and hashCode consistent.
 */
package unnamed;

import java.util.Arrays;

public final class NoApiOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public static final NoApiOptions DEFAULT = new NoApiOptions(0);

    public NoApiOptions() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof NoApiOptions) {
                // Compares only constant nulls, so the result never depends on either instance.
                return com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array of false and null entries, giving the same value for every
        // instance.
        Object[] objArr = new Object[9];
        Boolean bool = Boolean.FALSE;
        objArr[0] = bool;
        objArr[1] = bool;
        objArr[2] = null;
        objArr[3] = bool;
        objArr[4] = bool;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }

    /**
     * The int is neither stored nor read; DEFAULT is built through this constructor.
     */
    public NoApiOptions(int ignored) {
    }
}
