/*
 * Static slots for one reflected Method, a resolved flag, and a lock.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static Method cachedMethod;
    public static boolean methodResolved;
    public static final Object lock = new Object();
}
