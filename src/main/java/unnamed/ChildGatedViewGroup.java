package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewLayer;

/**
 * Draws its children only while at least one child layer is flagged; otherwise it reports no children
 * and ignores layout.
 */
public final class ChildGatedViewGroup extends ViewGroup {
    public boolean drawingChildren;

    /**
     * Draws all children in one pass as soon as any child layer is invalidated. If none is,
     * nothing is drawn.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        int count = super.getChildCount();
        int i = 0;
        while (true) {
            if (i >= count) {
                return;
            }
            View child = getChildAt(i);
            if (((ViewLayer) child).isInvalidated()) {
                this.drawingChildren = true;
                try {
                    super.dispatchDraw(canvas);
                    return;
                } finally {
                    // Cleared in finally so a throwing draw does not leave getChildCount reporting
                    // children.
                    this.drawingChildren = false;
                }
            } else {
                i++;
            }
        }
    }

    /**
     * Reports zero children outside dispatchDraw.
     */
    @Override
    public int getChildCount() {
        return this.drawingChildren ? super.getChildCount() : 0;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    /**
     * Always 0 by 0, and layout requests are swallowed.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    protected ChildGatedViewGroup() {
        super(null);
    }
}
