/*
 * A dialog fragment that returns a dialog assigned from outside or else builds and keeps one empty
 * alert dialog, and forwards cancel events to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment2 extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public AlertDialogFragment2() {}

    @Override
    public final void onCancel(final DialogInterface dialog) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
        return;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // A dialog put in the public field wins and is returned as is, skipping the showsDialog
        // change and the builder.
        if (this.dialog != null) {
            return this.dialog;
        }
        super.setShowsDialog(false);
        // The alert dialog is built once and reused on later calls; the activity is checked
        // non-null before the builder uses it.
        if (this.alertDialog == null) {
            final Activity activity = super.getActivity();
            Preconditions2.checkNotNull(activity);
            this.alertDialog = new AlertDialog.Builder(activity).create();
        }
        return this.alertDialog;
    }

    public AlertDialogFragment2(int ignored) {}
}
