/*
 * A two-argument recompose lambda that calls addTariffSheet again with the stored callback. Its
 * second argument is only checked for null.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavingsActivationContent2 implements Function2 {
    public final int changed;
    public final Function0 callback;

    public SavingsActivationContent2(int changed, Function0 callback) {
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The bit of value 1 is set on the stored flags before DebugLogging2.buildTimeString
        // transforms them. The result is the flag value passed on to addTariffSheet.
        int updatedChanged = DebugLogging2.buildTimeString(this.changed | 1);
        SavingsActivationScreenKt.addTariffSheet(this.callback, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
