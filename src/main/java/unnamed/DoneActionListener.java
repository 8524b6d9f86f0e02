/*
 * Listens for the keyboard's Done action on a text field and then calls onRetry on the owning
 * fragment's presenter; it always returns false, so the event is not reported as consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {

    public final UserEmailFragment owner;

    public DoneActionListener(UserEmailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((DeviceListView2) owner.getPresenter()).onRetry();
        }
        return false;
    }
}
