/*
 * Zero-argument action that either flips a boolean held in state or runs a function held in state,
 * chosen by caseIndex.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction3 implements Function0 {
    public final int caseIndex;
    public final MutableValue state;

    public ToggleAction3(MutableValue state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                MutableValue flag = state;
                // state must hold a non-null Boolean; true becomes false and false becomes true.
                flag.setValue(!(Boolean) flag.getValue());
                return Unit.INSTANCE;
            default:
                // Invokes the stored function on each call and casts its result to
                // LazyLayoutItemProvider.
                return (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) ((Function0) state.getValue()).invoke();
        }
    }
}
