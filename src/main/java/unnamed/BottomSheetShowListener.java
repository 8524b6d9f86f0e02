/*
 * When the dialog is shown, finds its bottom-sheet container and sets the sheet's peek height to
 * that view's bottom coordinate at that moment.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenbetor.vicare.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public BottomSheetShowListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View view = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        // Does nothing when the dialog has no view with that id.
        if (view != null) {
            BottomSheetBehavior.from(view).setPeekHeight(view.getBottom());
        }
    }
}
