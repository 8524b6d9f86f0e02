/*
 * Modifier element that receives the LayoutNode it is attached to.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface NodeModifier extends androidx.compose.ui.Modifier.Element {

    void onNodeAttached(LayoutNode node);
}
