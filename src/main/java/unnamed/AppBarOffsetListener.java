/*
 * Listens to a float animation and copies each animated value onto elevation drawables. It then
 * calls the app bar's registered callbacks.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ElevationDrawable $colorDrawable;

    public AppBarOffsetListener(AppBarLayout appBarLayout, ElevationDrawable elevationDrawable) {
        this.appBarLayout = appBarLayout;
        this.$colorDrawable = elevationDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.a0;
        // The animator must produce Float values, or this cast throws.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The stored drawable always gets the value. The layout's T drawable gets the same value
        // only when it is also an ElevationDrawable, so the two stay at one elevation.
        this.$colorDrawable.setElevation(floatValue);
        AppBarLayout appBarLayout = this.appBarLayout;
        Drawable drawable = appBarLayout.T;
        if (drawable instanceof ElevationDrawable) {
            ((ElevationDrawable) drawable).setElevation(floatValue);
        }
        // After the elevations are set, each element of N and then each element of O has a()
        // called once per animation update.
        Iterator it = ((ArrayList) appBarLayout.N).iterator();
        while (it.hasNext()) {
            ((AppBarLayout.f) it.next()).a();
        }
        Iterator it2 = appBarLayout.O.iterator();
        while (it2.hasNext()) {
            ((AppBarLayout.g) it2.next()).a();
        }
    }
}
