/*
 * Builds an alert dialog for the Wi-Fi setup fragment when invoked. The dialog has an optional
 * title, a message and an OK button. Resource ids are held until invoke and turned into text
 * there, using the fragment's strings. The result is the new AlertDialogFragment returned as a
 * plain Object.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ShowAlertDialogAction implements Function0 {
    public final WifiSetupFragment fragment;
    /**
     * Nullable: a null id means the dialog gets no title.
     */
    public final Integer titleResId;
    public final int messageResId;

    public ShowAlertDialogAction(final Integer titleResId, final WifiSetupFragment fragment, final int messageResId) {
        this.titleResId = titleResId;
        this.fragment = fragment;
        this.messageResId = messageResId;
    }

    @Override
    public final Object invoke() {
        List<String> errorTags = WifiSetupFragment.errorTags;
        final TaggedLogger log = AlertDialogFragment.LOG;
        // Copying the field into a local lets the title be null-checked and read once.
        final Integer titleResId = this.titleResId;
        final Fragment fragment = this.fragment;
        // Fragment.getString needs the fragment to be attached to a context, so invoke must run
        // while it is attached, or it throws IllegalStateException.
        return AlertDialogFragment.Factory.newInstance(new AlertDialogFragmentParams(titleResId != null ? fragment.getString((int) titleResId) : null, fragment.getString(this.messageResId), fragment.getString(com.zenbetor.vicare.R.string.common_ButtonTitleOK), null, null, null, 504));
    }
}
