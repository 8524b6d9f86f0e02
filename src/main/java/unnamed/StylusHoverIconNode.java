/*
 * Hover icon node whose u2 accepts only the values 3 and 4 and whose M returns a fixed name
 * string. Its s2 passes its argument on to the pointer icon service read from the composition
 * local.
 */
package unnamed;

import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class StylusHoverIconNode extends HoverIconModifierNode {
    public final String stylusIconName = "androidx.compose.ui.input.pointer.StylusHoverIcon";

    public StylusHoverIconNode(SystemPointerIcon systemPointerIcon, HoverTouchBounds touchBounds) {
        super(systemPointerIcon, touchBounds);
    }

    @Override
    public final Object M() {
        return this.stylusIconName;
    }

    // only stylus hover events are handled
    @Override
    public final boolean u2(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final void s2(ServiceLocator2 serviceLocator2) {
        // The service is looked up on every call; when none is found, the update is dropped
        // without effect.
        ListenerRegistry listenerRegistry = (ListenerRegistry) ModifierLocalReader.read(this, CompositionLocalsKt.getLocalPointerIconService());
        if (listenerRegistry != null) {
            listenerRegistry.update(serviceLocator2);
        }
    }
}
