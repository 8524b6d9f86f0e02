/*
 * Wraps one of two composable screen calls as a Kotlin two-argument function. The constructor
 * stores three arguments, a one-argument callback and the variant taken from its last parameter.
 * invoke casts the stored objects to the types the chosen screen needs, passes its own first
 * argument as the Composer, ignores its second, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindowScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooserScreenKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenContentLambda implements Function2 {
    // Selects which composable is rendered
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function1 handler;

    public ComposeScreenContentLambda(Object obj, Object obj2, Object obj3, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.handler = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws the charging window picker; every other value, not only 1, takes the
        // default branch and draws the bypass temperature chooser.
        switch (this.variant) {
            case 0:
                // Each cast throws ClassCastException if the stored objects were built for the
                // other variant.
                String str = (String) this.first;
                Pair pair = (Pair) this.second;
                List list = (List) this.third;
                Function1 function1 = this.handler;
                VCSChargingTimeWindowScreenKt.VCSChargingWindowPicker(str, pair, list, function1, (Composer) obj, AppUtils2.interleaveBits(24577));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.first;
                VentilationBypassTemperatureChooser.ViewState viewState = (VentilationBypassTemperatureChooser.ViewState) this.second;
                Function0 function0 = (Function0) this.third;
                Function1 function12 = this.handler;
                VentilationBypassTemperatureChooserScreenKt.Screen(modifier, viewState, function0, function12, (Composer) obj, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
