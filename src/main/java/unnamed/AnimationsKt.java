/*
 * Builds animators that are not yet started: alpha fade-in (0 to 1) and fade-out (1 to 0),
 * rotation between two angles, height from the layout's current height to a target, and a 0-to-1
 * driver whose updates go to a ScrollToFocusListener. Every animator takes the platform's short
 * animation time as its duration, and the caller must call start(). The getClass() calls on
 * arguments and on the Resources act as null checks: a null throws NullPointerException before any
 * animator is built.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.JvmStatic;

public final class AnimationsKt {
    @JvmStatic
    public static final ObjectAnimator fadeIn(View view) {
        view.getClass();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        ofFloat.addListener(new ViewVisibilityListener(view));
        Resources resources = view.getResources();
        resources.getClass();
        ofFloat.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));
        return ofFloat;
    }

    @JvmStatic
    public static final ObjectAnimator fadeOut(View view) {
        view.getClass();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        ofFloat.addListener(new AnimatorEndListener(view, 0));
        Resources resources = view.getResources();
        resources.getClass();
        ofFloat.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));
        return ofFloat;
    }

    @JvmStatic
    public static final ValueAnimator animateHeight(ExpandableLayout expandableLayout, int i) {
        // The start height is read when the animator is built, not when it starts, so a layout
        // resized in between animates from its old height.
        ValueAnimator ofInt = ValueAnimator.ofInt(expandableLayout.getHeight(), i);
        ofInt.addUpdateListener(new HeightAnimationListener(expandableLayout));
        ofInt.addListener(new WrapContentOnAnimationEnd(expandableLayout));
        Resources resources = expandableLayout.getResources();
        resources.getClass();
        ofInt.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));
        return ofInt;
    }

    @JvmStatic
    public static final ObjectAnimator animateRotation(View view, float f, float f2) {
        view.getClass();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "rotation", f, f2);
        Resources resources = view.getResources();
        resources.getClass();
        ofFloat.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));
        return ofFloat;
    }

    @JvmStatic
    public static final ValueAnimator animateRectUpdate(ExpandableLayout expandableLayout) {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // One Rect is made for each animator and handed to its listener, so every update callback
        // of that animator reuses the same object.
        Rect rect = new Rect();
        ofFloat.addUpdateListener(new ScrollToFocusListener(expandableLayout, rect));
        Resources resources = expandableLayout.getResources();
        resources.getClass();
        ofFloat.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));
        return ofFloat;
    }
}
