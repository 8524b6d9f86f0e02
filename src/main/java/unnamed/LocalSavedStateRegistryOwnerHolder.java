/*
 * Resolves, once at class load, the CompositionLocal that supplies a SavedStateOwner. The static
 * initializer looks up getLocalSavedStateRegistryOwner by reflection. It keeps the result only
 * when the lookup and call succeed and return a CompositionLocal. Otherwise it builds a static
 * composition local with SilentOutdoorUnitModesFactory(4) as its default.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class LocalSavedStateRegistryOwnerHolder {
    public static final androidx.compose.runtime.CompositionLocal<SavedStateOwner> savedStateRegistryOwnerLocal;

    // Uses the platform's LocalSavedStateRegistryOwner unless it is deprecated or missing
    static {
        Object fVar;
        try {
            Result.Companion companion = Result.Companion;
            ClassLoader classLoader = SavedStateOwner.class.getClassLoader();
            classLoader.getClass();
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalSavedStateRegistryOwner", new Class[0]);
            Annotation[] annotations = method.getAnnotations();
            annotations.getClass();
            int length = annotations.length;
            int i = 0;
            while (true) {
                // Reached only after every annotation has been checked without finding
                // kotlin.Deprecated. The getter is then invoked statically, with no receiver and
                // no arguments.
                if (i >= length) {
                    Object invoke = method.invoke(null, new Object[0]);
                    fVar = invoke instanceof androidx.compose.runtime.CompositionLocal ? (androidx.compose.runtime.CompositionLocal) invoke : null;
                    break;
                } else {
                    // The first Deprecated annotation ends the scan and leaves the value null,
                    // which forces the fallback.
                    if (annotations[i] instanceof kotlin.Deprecated) {
                        fVar = null;
                        break;
                    }
                    i++;
                }
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // A failed class load, method lookup or invocation is kept as a Result.Failure, which
            // the next step treats like null.
            fVar = new Result.Failure(th);
        }
        Result.Companion companion3 = Result.Companion;
        // A Failure and a result that is not a CompositionLocal both become null here.
        androidx.compose.runtime.CompositionLocal<SavedStateOwner> fVar2 = (androidx.compose.runtime.CompositionLocal) (fVar instanceof Result.Failure ? null : fVar);
        if (fVar2 == null) {
            fVar2 = CompositionLocalKt.staticCompositionLocalOf(new SilentOutdoorUnitModesFactory(4));
        }
        savedStateRegistryOwnerLocal = fVar2;
    }
}
