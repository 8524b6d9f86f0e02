/*
 * Creates named RenderNode objects for edge-effect overscroll drawing; prepare has an empty body.
 */
package unnamed;

import android.graphics.RenderNode;

public final class EdgeEffectNodes {
    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void prepare() {
    }
}
