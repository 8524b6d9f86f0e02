/*
 * A no-argument function over one Compose MutableState whose result is chosen by kind. Kind 0
 * returns the held ContentState, and kind 1 flips a Boolean state and returns Unit. Any other kind
 * wraps the held Function1 in a new FunctionHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpandToggleLambda implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ExpandToggleLambda(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.compose.runtime.MutableState state = this.state;
        switch (kind) {
            case 0: {
                ContentState value = (ContentState) state.getValue();
                // A null ContentState is reported through ErrorUtils as an illegal state before
                // NothingUtils.throwNothing is called.
                if (value == null) {
                    ErrorUtils.reportIllegalState("Required value was null.");
                    NothingUtils.throwNothing();
                    value = null;
                }
                return value;
            }
            case 1:
                // Unboxes the current value, so the state must already hold a non-null Boolean.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            default:
                return new FunctionHolder((Function1) state.getValue());
        }
    }
}
