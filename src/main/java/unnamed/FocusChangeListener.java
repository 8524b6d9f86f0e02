/*
 * On every focus gain or loss, asks the owner whether the clear icon should show and animates to
 * that state, ignoring view and hasFocus.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ClearTextEndIconDelegate owner;

    public FocusChangeListener(ClearTextEndIconDelegate clearIconController) {
        this.owner = clearIconController;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.owner.animateVisibility(this.owner.shouldShowClearIcon());
    }
}
