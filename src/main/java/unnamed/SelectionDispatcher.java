/*
 * No-argument function that passes one fixed selection to a stored callback and returns Unit, with
 * id deciding which value is sent.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionDispatcher implements Function0 {
    public final int id;
    public final Function1 callback;

    public SelectionDispatcher(int id, Function1 callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                callback.invoke(BatteryCascade.DeviceType.Battery);
                return Unit.INSTANCE;
            // Any id other than 0 sends SavingsActivation.BottomSheetType.One, while 0 sends the
            // battery device type.
            default:
                callback.invoke(SavingsActivation.BottomSheetType.One);
                return Unit.INSTANCE;
        }
    }
}
