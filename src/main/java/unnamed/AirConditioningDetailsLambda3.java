/*
 * Composable callback that, when Compose invokes it with a composer and an Integer, renders
 * OnlyFanIcon for the stored label and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AirConditioningDetailsLambda3 implements Function2 {
    public final String label;
    public final int changedFlags;
    public final int extraFlags;

    public AirConditioningDetailsLambda3(String label, int changedFlags, int extraFlags) {
        this.label = label;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is forced on before interleaveBits, so a stored 6 goes in as 7 and a stored 7
        // stays 7.
        int changedFlags = AppUtils2.interleaveBits(this.changedFlags | 1);
        AirConditioningDetailsScreenKt.OnlyFanIcon(this.label, composer, changedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
