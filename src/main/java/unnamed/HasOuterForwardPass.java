package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitSettingsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CircuitSettingsComposablesKt.showCircuitSettingsItem: re-runs it with the values it was composed with.
 */
public final class HasOuterForwardPass implements Function2 {
    public final CircuitSettingsItem circuitSettingsItem;
    public final String str;
    public final String str2;
    public final Function0 function0;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public HasOuterForwardPass(CircuitSettingsItem circuitSettingsItem, String str, String str2, Function0 function0, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.circuitSettingsItem = circuitSettingsItem;
        this.str = str;
        this.str2 = str2;
        this.function0 = function0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        CircuitSettingsComposablesKt.showCircuitSettingsItem(this.circuitSettingsItem, this.str, this.str2, this.function0, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
