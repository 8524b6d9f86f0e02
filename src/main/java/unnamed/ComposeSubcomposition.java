/*
 * Composition that can also be deactivated and given its content as a lambda taking a Composer and
 * an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposeSubcomposition extends androidx.compose.runtime.Composition {
    void deactivate();

    void setContent2(Function2<? super Composer, ? super Integer, Unit> function2);
}
