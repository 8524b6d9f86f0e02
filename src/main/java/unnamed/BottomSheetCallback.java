/*
 * A no-argument callback that passes a fixed value to the wrapped one-argument function and then
 * returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetCallback implements Function0 {
    public final int variant;
    public final Function1 callback;

    public BottomSheetCallback(int variant, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 function1 = this.callback;
        // Variant 0 passes SavingsActivation.BottomSheetType.Four. Every other variant passes
        // Boolean.TRUE, so an unknown variant does not fail.
        switch (variant) {
            case 0:
                function1.invoke(SavingsActivation.BottomSheetType.Four);
                return Unit.INSTANCE;
            default:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
