/*
 * A Compose modifier node whose setCallback accepts a callback and discards it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptyModifierNode extends Modifier.Node implements ScreenCallbacks11 {
    @Override
    public void setCallback(SemanticsNode callback) {
    }
}
