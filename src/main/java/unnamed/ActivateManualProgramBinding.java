/*
 * Binds the layout's single activate-manual view. bind looks it up by id under the given root and
 * wraps both; if the view is absent, the NullPointerException names its resource.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryActivateManualView;

/**
 * Binds the views of layout activate_manual_program.
 */
public final class ActivateManualProgramBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DetailsSummaryActivateManualView activateManualView;

    public ActivateManualProgramBinding(LinearLayout rootView, DetailsSummaryActivateManualView activateManualView) {
        this.rootView = rootView;
        this.activateManualView = activateManualView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ActivateManualProgramBinding bind(View view) {
        int id;
        // On a failed lookup, control breaks out of the labelled block with id still set, so the
        // error message names that view.
        missingId: {
            id = R.id.activateManualView;
            DetailsSummaryActivateManualView activateManualView = ViewBindings.findChildViewById(view, id);
            if (activateManualView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding any other root type throws
            // ClassCastException.
            return new ActivateManualProgramBinding((LinearLayout) view, activateManualView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
