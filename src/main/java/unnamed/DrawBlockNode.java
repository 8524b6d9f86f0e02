/*
 * Modifier node whose draw step hands the layout node's draw scope to the drawBlock callback, so
 * drawBlock must be assigned before the first draw.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBlockNode extends androidx.compose.ui.Modifier.Node implements LayerDrawable2 {

    public Function1<? super Refreshable2, Unit> drawBlock;

    public DrawBlockNode() {
        throw null;
    }

    @Override
    public final void draw(LayoutNodeDrawScope layoutNodeDrawScope) {
        drawBlock.invoke(layoutNodeDrawScope);
    }

    public DrawBlockNode(int i) {}
}
