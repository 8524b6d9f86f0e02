/*
 * Holds lazily created edge effects for the four overscroll edges, all tinted with one color and
 * sized from a packed size value. Each getter creates its effect on the first call through
 * createEdgeEffect and caches it. Changing size later does not resize an effect that already
 * exists. On API 31 and up the platform effect is used, and below that a ScaledEdgeEffect. The
 * static helpers report whether an effect is still animating and whether it holds a nonzero
 * distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.gestures.Orientation;

import unnamed.EdgeEffectCompat.EdgeEffectApi31;

public final class OverscrollEdgeEffects {
    public final int color;
    public EdgeEffect verticalEndEffect;
    public EdgeEffect horizontalEndEffect;
    public EdgeEffect horizontalStartEffect;
    public EdgeEffect spareEffect1;
    public EdgeEffect spareEffect2;
    public EdgeEffect spareEffect3;
    public EdgeEffect spareEffect4;
    public EdgeEffect verticalStartEffect;
    /**
     * Width and height packed into one long. Zero means no size is known yet, and effects created
     * then keep their default size.
     */
    public long size;
    public final Context context;

    public OverscrollEdgeEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * A null effect was never created, so it counts as inactive.
     */
    public static boolean maybeDrawEdge$isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // the distance is only available from API 31 on
        return (Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f) != 0.0f;
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        int i = Build.VERSION.SDK_INT;
        // The API 31 path passes null attributes. Older versions wrap the context in a
        // ScaledEdgeEffect.
        EdgeEffect edgeEffect = i >= 31 ? EdgeEffectApi31.createEdgeEffect(this.context, null) : new ScaledEdgeEffect(this.context);
        edgeEffect.setColor(this.color);
        if (!IntSizeValue.isEqual(this.size, 0L)) {
            long size = this.size;
            // size packs the width in the high and the height in the low 32 bits; horizontal effects get them swapped
            if (orientation == Orientation.Vertical) {
                edgeEffect.setSize((int) (size >> 32), (int) (size & 0xffffffffL));
                return edgeEffect;
            }
            // Example: width 1080 and height 400 pack as 1080 shifted left 32 bits, OR 400. A
            // vertical effect gets setSize(1080, 400) and a horizontal one gets setSize(400,
            // 1080).
            edgeEffect.setSize((int) (0xffffffffL & size), (int) (size >> 32));
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalEndEffect() {
        // The effect is created on the first request and then reused. The vertical getters size it
        // as Vertical and the horizontal getters as Horizontal.
        EdgeEffect edgeEffect = this.verticalEndEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.verticalEndEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalStartEffect() {
        EdgeEffect edgeEffect = this.horizontalStartEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.horizontalStartEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalEndEffect() {
        EdgeEffect edgeEffect = this.horizontalEndEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.horizontalEndEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalStartEffect() {
        EdgeEffect edgeEffect = this.verticalStartEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.verticalStartEffect = edgeEffect;
        }
        return edgeEffect;
    }
}
