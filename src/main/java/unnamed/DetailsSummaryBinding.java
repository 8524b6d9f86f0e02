package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout details_summary.
 */
public final class DetailsSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View detailsSummaryActivateManualView;

    public DetailsSummaryBinding(LinearLayout rootView, View detailsSummaryActivateManualView) {
        this.rootView = rootView;
        this.detailsSummaryActivateManualView = detailsSummaryActivateManualView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DetailsSummaryBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.detailsSummaryActivateManualView;
            View detailsSummaryActivateManualView = ViewBindings.findChildViewById(view, id);
            if (detailsSummaryActivateManualView == null) {
                break missingId;
            }
            return new DetailsSummaryBinding((LinearLayout) view, detailsSummaryActivateManualView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
