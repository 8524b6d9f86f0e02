/*
 * Exposes a Compose enter/exit Transition so callers can drive animations from its visibility
 * state.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;

public interface TransitionProvider {
    Transition<EnterExitState> getTransition();
}
