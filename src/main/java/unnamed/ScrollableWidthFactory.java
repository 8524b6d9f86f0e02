/*
 * Factory function that builds a new DragState from the stored horizontal offset and true on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollableWidthFactory implements Function0 {
    public final float centerHorizontalOffset;

    public ScrollableWidthFactory(float f) {
        this.centerHorizontalOffset = f;
    }

    @Override
    public final Object invoke() {
        return new DragState(this.centerHorizontalOffset, true);
    }
}
