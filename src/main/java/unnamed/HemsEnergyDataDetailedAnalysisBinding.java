/*
 * Wraps the detailed analysis layout's LinearLayout root together with its toolbar; bind is the
 * only way to build it, so a caller inflates the layout and passes the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout hems_energy_data_detailed_analysis.
 */
public final class HemsEnergyDataDetailedAnalysisBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;

    public HemsEnergyDataDetailedAnalysisBinding(LinearLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HemsEnergyDataDetailedAnalysisBinding bind(View view) {
        int id;
        missingId: {
            // The toolbar is the only required child; if no view with this id sits below the root,
            // bind throws naming R.id.toolbar, and the root itself is never matched.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new HemsEnergyDataDetailedAnalysisBinding((LinearLayout) view, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
