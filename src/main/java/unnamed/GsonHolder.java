/*
 * Defines one static composition local whose default value comes from an ExpeditedWorkerFactory
 * created with argument 2.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class GsonHolder {
    public static final ProvidableCompositionLocal gson;

    static {
        ExpeditedWorkerFactory expeditedWorkerFactory = new ExpeditedWorkerFactory(2);
        gson = CompositionLocalKt.staticCompositionLocalOf(expeditedWorkerFactory);
    }
}
