/*
 * Holds a layout's constraint-layout root and its Lottie animation view, and returns the root from
 * getRoot so the binding can be used wherever a RootBinding is expected.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding implements RootBinding {
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;

    public LottieBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        this.rootLayout = constraintLayout;
        this.animationView = lottieAnimationView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
