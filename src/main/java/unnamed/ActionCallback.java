/*
 * Adapts a one-argument callback into a no-argument function that passes it a fixed value chosen
 * by kind. Kind 1 passes SavingsActivation.BottomSheetType.Two, and every other kind, including
 * values outside 0..2, passes Boolean.TRUE.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ActionCallback(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    /**
     * The callback's own return value is dropped, and Unit.INSTANCE is returned in every branch.
     */
    public final Object invoke() {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(SavingsActivation.BottomSheetType.Two);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
