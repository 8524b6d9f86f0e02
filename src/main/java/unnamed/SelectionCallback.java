/*
 * A no-argument function that passes a fixed value to its stored callback and returns Unit. Kind 0
 * sends the Photovoltaic device type, and any other kind sends the Three bottom-sheet type.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SelectionCallback(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(BatteryCascade.DeviceType.Photovoltaic);
                return Unit.INSTANCE;
            // Every kind other than 0, not only 1, lands here.
            default:
                this.callback.invoke(SavingsActivation.BottomSheetType.Three);
                return Unit.INSTANCE;
        }
    }
}
