/*
 * Checks once, at class load, whether the code runs on a real Android runtime: the answer is true
 * when libcore.io.Memory loads and Robolectric does not.
 */
package unnamed;

public final class PlatformCheck {
    public static final Class<?> MEMORY_CLASS;
    public static final boolean ROBOLECTRIC_PRESENT;

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    static {
        MEMORY_CLASS = loadClass("libcore.io.Memory");
        ROBOLECTRIC_PRESENT = loadClass("org.robolectric.Robolectric") != null;
    }

    public static boolean isAndroidRuntime() {
        return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }
}
