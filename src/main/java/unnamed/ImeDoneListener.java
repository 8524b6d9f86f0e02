/*
 * Editor action listener that tells the forgot-password presenter the input is complete when the
 * keyboard's Done action fires.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final ResetPasswordFragment owner;

    public ImeDoneListener(ResetPasswordFragment resetPasswordFragment) {
        owner = resetPasswordFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int stable = ResetPasswordFragment.$stable;
        boolean isDoneActionId = actionId == EditorInfo.IME_ACTION_DONE;
        if (isDoneActionId) {
            ((ForgotPasswordPresenter) owner.getPresenter()).onCompleted();
        }
        // Returns false for Done, so the platform still applies its default handling, and true,
        // meaning consumed, for every other action.
        return !isDoneActionId;
    }
}
