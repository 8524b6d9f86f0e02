/*
 * Drawing contract on a layout draw scope, with an optional no-op reset.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;

public interface LayerDrawable2 extends ModifierNodeFactory {
    void draw(LayoutNodeDrawScope drawScope);

    default void reset() {
    }
}
