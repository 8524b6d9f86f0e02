/*
 * Compose calls this with a fresh composer to recompose one circuit list item row. It keeps every
 * argument of the first call and passes them back unchanged: the item, the title flag, the five
 * tap callbacks and the modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CircuitSettingsComposablesKt.showCircuitListItem: re-runs it with the values it was composed with.
 */
public final class MenuCheckBoxItemLambda2 implements Function2 {
    public final CircuitListItem circuitListItem;
    public final boolean titleEnabled;
    public final Function0 onTap;
    public final Function0 onToggle;
    public final Function0 onReferenceRooms;
    public final Function0 onRegulation;
    public final Function0 onHeatControl;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * These are the changed bits of the original call. invoke sets bit 1 and runs them through
     * updateChangedFlags instead of reusing them as they are.
     */
    public final int changedFlags;

    public MenuCheckBoxItemLambda2(CircuitListItem circuitListItem, boolean titleEnabled, Function0 onTap, Function0 onToggle, Function0 onReferenceRooms, Function0 onRegulation, Function0 onHeatControl, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.circuitListItem = circuitListItem;
        this.titleEnabled = titleEnabled;
        this.onTap = onTap;
        this.onToggle = onToggle;
        this.onReferenceRooms = onReferenceRooms;
        this.onRegulation = onRegulation;
        this.onHeatControl = onHeatControl;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the composer comes from the arguments and the second one goes unused. The call
        // returns Unit, as Compose expects of a restart block.
        CircuitSettingsComposablesKt.showCircuitListItem(this.circuitListItem, this.titleEnabled, this.onTap, this.onToggle, this.onReferenceRooms, this.onRegulation, this.onHeatControl, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
