/*
 * Adapts a no-argument callback to a one-argument Kotlin function: the argument is cast according
 * to mode and then ignored, and the callback runs.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements Function1 {
    public final int mode;
    public final Function0 callback;

    /**
     * Mode 1 form; state and field are accepted but not stored.
     */
    public CallbackWrapper(Function0 callback, TextFieldSelectionState state, androidx.compose.foundation.text.input.internal.g field) {
        this.mode = 1;
        this.callback = callback;
    }

    public CallbackWrapper(Function0 callback) {
        this.mode = 0;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        switch(this.mode) {
            case 0: {
                // A value of another type fails this cast with ClassCastException before the
                // callback runs, while null passes the cast.
                GesturePoint point = (GesturePoint)argument;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                OffsetMath offset = (OffsetMath)argument;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
