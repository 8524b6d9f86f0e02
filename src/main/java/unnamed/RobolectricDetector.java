/*
 * Probes once, at class load, for two classes by name. isAndroidRuntime returns true only when
 * libcore.io.Memory is present and the Robolectric class is absent.
 */
package unnamed;

public final class RobolectricDetector {

    public static final Class<?> memoryClass;

    public static final boolean isRobolectric;

    static {
        Class<?> cls;
        boolean z;
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
            cls = null;
        }
        memoryClass = cls;
        Class<?> cls2 = null;
        try {
            cls2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        if (cls2 != null) {
            z = true;
        } else {
            z = false;
        }
        isRobolectric = z;
    }

    public static boolean isAndroidRuntime() {
        if (memoryClass != null && !isRobolectric) {
            return true;
        }
        return false;
    }
}
