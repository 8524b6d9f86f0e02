package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

/**
 * Kind 0 forwards afterTextChanged of the LAN settings screen's static IP field to the presenter's
 * validateStaticIp (a null editable as ""), as TextChangeWatcher kind 0 does for DNS 1. Other kinds
 * ignore the text.
 */
public final class IpAddressTextWatcher implements TextWatcher {
    public final int kind;
    public final LanSettingsFragment fragment;

    public IpAddressTextWatcher(LanSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ((LanSettingsPresenter) this.fragment.getPresenter()).validateStaticIp(editable != null ? editable.toString() : "");
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
