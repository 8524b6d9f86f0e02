/*
 * Stores an index, flags and a modifier, and renders
 * HeatPumpDiagnosticScreenKt.HeatPumpDiagnosticEntry with them when invoked with a composer.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeatPumpDiagnosticLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int index;

    public HeatPumpDiagnosticLambda(int index, int changed, int flags, androidx.compose.ui.Modifier modifier) {
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int interleaveBits = AppUtils2.interleaveBits(1);
        // The argument order is index, the interleaveBits(1) value, flags, composer, and finally
        // modifier.
        HeatPumpDiagnosticScreenKt.HeatPumpDiagnosticEntry(this.index, interleaveBits, this.flags, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
