package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

/**
 * A LAN settings field's watcher: after each change the field's text (a null editable as "") goes to
 * the presenter's check for that field, as TextChangeWatcher kind 0 does for DNS 1. The other two
 * callbacks do nothing.
 */
public abstract class LanFieldWatcher implements TextWatcher {
    public final LanSettingsFragment fragment;

    protected LanFieldWatcher(LanSettingsFragment fragment) {
        this.fragment = fragment;
    }

    protected abstract void validate(LanSettingsPresenter presenter, String text);

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        validate((LanSettingsPresenter) this.fragment.getPresenter(), editable != null ? editable.toString() : "");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
