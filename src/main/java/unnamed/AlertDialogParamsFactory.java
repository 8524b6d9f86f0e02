/*
 * Builds the parameters for two confirmation dialogs about feed-in tariffs, one to remove a tariff
 * and one to reactivate it. Each method reads the title, message, confirm and cancel texts from
 * the injected Resources and passes them to AlertDialogFragmentParams.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;

public final class AlertDialogParamsFactory {
    public final Resources resources;

    public AlertDialogParamsFactory(Resources resources) {
        this.resources = resources;
    }

    /**
     * For the remove dialog, the confirm button uses the shared delete text and the cancel button
     * the shared cancel text.
     */
    public final AlertDialogFragmentParams createRemoveTariffDialogParams() {
        Resources resources = this.resources;
        String title = resources.getString(R.string.dialog_remove_feedin_tariff_title);
        String message = resources.getString(R.string.dialog_remove_feedin_tariff_message);
        String confirm = resources.getString(R.string.common_delete);
        String cancel = resources.getString(R.string.common_CancelButtonTitle);
        // The two null arguments and the value 496 are the same in both methods; only the four
        // strings differ.
        return new AlertDialogFragmentParams(title, message, confirm, cancel, null, null, 496);
    }

    public final AlertDialogFragmentParams createReactivateTariffDialogParams() {
        Resources resources = this.resources;
        String title = resources.getString(R.string.dialog_reactivate_feedin_tariff_title);
        String message = resources.getString(R.string.dialog_reactivate_feedin_tariff_message);
        String confirm = resources.getString(R.string.common_reactivate);
        String cancel = resources.getString(R.string.common_CancelButtonTitle);
        return new AlertDialogFragmentParams(title, message, confirm, cancel, null, null, 496);
    }
}
