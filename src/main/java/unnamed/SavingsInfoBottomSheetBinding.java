package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout savings_info_bottom_sheet.
 */
public final class SavingsInfoBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public SavingsInfoBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsInfoBottomSheetBinding bind(View view) {
        return new SavingsInfoBottomSheetBinding((LinearLayout) view);
    }
}
