/*
 * Supplies the texts for confirming removal of the first volume price: an info note, plus the
 * alert dialog's title, message, delete label and cancel label.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;

public final class RemoveFirstVolumePriceParams extends PriceEditDialogConfig {
    public final String firstPriceInfoNote;
    public final AlertDialogFragmentParams dialogParams;

    public RemoveFirstVolumePriceParams(Context context) {
        super(context);
        // All strings are resolved once from the given context during construction, so later
        // configuration changes do not update them.
        String string = context.getString(R.string.tariffs_time_based_working_price_edit_first_price_info_note);
        this.firstPriceInfoNote = string;
        this.dialogParams = new AlertDialogFragmentParams(context.getString(R.string.dialog_remove_first_volume_price_title), context.getString(R.string.dialog_remove_first_volume_price_message), context.getString(R.string.common_delete), context.getString(R.string.common_CancelButtonTitle), null, null, 496);
    }

    @Override
    public final AlertDialogFragmentParams getDialogParams() {
        return this.dialogParams;
    }

    @Override
    public final String getFirstPriceInfoNote() {
        return this.firstPriceInfoNote;
    }
}
