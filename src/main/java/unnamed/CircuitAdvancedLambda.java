/*
 * Wraps a call to OptimizationHelpDialog as a two-argument Compose lambda. The constructor
 * captures the modifier, onClick and enabled; invoke casts its arguments to the Composer and an
 * Integer and renders the dialog with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CircuitAdvancedLambda implements Function2 {
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;

    public CircuitAdvancedLambda(int flags, androidx.compose.ui.Modifier modifier, Function0 onClick, boolean enabled) {
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags passed on come from AppUtils2.interleaveBits(385); the incoming Integer
        // is only null-checked.
        com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitSettingsComposables.OptimizationHelpDialog(AppUtils2.interleaveBits(385), aVar, this.$modifier, this.$onClick, this.$enabled);
        return Unit.INSTANCE;
    }
}
