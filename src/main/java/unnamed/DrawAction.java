/*
 * Single-method callback that receives a LayoutNodeDrawScope; implementations decide what to
 * render into it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;

@kotlin.Deprecated(message = "")
public interface DrawAction {
    void draw(LayoutNodeDrawScope layoutNodeDrawScope);
}
