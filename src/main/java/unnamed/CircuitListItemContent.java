/*
 * Captures every argument of one circuit list item. When invoked with a Composer, it renders the
 * item through CircuitSettingsComposablesKt.showCircuitListItem and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CircuitListItemContent implements Function2
{
    /**
     * All captured fields are final and passed unchanged on every invoke, so repeated calls render
     * the same item.
     */
    public final CircuitListItem item;
    public final boolean enabled;
    public final Function0 onTap;
    public final Function0 onToggle;
    public final Function0 onRemove;
    public final Function0 onSettings;
    public final Function0 onAction;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Change flags from the original call; invoke sets bit 0 and passes them through
     * AppUtils2.interleaveBits before handing them on.
     */
    public final int changedFlags;
    
    public CircuitListItemContent(final CircuitListItem item, final boolean enabled, final Function0 onTap, final Function0 onToggle, final Function0 onRemove, final Function0 onSettings, final Function0 onAction, final androidx.compose.ui.Modifier modifier, final int changedFlags) {
        this.item = item;
        this.enabled = enabled;
        this.onTap = onTap;
        this.onToggle = onToggle;
        this.onRemove = onRemove;
        this.onSettings = onSettings;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is only unboxed, so its value is ignored, but a null there would
        // throw NullPointerException.
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        CircuitSettingsComposablesKt.showCircuitListItem(this.item, this.enabled, this.onTap, this.onToggle, this.onRemove, this.onSettings, this.onAction, this.modifier, composer, AppUtils2.interleaveBits(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
