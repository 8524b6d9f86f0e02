package unnamed;

import android.view.View;

/**
 * Measures a view before it is shown, for animations that need its target height.
 */
public final class ViewMeasurer {
    private ViewMeasurer() {
    }

    /**
     * The height the view wants at the width its parent offers (the parent's width less its
     * horizontal padding, or the view's own width without a parent); the height is unbounded.
     */
    public static int measureHeight(View view) {
        View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
        int width = parent != null
                ? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
                : view.getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
