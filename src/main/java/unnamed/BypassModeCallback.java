/*
 * A zero-argument Kotlin callback that reports the operating mode of one bypass option to a
 * selection handler. Each invoke passes data.getOperatingMode() to onSelected and returns Unit, so
 * the same option can be reported again on every call.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassOperatingModeData;
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BypassModeCallback implements Function0 {
    public final Function1<BypassOperatingMode, Unit> onSelected;
    public final BypassOperatingModeData data;

    public BypassModeCallback(final Function1<? super BypassOperatingMode, Unit> function1, final BypassOperatingModeData data) {
        // The cast of the wildcard type is unchecked and costs nothing at run time because
        // generics are erased.
        this.onSelected = (Function1<BypassOperatingMode, Unit>) function1;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        this.onSelected.invoke(this.data.getOperatingMode());
        return Unit.INSTANCE;
    }
}
