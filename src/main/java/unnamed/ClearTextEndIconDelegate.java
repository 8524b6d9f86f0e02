/*
 * Drives a clear-text end icon for a text field and fades the icon in and out. The icon is shown
 * only while the attached EditText or the icon has focus and the text is not empty.
 * createAnimators builds a show set, which scales from 0.8 to 1.0 while fading in, and a separate
 * fade-out. animateVisibility runs these animators, so createAnimators must run before any call
 * that reaches animateVisibility. attachEditText stores the field that shouldShowClearIcon and
 * scheduleRefresh read.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.zenbetor.vicare.R;

public final class ClearTextEndIconDelegate extends EndIconBehavior {

    public EditText editText;
    public ValueAnimator hideAnimator;
    public final TimeInterpolator fadeInterpolator;
    /**
     * Variant 4 of the shared click dispatcher, returned as the icon's click listener.
     */
    public final ClickDispatcher2 clearClickListener = new ClickDispatcher2(this, 4);
    /**
     * One listener serves both the EditText and the icon, since focus on either one counts toward
     * visibility.
     */
    public final FocusChangeListener focusListener = new FocusChangeListener(this);
    public final int fadeDuration;

    public AnimatorSet showAnimator;

    public final int scaleDuration;
    public final TimeInterpolator scaleInterpolator;


    public ClearTextEndIconDelegate(com.google.android.material.textfield.a aVar) {
        super(aVar);
        // Both durations read motionDurationShort3 from the theme. Only the fallbacks differ: 100
        // for the fade and 150 for the scale.
        this.fadeDuration = MotionResolver.resolveDuration(aVar.getContext(), R.attr.motionDurationShort3, 100);
        this.scaleDuration = MotionResolver.resolveDuration(aVar.getContext(), R.attr.motionDurationShort3, 150);
        this.fadeInterpolator = MotionResolver.resolveInterpolator(aVar.getContext(), R.attr.motionEasingLinearInterpolator, AnimationHelpers.linearInterpolator);
        this.scaleInterpolator = MotionResolver.resolveInterpolator(aVar.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationHelpers.pathInterpolator);
    }

    @Override
    public final void refreshIcon() {
        // refreshIcon acts only when endIcon.L is null, and setIconShown acts only when it is
        // non-null, so each state has one path into animateVisibility.
        if (endIcon.L != null) {
            return;
        }

        animateVisibility(shouldShowClearIcon());
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return this.focusListener;
    }

    @Override
    public final void attachEditText(EditText editText) {
        this.editText = editText;
        // Sets visibility at once, with no animation, when the field is first attached.
        this.textInputLayout.setEndIconVisible(shouldShowClearIcon());
    }

    @Override
    public final void setIconShown(boolean z) {
        if (endIcon.L == null) {
            return;
        }

        animateVisibility(z);
    }

    @Override
    public final void createAnimators() {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(this.scaleInterpolator);
        scaleAnimator.setDuration(this.scaleDuration);
        scaleAnimator.addUpdateListener(new ScaleUpdateListener(this));
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeAnimator.setInterpolator(this.fadeInterpolator);
        fadeAnimator.setDuration(this.fadeDuration);
        fadeAnimator.addUpdateListener(new AlphaAnimatorUpdateListener(this));
        this.showAnimator = new AnimatorSet();
        this.showAnimator.playTogether(scaleAnimator, fadeAnimator);
        this.showAnimator.addListener(new AnimationStartListener(this));
        ValueAnimator hideFadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideFadeAnimator.setInterpolator(this.fadeInterpolator);
        hideFadeAnimator.setDuration(this.fadeDuration);
        hideFadeAnimator.addUpdateListener(new AlphaAnimatorUpdateListener(this));
        this.hideAnimator = hideFadeAnimator;
        hideFadeAnimator.addListener(new AnimationEndListener(this));
    }

    @Override
    public final void scheduleRefresh() {
        if (this.editText == null) {
            return;
        }

        // Defers the refresh to the EditText's message queue; with no field attached there is
        // nothing to check.
        this.editText.post(new PostedAction(this, 1));
    }

    public final void animateVisibility(boolean visible) {
        // True when endIcon.c() already equals the target. In that case the animator is started
        // and then ended at once, so it jumps to its final values instead of playing.
        boolean isVisible = endIcon.c() == visible;
        // A show request is ignored while the show set is already running, so it does not restart.
        // A hide request always cancels the show set and restarts the fade-out.
        if (visible && !this.showAnimator.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimator.start();
            if (isVisible) {
                this.showAnimator.end();
            }
        } else if (!visible) {
            this.showAnimator.cancel();
            this.hideAnimator.start();
            if (isVisible) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowClearIcon() {
        // Example: a focused field holding "a" gives true. The same field emptied, or with neither
        // view focused, gives false.
        return this.editText != null && (this.editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
