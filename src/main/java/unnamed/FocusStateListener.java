/*
 * Forwards focus changes to its FocusHighlightController: it records focus and refreshes state,
 * and on losing focus also deactivates the controller and clears its pending activation flag.
 */
package unnamed;

import android.view.View;

public final class FocusStateListener implements View.OnFocusChangeListener {

    public final FocusHighlightController owner;

    public FocusStateListener(FocusHighlightController highlightController) {
        this.owner = highlightController;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        owner.hasFocus = hasFocus;
        owner.updateState();
        if (!hasFocus) {
            owner.setActive(false);
            owner.activePending = false;
        }
    }
}
