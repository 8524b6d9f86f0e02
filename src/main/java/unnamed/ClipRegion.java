/*
 * Keeps a mutable Android Region as a clip area that callers reset to a rectangle, cut rectangles
 * out of, intersect with another clip, and read back as bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;

public final class ClipRegion {
    public final Region region;

    public ClipRegion() {
        this.region = new Region();
    }

    public final boolean subtract(RectBounds bounds) {
        // Region.op returns whether the remaining region is non-empty, so false means the
        // rectangle removed everything.
        return this.region.op(bounds.left, bounds.top, bounds.right, bounds.bottom, Region.Op.DIFFERENCE);
    }

    public final RectBounds getBounds() {
        Rect bounds = this.region.getBounds();
        return new RectBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public final boolean intersect(ClipRegion other) {
        return this.region.op(other.region, Region.Op.INTERSECT);
    }

    public final void setBounds(RectBounds bounds) {
        this.region.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
