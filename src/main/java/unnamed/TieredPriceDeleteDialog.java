/*
 * Supplies the confirmation dialog and toast text for deleting a further time-based price in the
 * tiered working-price summary. All strings are resolved from the context once, in the
 * constructor, and the getters return them unchanged.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;

public final class TieredPriceDeleteDialog extends TariffPriceEditBase {
    
    public final String toastTitle;
    public final AlertDialogFragmentParams alertDialogParams;
    
    public TieredPriceDeleteDialog(Context context) {
        super(context);
        String str = context.getString(R.string.tariffs_tiered_working_price_summary_price_deleted_toast_title);
        // Calling getClass on the toast title makes construction fail when the string lookup gives
        // null.
        str.getClass();
        this.toastTitle = str;
        String title = context.getString(R.string.dialog_remove_further_time_based_price_title);
        String message = context.getString(R.string.dialog_remove_further_time_based_price_message);
        String buttonNegative = context.getString(R.string.common_CancelButtonTitle);
        String buttonPositive = context.getString(R.string.common_delete);
        // The delete label goes into the third argument and cancel into the fourth, the reverse of
        // the order in which they were fetched above.
        alertDialogParams = new AlertDialogFragmentParams(title, message, buttonPositive, buttonNegative, null, null, 496);
    }
    
    @Override
    public final AlertDialogFragmentParams getDialogParams() {
        return alertDialogParams;
    }
    
    @Override
    public final String getToastTitle() {
        return toastTitle;
    }
}
