/*
 * Deferred composable call that, when Compose invokes it, renders one circuit list entry from the
 * item, selection state, listener and modifier captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitSettingsComposables;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircuitListItemLambda implements Function2 {

    public final CircuitListItem item;
    public final boolean selected;
    public final ItemListener actions;
    public final Modifier modifier;

    public CircuitListItemLambda(CircuitListItem item, boolean selected, ItemListener actions, Modifier modifier, int $changed) {
        this.item = item;
        this.selected = selected;
        this.actions = actions;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flag passed to CircuitListItemContent is always interleaveBits(9), whatever the
        // incoming Integer holds. That Integer is only dereferenced, so a null one throws
        // NullPointerException.
        int changedFlags = AppUtils2.interleaveBits(9);
        CircuitSettingsComposables.CircuitListItemContent(this.item, this.selected, this.actions, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
