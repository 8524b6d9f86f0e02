/*
 * Contract for a scrollable target: report whether it is scrolling, run a scroll block at a
 * MutatePriority, and apply a scroll delta that returns a float.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ScrollController {
    boolean isScrolling();
    Object scroll(MutatePriority mutatePriority, Function2<? super FloatScaler, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation);

    /**
     * Implementations that do not override these methods report both directions as scrollable.
     */
    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }

    float dispatchScrollDelta(float f);
}
