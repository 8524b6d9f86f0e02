/*
 * A Compose modifier element whose draw method receives the layout node's draw scope.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;

public interface DrawingModifier extends androidx.compose.ui.Modifier.Element {
    void draw(LayoutNodeDrawScope layoutNodeDrawScope);
}
