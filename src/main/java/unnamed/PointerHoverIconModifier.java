/*
 * A hover icon modifier node. On s2 it registers the given object with the pointer icon service
 * read from the composition locals, and does nothing when no service is present.
 */
package unnamed;

import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class PointerHoverIconModifier extends HoverIconModifierNode {
    public final String iconName = "androidx.compose.ui.input.pointer.PointerHoverIcon";

    @Override
    public Object M() {
        // Returns a fixed key string rather than any per-instance value.
        return this.iconName;
    }

    public PointerHoverIconModifier(SystemPointerIcon systemPointerIcon) {
        super(systemPointerIcon, null);
    }

    @Override
    public void s2(ServiceLocator2 serviceLocator2) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) ModifierLocalReader.readCompositionLocal(this, CompositionLocalsKt.getLocalPointerIconService());
        if (listenerRegistry != null) {
            listenerRegistry.addListener(serviceLocator2);
        }
    }

    @Override
    public boolean u2(int i) {
        // Codes 3 and 4 return false, and every other code returns true.
        if (i == 3 || i == 4) {
            return false;
        }
        return true;
    }
}
