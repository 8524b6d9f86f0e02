/*
 * Immutable value for a swipe gesture in progress: touch position, progress and the edge it
 * started from, with value-based equality, hashing and text form.
 */
package unnamed;

import androidx.compose.material3.internal.SwipeEdge;

public final class InProgress {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final SwipeEdge swipeEdge;

    public InProgress(float f, float f2, float f3, SwipeEdge swipeEdge) {
        this.touchX = f;
        this.touchY = f2;
        this.progress = f3;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgress)) {
            return false;
        }
        InProgress inProgress = (InProgress) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, and swipeEdge
        // is compared by reference.
        return Float.compare(this.touchX, inProgress.touchX) == 0 && Float.compare(this.touchY, inProgress.touchY) == 0 && Float.compare(this.progress, inProgress.progress) == 0 && this.swipeEdge == inProgress.swipeEdge;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals checks, seeded with touchX's hash times 31; a
        // null swipeEdge throws here.
        return this.swipeEdge.hashCode() + CommonHelpers.hashCombine(CommonHelpers.hashCombine(Float.hashCode(this.touchX) * 31, this.touchY, 31), this.progress, 31);
    }

    @Override
    public final String toString() {
        return "InProgress(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ')';
    }
}
