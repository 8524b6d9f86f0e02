/*
 * AnimatedVisibilityScope that returns the enter/exit transition it was built with and holds a
 * mutable size state for the animated content.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;

public final class TransitionState2 implements AnimatedVisibilityScope {
	public final Transition<EnterExitState> transition;
	public final MutableState<IntSizeValue> sizeState;

	public TransitionState2(Transition<EnterExitState> transition) {
		this.transition = transition;
		// Starts at a zero size; with structural equality, writing an equal size is not a change
		// and triggers no recomposition.
		this.sizeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new IntSizeValue(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
	}

	@Override
	public final Transition<EnterExitState> getTransition() {
		return this.transition;
	}
}
