/*
 * Draws an action bar container's background by painting drawables held on the container, and it
 * picks which ones on every call from the container's u flag. When u is false it paints g and then
 * p, and p only while v is set. When u is true it paints only s. getOutline branches on the same u
 * flag. Alpha and color filter calls are ignored, so any tint has to be set on the container's own
 * drawables.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer actionBarContainer;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.actionBarContainer = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        // The container's fields are read again on each draw rather than cached. A change to g, p,
        // s, u or v therefore takes effect on the next draw.
        final ActionBarContainer container = actionBarContainer;
        if (!container.u) {
            final Drawable backgroundDrawable = container.g;
            if (backgroundDrawable != null) {
                backgroundDrawable.draw(canvas);
            }
            final ActionBarContainer container2 = actionBarContainer;
            final Drawable splitBackgroundDrawable = container2.p;
            if (splitBackgroundDrawable != null) {
                // p is painted after g, so it covers g where they overlap. A non-null p is still
                // skipped while v is false.
                if (container2.v) {
                    splitBackgroundDrawable.draw(canvas);
                }
            }
        } else {
            final Drawable stackedBackgroundDrawable = container.s;
            if (stackedBackgroundDrawable != null) {
                stackedBackgroundDrawable.draw(canvas);
            }
        }
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so the framework is given no promise that the result is opaque
        // or translucent.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        final ActionBarContainer container = actionBarContainer;
        if (!container.u) {
            final Drawable backgroundDrawable = container.g;
            if (backgroundDrawable != null) {
                backgroundDrawable.getOutline(outline);
            }
        } else {
            final Drawable stackedBackgroundDrawable = container.s;
            if (stackedBackgroundDrawable != null) {
                container.g.getOutline(outline);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {}

    @Override
    public final void setColorFilter(ColorFilter filter) {}
}
