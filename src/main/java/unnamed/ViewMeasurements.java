package unnamed;

import android.view.View;

/**
 * The measuring step of the expand and collapse transitions: the height a view wants at its
 * container's width, taken as the target of the height animation. Measures as ViewMeasurer does.
 */
public final class ViewMeasurements {
    private ViewMeasurements() {
    }

    /**
     * Measures the view with an unbounded height at the width its parent offers and returns the
     * measured height in pixels; the view keeps that measure.
     */
    public static int measureHeight(View view) {
        return ViewMeasurer.measureHeight(view);
    }
}
