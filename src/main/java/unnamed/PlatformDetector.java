package unnamed;

// Robolectric is on the test-runtime classloader but not the main Android runtime, so make sure we account for that.
public final class PlatformDetector {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> robolectricClass = null;
        Class<?> cls = null;

        // Both lookups run once, at class load. Any Throwable, not only ClassNotFoundException,
        // leaves the class null.
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
        }

        memoryClass = cls;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        robolectricPresent = robolectricClass != null;
    }

    /**
     * True only when libcore.io.Memory loaded and Robolectric did not.
     */
    public static boolean isAndroidRuntime() {
        return (memoryClass != null) && !robolectricPresent;
    }

}
