/*
 * Each time its node is placed, stores the placed LayoutNode into a mutable state held by the
 * pager state, so readers of that state see the latest node.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.node.LayoutNode;

public final class PagerStateObserver implements NodeModifier {
    public final PagerState text;

    public PagerStateObserver(PagerState pagerState) {
        this.text = pagerState;
    }

    @Override
    public final void onNodePlaced(LayoutNode layoutNode) {
        ((MutableStateImpl) this.text.w).setValue(layoutNode);
    }
}
