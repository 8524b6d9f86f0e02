/*
 * Returns one of two values depending on kind: kind 0 builds an alert dialog fragment with
 * localized title, message, OK and Cancel texts, and any other kind builds an identifier from the
 * device's secure Android ID and the app's uid. The context is read on each invoke call, so
 * nothing is computed at construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;

import kotlin.jvm.functions.Function0;

/**
 * Lets callers defer either result behind a single Function0 and pick the branch with the int
 * passed to the constructor.
 */
public final class AlertOrDeviceIdSupplier implements Function0 {
    public final int kind;
    public final Context context;

    public AlertOrDeviceIdSupplier(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TaggedLogger taggedLogger = AlertDialogFragment.LOG;
                Context context = this.context;
                // Every string comes from the context's resources at call time, so the dialog
                // follows the current locale.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(context.getString(R.string.screen_errorView_defaultTitle), context.getString(R.string.alerts_schedule_last_phase_deletion), context.getString(R.string.common_ButtonTitleOK), context.getString(R.string.common_CancelButtonTitle), null, null, 240));
            default:
                // Any kind other than 0, including negative values, takes this branch.
                String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
                int i;
                try {
                    // Looks up the uid of this app's own package. The NameNotFoundException is
                    // checked and invoke cannot declare it, so it is rethrown unchecked.
                    i = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 0).uid;
                } catch (PackageManager.NameNotFoundException e) {
                    throw sneakyThrow(e);
                }
                // The uid, the ID and a colon separator are passed to
                // TransportContextLoader.concatWithNumber to form the result.
                return TransportContextLoader.concatWithNumber(i, string, ":");
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception leaves unchanged. The
        // RuntimeException return type lets a caller write throw sneakyThrow(e), which tells the
        // compiler that branch ends.
        throw (T) thrown;
    }
}
