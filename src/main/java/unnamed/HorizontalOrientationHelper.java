/*
 * Adapts a CarouselLayoutManager to ViewLayoutHelper by working along the vertical axis. Children
 * are laid out at the left padding and moved with offsetTopAndBottom, and their rectangles are
 * adjusted through top and bottom only.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalOrientationHelper extends ViewLayoutHelper {

    public final CarouselLayoutManager layoutManager;

    public HorizontalOrientationHelper(CarouselLayoutManager layoutManager) {
        super(1);
        this.layoutManager = layoutManager;
    }

    @Override
    public void transformRects(RectF rectF, RectF rectF2, RectF rectF3) {
        float f = rectF2.top;
        float f2 = rectF3.top;
        // If rectF2 straddles rectF3's top, the tops of rectF and rectF3 move down by the overlap:
        // with tops 10 and 15 and rectF2.bottom 30, both move down by 5.
        if (f < f2 && rectF2.bottom > f2) {
            float f3 = f2 - f;
            rectF.top += f3;
            rectF3.top += f3;
        }
        float f4 = rectF2.bottom;
        float f5 = rectF3.bottom;
        // The overflow past rectF3's bottom is trimmed from rectF and rectF2, clamped so neither
        // bottom rises above its own top.
        if (f4 > f5 && rectF2.top < f5) {
            float f6 = f4 - f5;
            rectF.bottom = Math.max(rectF.bottom - f6, rectF.top);
            rectF2.bottom = Math.max(rectF2.bottom - f6, rectF2.top);
        }
    }

    @Override
    public RectF mapRect(float f, float f2, float f3, float f4) {
        // For f=100, f2=50 and f3=10 this gives (0, 10, 50, 90), so f3 is inset from both the top
        // and f.
        return new RectF(0.0f, f3, f2, f - f3);
    }

    @Override
    public int getPaddingStart() {
        return this.layoutManager.K;
    }

    @Override
    public int getPaddingEnd() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public int getMaxSize() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        return manager.E - manager.getPaddingRight();
    }

    @Override
    public int getMinSize() {
        return 0;
    }

    @Override
    public int getOrientation() {
        return 0;
    }

    @Override
    public void layoutChild(View view, int i, int i2) {
        RecyclerView.LayoutManager manager = this.layoutManager;
        int paddingLeft = manager.getPaddingLeft();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The right edge is the left padding plus P(view) and both horizontal margins; i and i2
        // are used unchanged as top and bottom.
        int paddingLeft2 = params.rightMargin + manager.P(view) + params.leftMargin + paddingLeft;
        RecyclerView.LayoutManager.a0(view, paddingLeft, i, paddingLeft2, i2);
    }

    @Override
    public void offsetRects(RectF rectF, RectF rectF2, RectF rectF3) {
        if (rectF2.bottom <= rectF3.top) {
            // A rectF2 lying wholly above rectF3 pulls rectF's bottom to its floor minus one (12.7
            // becomes 11) while keeping top no greater than bottom; the lower case mirrors this
            // with ceil plus one.
            float floor = (float) Math.floor(rectF.bottom) - 1.0f;
            rectF.bottom = floor;
            rectF.top = Math.min(rectF.top, floor);
        }
        if (rectF2.top >= rectF3.bottom) {
            float ceil = (float) Math.ceil(rectF.top) + 1.0f;
            rectF.top = ceil;
            rectF.bottom = Math.max(ceil, rectF.bottom);
        }
    }

    @Override
    public void measureChild(View view, Rect rect, float f, float f2) {
        // The int cast truncates toward zero, so a computed shift of 3.8 moves the view by 3
        // pixels.
        view.offsetTopAndBottom((int) (f2 - (f + rect.top)));
    }
}
