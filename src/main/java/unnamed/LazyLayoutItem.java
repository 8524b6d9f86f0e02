/*
 * Holds one measured item of a lazy layout and places its placeables, with support for
 * per-placeable offset animations. The constructor finds the largest main-axis size among the
 * placeables and packs the item size. placeInternal, reached through position, records the packed
 * offset and the visible main-axis bounds. position2 then places each placeable, shifting it by
 * any animation and adding spacing, so it needs a prior position call and checks this through
 * mainAxisOffset.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyLayoutItem implements IndexedTimeRange, Indexed {
    public final int afterContentPadding;
    public final ItemAnimationRegistry<LazyLayoutItem> animations;
    public final int beforeContentPadding;
    public final int crossAxisOffset;
    public final Object key;
    public final LayoutDirection layoutDirection;
    public final int lane;
    public final int mainAxisSize;
    public final List<Placeable> placeables;
    public final long span;
    public final long spacing;
    public final int index;
    public final boolean vertical;
    public final int itemCount;
    public final Object contentType;

    /**
     * Offsets keep the main axis in the low 32 bits when vertical and in the high 32 bits
     * otherwise; for the vertical offset (5L << 32) | 120 this returns 120.
     */
    public final int extractMainAxis(long packed) {
        return (int) (this.vertical ? packed & 4294967295L : packed >> 32);
    }

    @Override
    public final long getSize() {
        return this.packedSize;
    }

    @Override
    public final int getPlaceablesCount() {
        return this.placeables.size();
    }

    @Override
    public final long getSpan() {
        return this.span;
    }

    @Override
    public final long getOffset() {
        return this.offset;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final int getPreviousLane() {
        return this.previousLane;
    }

    @Override
    public final boolean isVertical() {
        return this.vertical;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int getPreviousSpan() {
        return this.previousSpan;
    }

    @Override
    public final void position(int mainOffset, int crossOffset, int layoutWidth, int layoutHeight) {
        placeInternal(mainOffset, crossOffset, layoutWidth, layoutHeight, -1, -1);
    }

    @Override
    public final int getCrossAxisOffset() {
        return this.crossAxisOffset;
    }

    @Override
    public final Object getParentData(int placeableIndex) {
        return this.placeables.get(placeableIndex).d();
    }

    @Override
    public final void markPlaced() {
        this.placed = true;
    }

    @Override
    public final long getOffset(int placeableIndex) {
        return this.offset;
    }

    @Override
    public final int getLane() {
        return this.lane;
    }

    public final void position2(Placeable.PlacementScope scope, boolean isLookingAhead) {
        long mixedSizes;
        // mainAxisOffset starts at Integer.MIN_VALUE and only placeInternal sets it, so this
        // guards against placing before positioning.
        if (this.mainAxisOffset == Integer.MIN_VALUE) {
            ThrowHelpersKt.throwIllegalArgument("position() should be called first");
        }
        List<Placeable> list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = list.get(i);
            int minOffset = this.placeOffset;
            boolean verticalLayout = this.vertical;
            int placeableSize = verticalLayout ? placeable.getHeight() : placeable.getWidth();
            // A placeable lies fully before the visible region when its main offset is at most
            // placeOffset minus its size; placeLimit bounds the far side.
            int minMainAxis = minOffset - placeableSize;
            int maxMainAxis = this.placeLimit;
            long itemOffset = this.offset;
            LazyLayoutItemAnimation animatedSize = this.animations.findAnimation(i, this.key);
            GraphicsLayer graphicsLayer = null;
            if (animatedSize != null) {
                // In a lookahead pass the current offset is stored into the animation's o. In the
                // real pass the animation's state value is added to o, and o falls back to the
                // current offset when it holds the sentinel.
                if (isLookingAhead) {
                    animatedSize.o = itemOffset;
                } else {
                    long startOffset = animatedSize.o;
                    // an unset target offset falls back to the current one
                    if (PackedOffset.isEqual(startOffset, 9223372034707292159L)) {
                        startOffset = itemOffset;
                    }
                    mixedSizes = PackedOffset.plus(startOffset, ((PackedOffset) ((MutableStateImpl) animatedSize.n).getValue()).packedValue);
                    // When the current and animated offsets lie past the same edge, either both
                    // before the start or both beyond the limit, b() is called on the animation.
                    // In either case the animated offset is then used.
                    if ((extractMainAxis(itemOffset) <= minMainAxis && extractMainAxis(mixedSizes) <= minMainAxis) || (extractMainAxis(itemOffset) >= maxMainAxis && extractMainAxis(mixedSizes) >= maxMainAxis)) {
                        animatedSize.b();
                    }
                    itemOffset = mixedSizes;
                }
                graphicsLayer = animatedSize.k;
            }
            // spacing is added last, and outside lookahead the result is stored in the animation's
            // j.
            long finalOffset = PackedOffset.plus(itemOffset, this.spacing);
            if (!isLookingAhead && animatedSize != null) {
                animatedSize.j = finalOffset;
            }
            // Vertical and horizontal items use different PlacementScope calls, each with a
            // variant for when the animation supplies a graphics layer.
            if (verticalLayout) {
                if (graphicsLayer != null) {
                    Placeable.PlacementScope.c(scope, placeable);
                    placeable.k0(PackedOffset.plus(finalOffset, placeable.g), 0.0f, graphicsLayer);
                } else {
                    Placeable.PlacementScope.E(scope, placeable, finalOffset);
                }
            } else if (graphicsLayer != null) {
                Placeable.PlacementScope.w(scope, placeable, finalOffset, graphicsLayer);
            } else {
                Placeable.PlacementScope.u(scope, placeable, finalOffset);
            }
        }
    }

    public final void placeInternal(int mainOffset, int crossOffset, int layoutWidth, int layoutHeight, int previousLane, int previousSpan) {
        boolean z = this.vertical;
        // The main-axis extent is layoutHeight for vertical items and layoutWidth otherwise.
        this.mainAxisOffset = z ? layoutHeight : layoutWidth;
        if (!z) {
            layoutWidth = layoutHeight;
        }
        // In right-to-left vertical layouts the cross offset is mirrored: with layoutWidth 100,
        // crossOffset 10 and size 30, the item starts at 60.
        if (z && this.layoutDirection == LayoutDirection.Rtl) {
            crossOffset = (layoutWidth - crossOffset) - this.size;
        }
        // Vertical items keep the cross offset in the high 32 bits and the main offset in the low
        // 32 bits, matching extractMainAxis.
        this.offset = z ? ((long) crossOffset << 32) | (mainOffset & 4294967295L) : ((long) mainOffset << 32) | (crossOffset & 4294967295L);
        this.previousLane = previousLane;
        this.previousSpan = previousSpan;
        // The visible main-axis range runs from minus the before padding to the extent plus the
        // after padding; for paddings 16 and 24 and a height of 800, that is -16 to 824.
        this.placeOffset = -this.beforeContentPadding;
        this.placeLimit = this.mainAxisOffset + this.afterContentPadding;
    }

    public final int size;
    public long offset = 0L;
    public final long packedSize;
    public boolean placed = false;
    public int placeOffset = 0;
    public int placeLimit = 0;
    public int mainAxisOffset = Integer.MIN_VALUE;
    public int previousLane = -1;
    public int previousSpan = -1;

    public LazyLayoutItem() {
        throw null;
    }

    public LazyLayoutItem(int index, Object key, int size, int mainAxisSpacing, LayoutDirection layoutDirection, int beforeContentPadding, int afterContentPadding, List placeables, long spacing, Object contentType, ItemAnimationRegistry animations, long span, int lane, int itemCount) {
        this.index = index;
        this.key = key;
        // vertical is fixed to true here, so only the vertical branches run for items built by
        // this constructor.
        this.vertical = true;
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.placeables = placeables;
        this.spacing = spacing;
        this.contentType = contentType;
        this.animations = animations;
        this.span = span;
        this.lane = lane;
        this.itemCount = itemCount;
        int count = placeables.size();
        int maxSize = 0;
        for (int i = 0; i < count; i++) {
            Placeable placeable = (Placeable) placeables.get(i);
            // mainAxisSize is the largest placeable height. With heights 20 and 35 and
            // mainAxisSpacing 8, it is 35 and crossAxisOffset becomes 43; a negative sum is
            // clamped to 0.
            maxSize = Math.max(maxSize, this.vertical ? placeable.getHeight() : placeable.getWidth());
        }
        this.mainAxisSize = maxSize;
        int withSpacing = mainAxisSpacing + maxSize;
        this.crossAxisOffset = withSpacing < 0 ? 0 : withSpacing;
        // For vertical items, packedSize puts size in the high 32 bits and mainAxisSize in the low
        // 32 bits.
        this.packedSize = this.vertical ? ((long) this.size << 32) | (maxSize & 4294967295L) : (4294967295L & this.size) | ((long) maxSize << 32);
    }
}
