package unnamed;

import android.os.Bundle;

public final class BundleArgs {
    public static final PerfLogger defaultTag = PerfLogger.getInstance();
    public final Bundle bundle;

    public BundleArgs() {
        this(new Bundle());
    }

    /**
     * Keeps a shallow clone, so later key changes in the caller's bundle do not show here.
     */
    public BundleArgs(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }
}
