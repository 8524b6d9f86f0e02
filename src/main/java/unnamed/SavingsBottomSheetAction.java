/*
 * A zero-argument action that calls the captured callback with a value chosen by kind:
 * BottomSheetType.Four for kind 0 and Boolean.FALSE for any other, then returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SavingsBottomSheetAction implements Function0 {
    /**
     * The callback is an untyped Function1, so the caller must pair each kind with a callback that
     * accepts that kind's argument type.
     */
    public final Function1 callback;
    public final int kind;

    public SavingsBottomSheetAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(SavingsActivation.BottomSheetType.Four);
                return Unit.INSTANCE;
            default:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
