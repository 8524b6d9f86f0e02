/*
 * Handles an item click in the hidden-network dialog. It reads the dialog's selected cipher type,
 * shows or hides the password input to match, and then passes the dialog's current state to a
 * StateUpdateLambda bound to the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HiddenNetworkDialogFragment;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

public final class HiddenNetworkItemClickListener implements AdapterView.OnItemClickListener {
    public final HiddenNetworkDialogFragment dialog;
    public final FragmentBinding binding;

    public HiddenNetworkItemClickListener(final HiddenNetworkDialogFragment dialog, final FragmentBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        final int defaultIndex = HiddenNetworkDialogFragment.DEFAULT_INDEX;
        final HiddenNetworkDialogFragment dialog = this.dialog;
        final ReachableWifiConfig.CipherType cipherType = dialog.getSelectedCipherType();
        // The cipher types None and Open need no password. Every other type makes the layout
        // visible (0 is View.VISIBLE).
        if (cipherType != ReachableWifiConfig.CipherType.None && cipherType != ReachableWifiConfig.CipherType.Open) {
            this.binding.passwordLayout.setVisibility(0);
        }
        else {
            // The text is cleared before the layout is hidden (8 is View.GONE), so a password
            // typed for an earlier cipher is not kept once an open network is selected.
            this.binding.passwordField.setText((CharSequence)"");
            this.binding.passwordLayout.setVisibility(8);
        }
        // This runs after the visibility change, so the state update sees the password input
        // already in its new state.
        new StateUpdateLambda(dialog, 24).invoke(dialog.getDialogState());
    }
}
