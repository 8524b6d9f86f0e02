/*
 * Immutable record of one navigation gesture frame: progress, touch position, swipe edge and frame
 * time. Equality, hashing and the text form are built from all five fields.
 */
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    /**
     * The parameter order differs from the field order: progress comes first and swipeEdge fourth.
     */
    public NavigationEvent(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && NavigationEvent.class == obj.getClass()) {
            NavigationEvent navigationEvent = (NavigationEvent) obj;
            // Floats are compared with ==, so an event that holds NaN equals only itself.
            if (this.touchX == navigationEvent.touchX && touchY == navigationEvent.touchY
                    && progress == navigationEvent.progress) {
                if (this.swipeEdge != navigationEvent.swipeEdge) {
                    return false;
                }
                return this.frameTimeMillis == navigationEvent.frameTimeMillis;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // touchX, touchY, progress and swipeEdge are folded in that order, with 31 passed as the
        // multiplier argument, and then the hash of frameTimeMillis is added.
        int hash = StringFormatter.hashWithFloat(
                StringFormatter.hashWithFloat(Float.hashCode(this.touchX) * 31, this.touchY, 31), this.progress, 31);
        int hash1 = ViewStateAdapter.hashWithInt(this.swipeEdge, hash, 31);
        return Long.hashCode(this.frameTimeMillis) + hash1;
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge="
                + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ")";
    }

    public NavigationEvent() {
        // The default event has zero progress, position and time, with swipeEdge 2.
        this(0.0F, 0.0F, 0.0F, 2, 0L);
    }
}
