/*
 * A node modifier that stores each LayoutNode it receives in the LazyListState's field l. Each
 * call replaces the node set before.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.node.LayoutNode;

public final class LazyListLayoutNodeSetter implements NodeModifier {
    public final LazyListState state;

    public LazyListLayoutNodeSetter(LazyListState lazyListState) {
        this.state = lazyListState;
    }

    @Override
    public final void setLayoutNode(LayoutNode layoutNode) {
        this.state.l = layoutNode;
    }
}
