/*
 * Global layout listener whose behaviour is chosen by mode: mode 0 calls B on the target as a
 * Slider, and any other mode makes the target visible.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final View target;

    public GlobalLayoutAction(View target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0:
                ((Slider) target).B();
                return;
            default:
                // 0 is View.VISIBLE; the check avoids setting visibility again on every layout
                // pass.
                if (target.getVisibility() != 0) {
                    target.setVisibility(0);
                }
                return;
        }
    }
}
