/*
 * A no-argument function that passes a fixed value to a stored one-argument callback and returns
 * Unit; the integer given at construction picks the value.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen.Tab;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelection.Answer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionInvoker implements Function0 {
    public final int $r8$classId;
    public final Function1 $onSelected;

    public SelectionInvoker(int i, Function1 function1) {
        this.$r8$classId = i;
        this.$onSelected = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        Function1 function1 = this.$onSelected;
        // The class id decides which screen's value is passed on.
        switch (i) {
            // Id 0 sends the AUTOMATION tab of the savings-overview details screen.
            case 0:
                function1.invoke(Tab.AUTOMATION);
                return Unit.INSTANCE;
            // Every other id, not just 1, sends the tariff selection Answer.No.
            default:
                function1.invoke(Answer.No);
                return Unit.INSTANCE;
        }
    }
}
