package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker2 implements Function1 {
    public final int mode;
    public final Function0 action;

    public ConditionalInvoker2(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public Object invoke(Object input) {
        // Mode 0 ignores its Boolean and runs action for its side effect, returning Unit. Other
        // modes return the action's result cast to IntOffset.
        switch(mode) {
            case 0: {
                ((Boolean)input).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // The cast still throws for a non-DensityConverter input, though the value is
                // unused.
                DensityConverter density = (DensityConverter)input;
                return (androidx.compose.ui.unit.IntOffset)this.action.invoke();
            }
        }
    }
}
