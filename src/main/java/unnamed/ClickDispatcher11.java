/*
 * One click listener that serves two kinds of target, with kind choosing the action each time a
 * click arrives.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher11 implements View.OnClickListener {
    // Selects which click action runs for the target
    public final int kind;
    public final Object target;

    public ClickDispatcher11(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 sends the tip's roomName to the tip's own callbacks.
                WindowOpenSmartNoteTip windowOpenSmartNoteTip = (WindowOpenSmartNoteTip) obj;
                windowOpenSmartNoteTip.callbacks.onTipClicked(windowOpenSmartNoteTip.roomName);
                return;
            // Every other kind expects an AccountFormFragment whose presenter is an
            // AccountFormPresenter; any other target type throws ClassCastException on the click,
            // not at construction.
            default:
                int i2 = AccountFormFragment.INITIAL_STATE;
                ((AccountFormPresenter) ((AccountFormFragment) obj).getPresenter()).onActionClicked();
                return;
        }
    }
}
