/*
 * Finds the recycler view and toolbar under a ConstraintLayout root and keeps them as final
 * fields; bind throws naming the first of the two ids it cannot find.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_address_geo_validation.
 */
public final class FragmentCommissioningAddressGeoValidationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public FragmentCommissioningAddressGeoValidationBinding(ConstraintLayout rootView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentCommissioningAddressGeoValidationBinding bind(View view) {
        int id;
        missingId: {
            // R.id.recyclerView is checked first, so if both views are missing the message names
            // it.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The view passed in must be a ConstraintLayout, or this cast throws
            // ClassCastException after both lookups have succeeded.
            return new FragmentCommissioningAddressGeoValidationBinding((ConstraintLayout) view, recyclerView, toolbar);
        }
        // getResourceName turns the int id back into its package:type/entry resource name for the
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
