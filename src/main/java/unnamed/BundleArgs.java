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

    /** Sets the args class's class loader on the bundle (as generated fromBundle does), then tells whether the key is there. */
    public static boolean hasArgument(Bundle bundle, String key, Class<?> argsClass) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** A required argument is absent: throws IllegalArgumentException with the message. */
    public static void missingArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
