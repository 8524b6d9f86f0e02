/*
 * Lets Compose run DiagnosticSection again with the stored name and horizontal arrangement. invoke
 * receives the Composer and an Integer, checks only that the Integer is non-null, and passes the
 * saved change flags, with bit 0 set, through AppUtils2.interleaveBits along with the stored
 * default flags.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeatPumpDiagnosticComposable implements Function2 {
    public final int changed;
    public final int defaultsFlags;
    public final String name;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal spacing;

    public HeatPumpDiagnosticComposable(String str, androidx.compose.foundation.layout.Arrangement.Horizontal spacing, int i, int i2) {
        this.name = str;
        this.spacing = spacing;
        this.changed = i;
        this.defaultsFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        HeatPumpDiagnosticScreenKt.DiagnosticSection(this.name, this.spacing, composer, AppUtils2.interleaveBits(this.changed | 1), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
