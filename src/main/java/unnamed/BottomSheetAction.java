/*
 * Wraps a one-argument callback as a zero-argument function: each invoke passes the callback a
 * fixed value chosen by the mode given at construction, then returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetAction implements Function0 {
    public final int mode;
    public final Function1 callback;

    public BottomSheetAction(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function1 callback = this.callback;
        // Only mode 1 sends something other than false: it passes bottom-sheet type One. Mode 0
        // and every other mode pass Boolean.FALSE.
        switch (mode) {
            case 0:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(SavingsActivation.BottomSheetType.One);
                return Unit.INSTANCE;
            default:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
