/*
 * Holds the arguments of one showCircuitSettingsItem call, so Compose can run the same call again
 * for the same item, title, description, click handler and modifier when its scope is recomposed.
 */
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
    public final String title;
    public final String description;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The changed bits the original call received, reused on each restart.
     */
    public final int changedFlags;

    public HasOuterForwardPass(CircuitSettingsItem circuitSettingsItem, String title, String description, Function0 onClick, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.circuitSettingsItem = circuitSettingsItem;
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets bit 0, which Compose treats as a forced re-run, and updateChangedFlags
        // adjusts the bits for the new pass. The second argument is not read.
        CircuitSettingsComposablesKt.showCircuitSettingsItem(this.circuitSettingsItem, this.title, this.description, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
