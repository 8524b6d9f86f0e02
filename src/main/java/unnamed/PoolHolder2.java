/*
 * Static composition local whose default comes from a LazyConstantSupplier. Providing a new value
 * recomposes the whole provided subtree rather than only the code that reads it.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class PoolHolder2 {

    public static final ProvidableCompositionLocal sharedPool = CompositionLocalKt.staticCompositionLocalOf(
            new LazyConstantSupplier(5)
    );
}
