/*
 * Decides once, at class load, whether the code runs on a real Android runtime. That requires
 * libcore's Memory class to load and Robolectric not to be present.
 */
package unnamed;

public final class PlatformDetector2 {

    public static final boolean ROBOLECTRIC_PRESENT;
    public static final Class<?> MEMORY_CLASS;
    static {
        Class<?> tempClass = null;
        try {
            tempClass = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {
        }
        MEMORY_CLASS = tempClass;
        try {
            tempClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th) {
            tempClass = null;
        }
        ROBOLECTRIC_PRESENT = tempClass != null;
    }

    public static boolean isRealAndroid() {
        return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }
}
