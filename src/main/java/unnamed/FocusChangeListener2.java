/*
 * Reports focus changes to the account form presenter, sending the owner fragment's current street
 * value and the new focus state. The view argument is ignored, so every view it is attached to
 * produces the same call.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final AccountFormFragment owner;

    public FocusChangeListener2(AccountFormFragment accountFormFragment) {
        owner = accountFormFragment;
    }

    @Override
    public final void onFocusChange(View streetField, boolean hasFocus) {
        int stable = AccountFormFragment.$stable;
        ((AccountFormPresenter) owner.getPresenter()).onStreetFocusChanged(
                owner.getStreet(),
                hasFocus
        );
    }
}
