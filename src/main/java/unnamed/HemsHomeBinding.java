/*
 * Wraps the home layout's ConstraintLayout root with its two LinearLayout sections and its
 * toolbar; bind looks the three children up, fails on the first absent one, and only then casts
 * the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.CenteringToolbar;

/**
 * Binds the views of layout fragment_hems_home_view.
 */
public final class HemsHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout comfortAndControl;
    public final LinearLayout energyManagement;
    public final CenteringToolbar toolbar;

    public HemsHomeBinding(ConstraintLayout rootView, LinearLayout comfortAndControl, LinearLayout energyManagement, CenteringToolbar toolbar) {
        this.rootView = rootView;
        this.comfortAndControl = comfortAndControl;
        this.energyManagement = energyManagement;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HemsHomeBinding bind(View view) {
        int id;
        missingId: {
            // Lookups run in the order comfortAndControl, energyManagement, toolbar, so a layout
            // lacking both sections reports comfortAndControl and never tries the rest.
            id = R.id.comfortAndControl;
            LinearLayout comfortAndControl = ViewBindings.findChildViewById(view, id);
            if (comfortAndControl == null) {
                break missingId;
            }
            id = R.id.energyManagement;
            LinearLayout energyManagement = ViewBindings.findChildViewById(view, id);
            if (energyManagement == null) {
                break missingId;
            }
            id = R.id.toolbar;
            CenteringToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other class throws ClassCastException here
            // even though every child was found.
            return new HemsHomeBinding((ConstraintLayout) view, comfortAndControl, energyManagement, toolbar);
        }
        // id still holds the value set just before the failed lookup.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
