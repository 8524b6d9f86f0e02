/*
 * Applies a stored tint list and tint mode to a CheckedTextView's check-mark drawable. Callers set
 * the tint fields and their has-flags first, then call applyButtonTint. With neither flag set, or
 * with no check mark, the view is left untouched.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckableViewHelper {

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean skipNextApply;

    public final CheckedTextView view;

    public CheckableViewHelper(CheckedTextView view) {
        this.view = view;
    }

    public final void applyButtonTint() {
        Drawable buttonDrawable = this.view.getCheckMarkDrawable();
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate() stops the tint from reaching other drawables that share this drawable's
            // constant state.
            buttonDrawable = buttonDrawable.mutate();
            if (this.hasButtonTint) {
                buttonDrawable.setTintList(this.buttonTintList);
            }

            if (this.hasButtonTintMode) {
                buttonDrawable.setTintMode(this.buttonTintMode);
            }

            // A stateful tint list picks its colour from the drawable state, so the view's current
            // state is copied in before reinstalling.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(this.view.getDrawableState());
            }

            this.view.setCheckMarkDrawable(buttonDrawable);
        }

    }
}
