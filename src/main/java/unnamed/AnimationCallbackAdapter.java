/*
 * Adapts Animatable2 animation callbacks to one DrawableTarget, passing the animated Drawable on
 * at both animation start and animation end so a single target receives both events.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final DrawableTarget listener;

    public AnimationCallbackAdapter(DrawableTarget acceptor) {
        this.listener = acceptor;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // The end of an animation reaches the target as onDrawableLoaded, with the same Drawable
        // instance.
        this.listener.onDrawableLoaded(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onDrawableFailed(drawable);
    }
}
