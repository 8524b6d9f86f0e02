/*
 * Adds a shadow drawing modifier with a given elevation, shape and color. Defaults are chosen by
 * bits in the flags mask. If there is no positive elevation and no clipping, the modifier is
 * returned unchanged.
 */
package unnamed;

public final class ShadowModifierKt {

    // flags is the default-argument mask: bit 2 uses the default shape, bit 16 the default color
    public static androidx.compose.ui.Modifier shadow(androidx.compose.ui.Modifier modifier, float elevation, OutlineFactory shape, long color, final int flags) {
        final OutlineFactory resolvedShape = (flags & 2) != 0 ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape;
        // Clipping needs both bit 4 set and an elevation above zero. So flags 4 with elevation 0
        // does not clip.
        boolean clip = (flags & 4) != 0 && DpMath.compare(elevation, 0f) > 0;
        final long defaultColor = Durations.DEFAULT_DURATION;
        long resolvedColor;
        if ((flags & 16) != 0) {
            resolvedColor = defaultColor;
        } else {
            resolvedColor = color;
        }
        // For example, elevation 0 with no clip returns the input modifier, and nothing is added.
        if (DpMath.compare(elevation, 0f) <= 0 && !clip) {
            return modifier;
        }
        // The default color is passed as its own argument whatever the flags say. The resolved
        // color follows it.
        return modifier.then(new androidx.compose.ui.draw.c(elevation, resolvedShape, clip, defaultColor, resolvedColor));
    }
}
