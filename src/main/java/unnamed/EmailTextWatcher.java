package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The e-mail field's watcher on the registration's e-mail step (UserEmailFragment): each change
 * hands the typed address to the step's presenter, whose showMessage(email) keeps it as the
 * screen's state (UserEmailPresenter), as the password step's watchers do with theirs.
 */
public final class EmailTextWatcher implements TextWatcher {
    public final UserEmailFragment fragment;

    public EmailTextWatcher(UserEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        ((DeviceListView2) this.fragment.getPresenter()).showMessage(String.valueOf(text));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
