/*
 * Wraps the tariffs_card_listing layout, exposing its RecyclerView and the included toolbar as a
 * nested ToolbarBinding under a LinearLayout root. Every inflate overload ends in the
 * three-argument one. That one inflates detached, attaches only on request, and then lets bind
 * find the two children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout tariffs_card_listing.
 */
public final class TariffsCardListingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarContracts;

    public TariffsCardListingBinding(LinearLayout rootView, RecyclerView recyclerView, ToolbarBinding toolbarContracts) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarContracts = toolbarContracts;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TariffsCardListingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Despite taking a parent, this overload does not attach the root; the parent only supplies
     * layout params for the inflated root.
     */
    public static TariffsCardListingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static TariffsCardListingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the call return the layout root rather than the parent, which
        // is what bind needs. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.tariffs_card_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffsCardListingBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbarContracts;
            View toolbarContractsView = ViewBindings.findChildViewById(view, id);
            if (toolbarContractsView == null) {
                break missingId;
            }
            // The toolbar is bound only after its include view is found, so a missing recyclerView
            // stops the method before the toolbar is touched.
            ToolbarBinding toolbarContracts = ToolbarBinding.bind(toolbarContractsView);
            return new TariffsCardListingBinding((LinearLayout) view, recyclerView, toolbarContracts);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
