/*
 * Animation listener for a fading view host: on start it makes the view visible and asks its
 * parent to reapply insets, and on end it restores full opacity and releases the host's animation.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewFadeListener extends ComposeRememberHelpers2 {
    public final FadingViewHost owner;

    public ViewFadeListener(FadingViewHost owner) {
        this.owner = owner;
    }

    @Override // unnamed.ComposeRememberHelpers2
    public final void onAnimationEnd() {
        this.owner.fadingView.setAlpha(1.0f);
        // The listener is removed before the field is cleared; reversing these two lines would
        // call setListener on null.
        this.owner.fadeAnimation.setListener(null);
        this.owner.fadeAnimation = null;
    }

    @Override // unnamed.ComposeRememberHelpers2
    public final void onAnimationStart() {
        // 0 is View.VISIBLE, so the view is shown before the fade runs.
        this.owner.fadingView.setVisibility(0);
        if (this.owner.fadingView.getParent() instanceof View) {
            View view = (View) this.owner.fadingView.getParent();
            WeakHashMap<View, ViewAnimator> animators = ViewAnimatorCache.animators;
            view.requestApplyInsets();
        }
    }
}
