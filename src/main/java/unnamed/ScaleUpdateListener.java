/*
 * Applies each animated float as both the X and Y scale of the owner's end icon view, so the icon
 * resizes evenly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleUpdateListener
implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate owner;

    public ScaleUpdateListener(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.owner = clearTextEndIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails the cast.
        float f = (Float) valueAnimator.getAnimatedValue();
        View view = this.owner.endIconView;
        view.setScaleX(f);
        view.setScaleY(f);
    }
}
