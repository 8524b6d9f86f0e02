/*
 * Adapts a one-argument callback into a no-argument action that, when run, passes a fixed constant
 * chosen by kind and then returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 passes SavingsActivation.BottomSheetType.Two and any other kind passes
 * TariffSelection.Answer.Yes. The callback must accept the type its kind sends.
 */
public final class ChoiceCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ChoiceCallback(int value, Function1 callback) {
        this.kind = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 callback = this.callback;

        // Only kind 0 is special; kinds 1, -5 or any other value all take the default branch.
        switch (kind) {
            case 0:
                callback.invoke(SavingsActivation.BottomSheetType.Two);
                return Unit.INSTANCE;

            default:
                callback.invoke(TariffSelection.Answer.Yes);
                return Unit.INSTANCE;
        }
    }
}
