/*
 * No-argument callback that forwards a fixed value, chosen by kind, to the wrapped one-argument
 * callback and then returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectionCallback implements Function0 {

    public final int kind;
    public final Function1 callback;

    public TabSelectionCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;
        Function1 callback = this.callback;


        // Kind 0 sends the savings activation bottom sheet type Four. Every other kind sends the
        // HEATING tab of the savings overview details screen. The callback's own result is
        // discarded.
        switch (kind) {
            case 0: {
                SavingsActivation.BottomSheetType bottomSheetType =
                        SavingsActivation.BottomSheetType.Four;
                callback.invoke(bottomSheetType);
                return Unit.INSTANCE;
            }

            default:
                SavingsOverviewRedesginedDetailsScreen.Tab heating =
                        SavingsOverviewRedesginedDetailsScreen.Tab.HEATING;

                callback.invoke(heating);
                return Unit.INSTANCE;
        }

    }
}
