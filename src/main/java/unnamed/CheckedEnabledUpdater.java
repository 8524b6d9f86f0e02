/*
 * A Function1 that applies the checked and enabled values fixed at construction to any
 * CheckableItem it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckedEnabledUpdater implements Function1 {
    public final boolean checked;
    public final boolean enabled;
    
    public CheckedEnabledUpdater(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }
    
    @Override
    public final Object invoke(Object arg0) {
        // An argument that is not a CheckableItem throws ClassCastException here, before either
        // setter runs.
        CheckableItem item = (CheckableItem) arg0;
        item.setChecked(this.checked);
        item.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
