package unnamed;

import androidx.compose.foundation.gestures.ScrollingLogic$doFlingAnimation$2$a;

import kotlin.coroutines.Continuation;

/**
 * Performs a fling from a scroll scope and a float. The result may arrive through the
 * continuation.
 */
public interface FlingHandler {
    Object fling(ScrollingLogic$doFlingAnimation$2$a scrollingLogic$doFlingAnimation$2$a, float f, Continuation continuation);
}
