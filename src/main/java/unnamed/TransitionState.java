/*
 * Abstract holder of a transition's current and target states, with hooks to update the state,
 * observe a Compose Transition, and react when it finishes.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

public abstract class TransitionState<S> {
    /**
     * Starts false. Structural equality means that writing an equal Boolean does not notify
     * readers.
     */
    public final androidx.compose.runtime.MutableState visibleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public abstract S getCurrentState();

    public abstract S getTargetState();

    public abstract void onTransitionFinished();

    public abstract void updateState(S state);

    public abstract void observeTransition(Transition<S> transition);
}
