/*
 * Abstract base for view layout math. Subclasses supply the child layout and measuring, the
 * mapping, transforming and adjusting of rectangles, and the start, end, top, bottom and left
 * bounds. The base class only stores the mode passed in at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public abstract class ViewLayoutHelper {
    public final int mode;

    public abstract void layoutChild(View view, int start, int end);

    public abstract void measureChild(View view, Rect rect, float offset, float delta);

    public abstract RectF mapRect(float left, float top, float right, float bottom);

    public abstract void transformRects(RectF rect, RectF bounds, RectF target);

    public abstract void adjustRects(RectF rect, RectF bounds, RectF target);

    public abstract int getStartBound();

    public abstract int getEndBound();

    public abstract int getTopBound();

    public abstract int getBottomBound();

    public abstract int getLeftBound();

    public ViewLayoutHelper(int mode) {
        this.mode = mode;
    }
}
