package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

/**
 * Forwards afterTextChanged of the LAN settings screen's DNS 2 field to the presenter's
 * validateDns2 (a null editable as ""), as TextChangeWatcher kind 0 does for DNS 1.
 */
public final class Dns2TextWatcher implements TextWatcher {
    public final LanSettingsFragment fragment;

    public Dns2TextWatcher(LanSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ((LanSettingsPresenter) this.fragment.getPresenter()).validateDns2(editable != null ? editable.toString() : "");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
