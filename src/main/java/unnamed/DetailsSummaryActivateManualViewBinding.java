package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout details_summary_activate_manual_view.
 */
public final class DetailsSummaryActivateManualViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public DetailsSummaryActivateManualViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DetailsSummaryActivateManualViewBinding bind(View view) {
        return new DetailsSummaryActivateManualViewBinding((LinearLayout) view);
    }
}
