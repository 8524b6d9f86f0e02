/*
 * Converts offsets between two layout nodes and keeps them inside a bounding rectangle, for text
 * layout lookups on the range state. clampToRange clamps a packed offset to zoomStart's bounds,
 * measured in zoomEnd's coordinates. toLocal and toGlobal move offsets between the two nodes.
 * getSliceIndex and isValueInside combine these steps before they query the layout. zoomStart
 * starts as null and must be set from outside before any bounds or conversions apply.
 */
package unnamed;

public final class ZoomMapper {
    public final TextValueState range;
    public LayoutNode2 zoomStart;
    public LayoutNode2 zoomEnd;

    public ZoomMapper(TextValueState range, LayoutNode2 zoomEnd) {
        this.range = range;
        // While zoomStart is null, clampToRange clamps to RectF2.ZERO, and toLocal and toGlobal
        // return their input unchanged.
        this.zoomStart = null;
        this.zoomEnd = zoomEnd;
    }

    // Offsets hold x and y as float bits in the high and low 32 bits of a long.
    public final long clampToRange(long j) {
        // The bounds stay RectF2.ZERO when zoomStart is null or detached, or when zoomEnd is null.
        // Otherwise they come from zoomEnd's bounding box of zoomStart.
        LayoutNode2 layoutNode2 = this.zoomStart;
        RectF2 rectangle = RectF2.ZERO;
        if (layoutNode2 != null) {
            RectF2 bounds;
            if (layoutNode2.isAttached()) {
                LayoutNode2 zoomEnd = this.zoomEnd;
                if (zoomEnd != null) {
                    bounds = zoomEnd.localBoundingBoxOf(layoutNode2, true);
                } else {
                    bounds = null;
                }
            } else {
                bounds = rectangle;
            }
            if (bounds != null) {
                rectangle = bounds;
            }
        }
        // Each axis is clamped on its own. For example, x = 5 with left 0 and right 3 becomes 3,
        // and x = -1 becomes 0. A NaN coordinate fails both comparisons and is kept as NaN.
        int xBits = (int) (j >> 32);
        float x = rectangle.left;
        if (!(Float.intBitsToFloat(xBits) < x)) {
            x = rectangle.right;
            if (!(Float.intBitsToFloat(xBits) > x)) {
                x = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (j & 0xffffffffL);
        float y = rectangle.top;
        if (!(Float.intBitsToFloat(yBits) < y)) {
            y = rectangle.bottom;
            if (!(Float.intBitsToFloat(yBits) > y)) {
                y = Float.intBitsToFloat(yBits);
            }
        }
        // The masking keeps a negative y's sign bits from spreading into x's half of the long.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public final int getSliceIndex(boolean z, long j) {
        // When z is true the offset is clamped before conversion, so points outside the bounds map
        // to the nearest edge character. When z is false the offset is converted as given.
        long local = toLocal(z ? clampToRange(j) : j);
        return this.range.layout.offsetForPosition(local);
    }

    public final boolean isValueInside(long j) {
        // The point is clamped and made local. Its y value picks the line, and the result is true
        // only when x lies between that line's left and right edges, with both edges included.
        long local = toLocal(clampToRange(j));
        float y = Float.intBitsToFloat((int) (0xffffffffL & local));
        TextValueState range = this.range;
        int line = range.layout.lineForVerticalPosition(y);
        int xBits = (int) (local >> 32);
        return Float.intBitsToFloat(xBits) >= range.lineLeft(line) && Float.intBitsToFloat(xBits) <= range.lineRight(line);
    }

    public final long toLocal(long j) {
        LayoutNode2 layoutNode2 = this.zoomStart;
        // Conversion needs both nodes to be non-null and attached. In any other case the offset is
        // returned unchanged.
        if (layoutNode2 != null && layoutNode2.isAttached()) {
            LayoutNode2 zoomEnd = this.zoomEnd;
            if (zoomEnd != null && zoomEnd.isAttached()) {
                return layoutNode2.localPositionOf(zoomEnd, j);
            }
        }
        return j;
    }

    public final long toGlobal(long j) {
        LayoutNode2 layoutNode2 = this.zoomStart;
        if (layoutNode2 != null && layoutNode2.isAttached()) {
            LayoutNode2 zoomEnd = this.zoomEnd;
            if (zoomEnd != null && zoomEnd.isAttached()) {
                // This is the reverse of toLocal: it maps a position in zoomStart's space into
                // zoomEnd's space.
                return zoomEnd.localPositionOf(layoutNode2, j);
            }
        }
        return j;
    }
}
