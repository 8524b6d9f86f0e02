/*
 * Compose content lambda that, when invoked with a Composer and an int, renders
 * HeatPumpDiagnosticContent using the enabled flag and the action callback captured at
 * construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeatPumpDiagnosticContent2 implements Function2 {

    public final boolean enabled;
    public final Function0 onAction;

    public HeatPumpDiagnosticContent2(final int n, final Function0 onAction,
                               final boolean enabled) {
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer a = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // The last argument passed to the screen function is computed here rather than taken from
        // the caller's int.
        int n=AppUtils2.interleaveBits(1);
        HeatPumpDiagnosticScreenKt.HeatPumpDiagnosticContent(this.enabled, this.onAction, a, n);
        return Unit.INSTANCE;
    }
}
