/*
 * Editor action listener that calls onSubmit on the account form presenter for the done action
 * only.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SubmitOnEditorActionListener implements TextView.OnEditorActionListener {
    public final AccountFormFragment fragment;

    public SubmitOnEditorActionListener(AccountFormFragment accountFormFragment) {
        this.fragment = accountFormFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        int initialState = AccountFormFragment.INITIAL_STATE;
        // 6 is EditorInfo.IME_ACTION_DONE
        boolean z = i == 6;
        // Returning true marks done as consumed; other actions return false, so the TextView
        // applies its default handling.
        if (z) {
            ((AccountFormPresenter) this.fragment.getPresenter()).onSubmit();
        }
        return z;
    }
}
