/*
 * Sends the current name to the account form presenter on every text change; the before and after
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class NameTextWatcher implements TextWatcher {

    public final AccountFormFragment nameInput;

    public NameTextWatcher(AccountFormFragment nameInput) {
        this.nameInput = nameInput;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int i, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int i, int i2) {
        // The name is read again from the fragment instead of using charSequence, so the presenter
        // receives whatever getName() returns.
        AccountFormFragment fragment = this.nameInput;
        ((AccountFormPresenter) fragment.getPresenter()).onNameChanged(fragment.getName());
    }
}
