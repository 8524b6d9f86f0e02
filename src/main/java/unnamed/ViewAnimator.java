/*
 * Thin wrapper that forwards alpha, translation, duration, cancel and listener calls to a view's
 * property animator. It does nothing once the view is gone.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    /**
     * A weak reference, so holding this wrapper does not keep the view alive; every method checks
     * for null first.
     */
    public final WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            // Each call goes to the view's own animator, so settings from earlier calls build up
            // on it.
            view.animate().alpha(f);
        }
    }

    public final void cancelAnimation() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(long j) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void setListener(ViewPropertyAnimatorListener animationListener) {
        View view = this.viewRef.get();
        if (view != null) {
            if (animationListener != null) {
                // The listener is wrapped together with the view; passing null clears any listener
                // already set.
                view.animate().setListener(new ViewAnimatorListener(animationListener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
