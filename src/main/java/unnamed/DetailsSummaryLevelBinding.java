package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout details_summary_level (one level row of the heating circuit summary,
 * included in heating_circuit_summary as manualLevel, defaultLevel and permanentLevel).
 */
public final class DetailsSummaryLevelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView badge;
    public final LinearLayout container;

    public DetailsSummaryLevelBinding(LinearLayout rootView, ImageView badge, LinearLayout container) {
        this.rootView = rootView;
        this.badge = badge;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DetailsSummaryLevelBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(view, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            return new DetailsSummaryLevelBinding((LinearLayout) view, badge, container);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
