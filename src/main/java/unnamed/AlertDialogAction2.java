/*
 * Builds an alert dialog fragment on demand: the four strings stored at construction are packed
 * into a new AlertDialogFragmentParams on each invoke call and handed to
 * AlertDialogFragment.Companion.newInstance.
 */
package unnamed;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment;

import kotlin.jvm.functions.Function0;

public final class AlertDialogAction2 implements Function0 {
    public final String title;
    public final String message;
    public final String positiveLabel;
    public final String negativeLabel;

    public AlertDialogAction2(String title, String message, String positiveLabel, String negativeLabel) {
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
    }

    @Override
    public final Object invoke() {
        int stabilityFlags = ZigbeeDeviceInfoFragment.stabilityFlags;
        Object companion = AlertDialogFragment.Companion;
        // Each call creates a fresh params object and fragment, and nothing is cached between
        // calls; the two nulls and 496 are passed through unchanged.
        return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(this.title, this.message, this.positiveLabel, this.negativeLabel, null, null, 496));
    }
}
