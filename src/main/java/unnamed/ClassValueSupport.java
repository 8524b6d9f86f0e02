/*
 * Checks once, when the class loads, whether the runtime provides java.lang.ClassValue, and
 * exposes the answer as a constant.
 */
package unnamed;

public final class ClassValueSupport {
    public static final boolean HAS_CLASS_VALUE;

    static {
        boolean z = false;
        try {
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable unused) {
        }
        HAS_CLASS_VALUE = z;
    }
}
