/*
 * Drives a CollapsingToolbarLayout's scrim alpha from a ValueAnimator: on each update, the
 * animated value is unboxed from Integer and set as the alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/*
 * Class ScrimAlphaListener
 */
public final class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    // Fields
    public final CollapsingToolbarLayout toolbar;

    /*
     * Constructor - ScrimAlphaListener
     */
    public ScrimAlphaListener(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        CollapsingToolbarLayout toolbar = this.toolbar;
        Object animatedValue = it.getAnimatedValue();

        // The animator must produce Integer values, for example through ValueAnimator.ofInt; float
        // values would fail this cast.
        toolbar.setScrimAlpha((Integer) animatedValue);
    }
}
