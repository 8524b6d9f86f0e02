/*
 * Flips a Boolean held in a MutableValue each time it is invoked, as a no-argument Kotlin function
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction2 implements Function0 {

    public final int kind;

    public final MutableValue state;

    public ToggleAction2(MutableValue mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // All three kinds do the same thing. Flipping a stored true sets false; a null value
        // throws NullPointerException when unboxed.
        switch (kind) {
            case 0:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 1:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            default:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
        }
    }
}
