/*
 * Wraps a call to the InformationCard composable as a Kotlin two-argument function taking a
 * Composer and an Integer. Each call re-runs the card with the help provider and enabled flag
 * captured at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindow;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindowScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChargingTimeWindowContent implements Function2 {

    public final VCSChargingTimeWindow.HelpProvider window;
    public final boolean enabled;

    /**
     * The third argument is accepted but not kept.
     */
    public ChargingTimeWindowContent(final VCSChargingTimeWindow.HelpProvider window, final boolean enabled, final int ignoredArgument) {
        this.window = window;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        androidx.compose.runtime.Composer composer;
        int changed;
        composer = (androidx.compose.runtime.Composer) param1;
        ((Integer) param2).getClass();
        // The incoming Integer is only null-checked; the changed flags come from the fixed value 9
        // instead.
        changed = AppUtils2.updateChangedFlags(9);
        VCSChargingTimeWindowScreenKt.InformationCard(
                window,
                enabled,
                composer,
                changed
        );
        // Unit is returned because the function is called only for the UI it emits.
        return Unit.INSTANCE;
    }
}
