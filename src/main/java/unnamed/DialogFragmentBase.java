/*
 * Dialog fragment that returns a preset dialog if one was assigned, and otherwise a lazily built
 * empty AlertDialog. It forwards cancellation to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragmentBase extends androidx.fragment.app.DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    public DialogFragmentBase() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        } else {
            // Turns off showsDialog only on the fallback path; the AlertDialog is created once and
            // reused on later calls.
            setShowsDialog(false);
            if (alertDialog == null) {
                Context context = getContext();
                Preconditions2.checkNotNull(context);
                alertDialog = new AlertDialog.Builder(context).create();
            }
            return alertDialog;
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Without a listener, a cancel is simply ignored.
        DialogInterface.OnCancelListener onCancelListener = cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
