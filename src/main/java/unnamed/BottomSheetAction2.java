/*
 * A no-argument action that calls a stored one-argument callback with a value chosen by the kind
 * field, then returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetAction2 implements Function0 {

    public final int kind; // 0 passes Five, 1 passes false, anything else passes true

    public final Function1 callback;

    public BottomSheetAction2(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Kind 0 passes SavingsActivation.BottomSheetType.Five and kind 1 passes false. Every
        // other kind, such as 2 or -1, falls to the default and passes true, so no kind is
        // rejected.
        switch (kind) {
            case 0:
                callback.invoke(SavingsActivation.BottomSheetType.Five);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

}
