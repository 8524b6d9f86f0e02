/*
 * Bundles a context and a tariff-level locator with alert-dialog parameters for the incomplete
 * time-based configuration warning. The parameters are built once in the constructor.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator;

public final class TariffScreenArgs
{
    public final Context context;
    public final TariffLevelListLocator tariffLevelListLocator;
    public final AlertDialogFragmentParams alertDialogParams;

    public TariffScreenArgs(Context context, TariffLevelListLocator tariffLevelListLocator)
    {
        this.context = context;
        this.tariffLevelListLocator = tariffLevelListLocator;
        // Strings are resolved from the context right away, so context must be non-null here. The
        // dialog text is fixed at construction time.
        String title = this.context.getString(R.string.dialog_incomplete_time_based_configuration_title);
        String message = this.context.getString(R.string.dialog_incomplete_time_based_configuration_message);
        String button = this.context.getString(R.string.common_ok);
        // The dialog gets a title, a message and a single OK label. The other text slots and the
        // list are passed as null.
        this.alertDialogParams = new AlertDialogFragmentParams(title, message, button, (String)null, (String)null, (java.util.List<String>)null, 504);
    }
}
