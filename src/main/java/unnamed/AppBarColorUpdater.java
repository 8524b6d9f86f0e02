/*
 * Animator listener that, on every frame, blends the layout's field S toward the tint's default
 * color by the animated value and paints the result into the shared ElevationDrawable. It also
 * tints T in one case, then notifies the listeners held in N and O. All fields are fixed at
 * construction, and the listener keeps no other state between frames.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AppBarColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout this$0;
    public final Integer val$defaultColor;
    public final ColorStateList val$tint;
    public final ElevationDrawable val$tintHolder;

    public AppBarColorUpdater(AppBarLayout appBarLayout, ColorStateList colorStateList, ElevationDrawable elevationDrawable, Integer defaultColor) {
        this.this$0 = appBarLayout;
        this.val$tint = colorStateList;
        this.val$tintHolder = elevationDrawable;
        this.val$defaultColor = defaultColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AbstractCollection colorListeners = this.this$0.O;
        ArrayList elevationListeners = this.this$0.N;
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        AppBarLayout appBarLayout = this.this$0;
        int blendColor = AppUtilsKt.blendColor(appBarLayout.S, floatValue, this.val$tint.getDefaultColor());
        ColorStateList valueOf = ColorStateList.valueOf(blendColor);
        ElevationDrawable elevationDrawable = this.val$tintHolder;
        elevationDrawable.setFillColor(valueOf);
        if (appBarLayout.T != null) {
            Integer color = appBarLayout.U;
            // T is tinted only when U is non-null and equals the default color given at
            // construction.
            if (!(color == null || !color.equals(this.val$defaultColor) || appBarLayout.T == null)) {
                appBarLayout.T.setTint(blendColor);
            }
        }
        if (!elevationListeners.isEmpty()) {
            for (AppBarLayout.f listener : (ArrayList<AppBarLayout.f>) elevationListeners) {
                // Each listener in N is called only if the drawable has an elevation overlay,
                // while the listeners in O below are always called.
                if (elevationDrawable.state.elevationOverlay != null) {
                    listener.a();
                }
            }
        }
        if (!colorListeners.isEmpty()) {
            for (AppBarLayout.g listener : (AbstractCollection<AppBarLayout.g>) colorListeners) {
                listener.a();
            }
        }
    }
}
