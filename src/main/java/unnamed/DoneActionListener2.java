/*
 * Editor action listener for an AccountFormFragment text field. The Done IME action calls the
 * presenter's onDoneClicked and is consumed by returning true. Any other action returns false and
 * is left to the TextView's default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DoneActionListener2 implements TextView.OnEditorActionListener {

    public final AccountFormFragment screen;

    public DoneActionListener2(AccountFormFragment accountFormFragment) {
        this.screen = accountFormFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = AccountFormFragment.INITIAL_STATE;
        boolean isDone = i == EditorInfo.IME_ACTION_DONE;
        if (isDone) {
            ((AccountFormPresenter) this.screen.getPresenter()).onDoneClicked();
        }
        return isDone;
    }

}
