package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

public class CustomDialogFragment extends androidx.fragment.app.DialogFragment {
    public CustomDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    /**
     * An AppCompatDialog gets window feature 1 for styles 1, 2 and 3, and style 3 also gets
     * window flags. Other styles leave it unchanged, and other dialog types use the base handling.
     */
    @Override
    public final void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog dismissibleDialog = (AppCompatDialog) dialog;
            if (style == 1 || style == 2) {
                dismissibleDialog.getDelegate().requestWindowFeature(1);
            } else if (style != 3) {
            } else {
                // 24: not focusable and not touchable
                dialog.getWindow().addFlags(24);
                dismissibleDialog.getDelegate().requestWindowFeature(1);
            }
        } else {
            super.setupDialog(dialog, style);
        }
    }
}
