/*
 * Holds a border's width, brush and shape, and hands drawing to a cache-draw node that it builds
 * and delegates to in the constructor. That node's build callback wraps this node. The shape is
 * also published to semantics. Both interface flags report false.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.Brush;

public final class CachedBorderNode extends DelegatingNode implements ScreenCallbacks11
{
    public float width;
    public Brush brush;
    public OutlineFactory shape;
    public final Resettable cacheDrawNode;
    public BorderCache drawCache;

    public CachedBorderNode(final float width, final SolidColor brush, final OutlineFactory shape) {
        final ComposeLambdaWrapper2 onBuildDrawCache = new ComposeLambdaWrapper2(this, 5);
        this.width = width;
        this.brush = brush;
        this.shape = shape;
        final CacheDrawModifierNodeImpl cacheDrawModifierNode = new CacheDrawModifierNodeImpl(new androidx.compose.ui.draw.CacheDrawScope(), onBuildDrawCache);
        // Delegating ties the cache node's attach and detach to this node, so it must happen
        // before the reference is kept for later use.
        this.delegate(cacheDrawModifierNode);
        this.cacheDrawNode = cacheDrawModifierNode;
    }

    @Override
    public final void setCallback(final SemanticsPropertyReceiver node) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setShape(node, this.shape);
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isLayoutDependent() {
        return false;
    }
}
