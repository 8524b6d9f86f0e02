package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

/**
 * Forwards afterTextChanged of the LAN settings screen's subnet mask field to the presenter's
 * validateSubnetMask (a null editable as ""), as TextChangeWatcher kind 0 does for DNS 1.
 */
public final class SubnetMaskTextWatcher implements TextWatcher {
    public final LanSettingsFragment fragment;

    public SubnetMaskTextWatcher(LanSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ((LanSettingsPresenter) this.fragment.getPresenter()).validateSubnetMask(editable != null ? editable.toString() : "");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
