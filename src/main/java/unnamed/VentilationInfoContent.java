/*
 * Composable wrapper that draws the ventilation information SectionHeader for a stored screen id
 * when it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VentilationInfoContent implements Function2 {
    public final int screenId;

    public VentilationInfoContent(int screenId, int extra) {
        this.screenId = screenId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object integer) {
        // The flags always come from the constant 1, whatever the caller passes. The integer
        // argument is unboxed but its value is ignored.
        int interleavedFlags = AppUtils2.interleaveBits(1);
        ((Integer) integer).intValue();
        VentilationDetailsInformationScreenKt.SectionHeader(this.screenId, (Composer) composer, interleavedFlags);
        return Unit.INSTANCE;
    }
}
