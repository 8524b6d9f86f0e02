package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

/**
 * Kind 0 forwards afterTextChanged of the LAN settings screen's default gateway field to the presenter's
 * validateDefaultGateway (a null editable as ""), as TextChangeWatcher kind 0 does for DNS 1. Other kinds
 * ignore the text.
 */
public final class GatewayTextWatcher implements TextWatcher {
    public final int kind;
    public final LanSettingsFragment fragment;

    public GatewayTextWatcher(LanSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ((LanSettingsPresenter) this.fragment.getPresenter()).validateDefaultGateway(editable != null ? editable.toString() : "");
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
