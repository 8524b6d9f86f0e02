/*
 * Binds the balance-details layout by finding its list and toolbar under the LinearLayout root,
 * and throws with the name of the first missing id if either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_cockpit_balance_details.
 */
public final class FragmentCockpitBalanceDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    public FragmentCockpitBalanceDetailsBinding(LinearLayout rootView, RecyclerView list, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentCockpitBalanceDetailsBinding bind(View view) {
        int id;
        missingId: {
            // The list is checked before the toolbar, so when both are missing the error names
            // R.id.list.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; the same view that was searched becomes
            // rootView.
            return new FragmentCockpitBalanceDetailsBinding((LinearLayout) view, list, toolbar);
        }
        // id still holds the value of the failed lookup, because each break happens right after
        // that id is assigned.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
