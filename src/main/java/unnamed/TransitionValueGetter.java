/*
 * Function that reads the wrapped transition's target state on every call, so callers see the
 * current target rather than a value captured once.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionValueGetter implements Function0<Object> {
    public final Transition transition;

    public TransitionValueGetter(Transition transition) {
        this.transition = transition;
    }

//--------------------------------------------------------------------------------------------------------------

    @Override
    public final Object invoke() {
        return this.transition.getTargetState();
    }
}
