/*
 * Creates a new EnterPasswordDialogFragment on each invoke, with arguments carrying the network
 * name and two flags captured at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.EnterPasswordDialogFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class EnterPasswordDialogProvider implements Function0 {
    public final String ssid;
    public final boolean extendedPasswordValidation;
    public final boolean fromSettings;

    /**
     * The last two parameters are fromSettings then extendedValidation, the reverse of the field
     * declaration order, so callers must pass them in this order.
     */
    public EnterPasswordDialogProvider(String ssid, boolean fromSettings, boolean extendedValidation) {
        this.ssid = ssid;
        this.fromSettings = fromSettings;
        this.extendedPasswordValidation = extendedValidation;
    }

    @Override
    public final Object invoke() {
        List<String> errorTags = WifiSetupFragment.errorTags;
        BaseDialogFragment dialog = new EnterPasswordDialogFragment();
        // The keys "ssid", "fromSettings" and "useExtendedPasswordLengthValidation" name the
        // values stored in the dialog's arguments.
        dialog.getOrCreateArguments().putString("ssid", this.ssid);
        dialog.getOrCreateArguments().putBoolean("fromSettings", this.fromSettings);
        dialog.getOrCreateArguments().putBoolean("useExtendedPasswordLengthValidation", this.extendedPasswordValidation);
        return dialog;
    }
}
