/*
 * fling takes a ScrollScope, a float and a Kotlin Continuation and returns Object, which is the
 * Java shape of a suspending function.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;

public interface FlingHandler {
    Object fling(ScrollScope scrollScope, float f, Continuation continuation);
}
