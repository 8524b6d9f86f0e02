package unnamed;

import android.os.Bundle;

/**
 * Reads the value a fragment result carries under its result key, in the listener of a fragment
 * result request (the same check as CallbackHelper.requireBundleValue, which is outside the build).
 */
public final class FragmentResults {
    private FragmentResults() {
    }

    /**
     * The request key and the bundle must be non-null, and the bundle must hold a value under
     * resultKey; otherwise this throws NullPointerException.
     */
    public static Object getResult(String requestKey, String resultKey, Bundle bundle) {
        requestKey.getClass();
        bundle.getClass();
        Object value = bundle.get(resultKey);
        value.getClass();
        return value;
    }
}
