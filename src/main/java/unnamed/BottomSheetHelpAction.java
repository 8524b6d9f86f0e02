/*
 * A no-argument callback that passes the Help bottom-sheet type to the wrapped one-argument
 * callback and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetHelpAction implements Function0 {

    public final Function1 callback;
    /**
     * Chooses the switch branch in invoke; case 0 and every other value pass the same Help type.
     */
    public final int kind;

    public BottomSheetHelpAction(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        SavingsActivation.BottomSheetType bottomSheetType;
        switch (this.kind) {
            case 0:
                function1 = this.callback;
                bottomSheetType = SavingsActivation.BottomSheetType.Help;
                break;
            default:
                function1 = this.callback;
                bottomSheetType = SavingsActivation.BottomSheetType.Help;
                break;
        }
        // The callback runs on every invoke and must be non-null.
        function1.invoke(bottomSheetType);
        return Unit.INSTANCE;
    }
}
