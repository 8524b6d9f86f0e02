/*
 * Helpers for reflection access checks. filterResult combines a list of Gson reflection access
 * filters into one decision. AccessChecker.CAN_ACCESS tests whether an accessible object may be
 * used on an instance, and relies on AccessibleObject.canAccess where the runtime provides it.
 */
package unnamed;

import com.google.gson.ReflectionAccessFilter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class ReflectionFilters {
    public static ReflectionAccessFilter.FilterResult filterResult(ArrayList<ReflectionAccessFilter> filters, Class<?> type) {
        // Filters are asked in list order, and the first answer that is not INDECISIVE wins. An
        // empty list, or a list where every filter is indecisive, gives ALLOW.
        Iterator<ReflectionAccessFilter> it = filters.iterator();
        while (it.hasNext()) {
            ReflectionAccessFilter.FilterResult result = it.next().check(type);
            if (result != ReflectionAccessFilter.FilterResult.INDECISIVE) {
                return result;
            }
        }
        return ReflectionAccessFilter.FilterResult.ALLOW;
    }

    public static abstract class AccessChecker {
        public static final AccessChecker CAN_ACCESS;

        public abstract boolean canAccess(Object object, AccessibleObject accessibleObject);

        static {
            AccessChecker accessChecker = null;
            // The method is looked up by reflection once, during class initialization, and every
            // later call reuses it.
            if (JavaMajorVersion.majorVersion >= 9) {
                try {
                    final Method declaredMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                    accessChecker = new AccessChecker() {
                        @Override
                        public final boolean canAccess(Object object, AccessibleObject accessibleObject) {
                            try {
                                return ((Boolean) declaredMethod.invoke(accessibleObject, object)).booleanValue();
                            } catch (Exception e) {
                                // Failures from invoke, including a null result that fails to
                                // unbox, go to CompatUtils2.throwRuntime; false is returned only
                                // if that call returns.
                                CompatUtils2.throwRuntime("Failed invoking canAccess", e);
                                return false;
                            }
                        }
                    };
                } catch (NoSuchMethodException e) {
                    // canAccess is not available; fall back to allowing access
                }
            }
            if (accessChecker == null) {
                // Below Java 9 this is the only checker, and it answers true for every object.
                accessChecker = new AccessChecker() {
                    @Override
                    public final boolean canAccess(Object object, AccessibleObject accessibleObject) {
                        return true;
                    }
                };
            }
            CAN_ACCESS = accessChecker;
        }
    }
}
