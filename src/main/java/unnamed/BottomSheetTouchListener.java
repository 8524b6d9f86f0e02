/*
 * Cancels a bottom sheet dialog when a view is clicked, provided the dialog's x is true, it is
 * showing, and the theme's windowCloseOnTouchOutside attribute, read with a default of true,
 * permits it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public final class BottomSheetTouchListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b dialog;

    public BottomSheetTouchListener(com.google.android.material.bottomsheet.b bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.x && this.dialog.isShowing()) {
            // Read windowCloseOnTouchOutside from the theme only once
            if (!this.dialog.z) {
                TypedArray obtainStyledAttributes =
                        this.dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                this.dialog.y = obtainStyledAttributes.getBoolean(0, true);
                // The TypedArray must be recycled once its value is read, and it is not touched
                // again after this.
                obtainStyledAttributes.recycle();
                this.dialog.z = true;
            }
            if (this.dialog.y) {
                this.dialog.cancel();
            }
        }
    }
}
