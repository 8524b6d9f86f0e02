/*
 * A single Compose function object that serves two screens. The constructor that is used fixes
 * kind: kind 0 renders FuelLevelContent for a stored view state, and kind 1 renders
 * SavingsActivationContent for a stored callback. Both paths pass the stored changed bits, with
 * the lowest bit forced on, through updateChangedFlags, and both return Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevel;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda4 implements Function2 {
    /**
     * Changed flags captured at creation. Each invocation ORs in 1, so a stored value of 4 is
     * passed on as 5.
     */
    public final int changedBits;
    public final int kind;
    public final Object target;

    public ComposeScreenLambda4(FuelLevel.ViewState viewState, int i) {
        this.kind = 0;
        this.target = viewState;
        this.changedBits = i;
    }

    public ComposeScreenLambda4(int i, Function0 function0) {
        this.kind = 1;
        this.target = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 is tested explicitly, so any value other than 0 takes the savings path and
        // casts target to Function0.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                FuelLevelScreenKt.FuelLevelContent((FuelLevel.ViewState) this.target, aVar, AppUtils2.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                SavingsActivationScreenKt.SavingsActivationContent((Function0) this.target, aVar2, AppUtils2.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
