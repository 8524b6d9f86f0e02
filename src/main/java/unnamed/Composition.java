/*
 * Contract for a composition that takes composable content, reports pending invalidations, can be
 * disposed and tells whether it was.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface Composition {
    void dispose();

    boolean hasInvalidations();

    boolean isDisposed();

    void setContent(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> function2);
}
