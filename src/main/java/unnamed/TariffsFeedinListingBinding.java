/*
 * Wraps the tariffs_feedin_listing layout: a RecyclerView named list and the included toolbar,
 * bound as a nested ToolbarBinding, under a LinearLayout root. The three inflate overloads funnel
 * into one that inflates detached, attaches only on request and then calls bind.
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
 * Binds the views of layout tariffs_feedin_listing.
 */
public final class TariffsFeedinListingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbarWrapper;
    public final RecyclerView list;

    public TariffsFeedinListingBinding(LinearLayout rootView, ToolbarBinding toolbarWrapper, RecyclerView list) {
        this.rootView = rootView;
        this.toolbarWrapper = toolbarWrapper;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TariffsFeedinListingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent only for layout params; the root is not added to it.
     */
    public static TariffsFeedinListingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static TariffsFeedinListingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root itself. With attachToParent true and a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.tariffs_feedin_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffsFeedinListingBinding bind(View view) {
        int id;
        missingId: {
            // The toolbar is searched before the list, so a layout missing both views reports
            // toolbarWrapper.
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the bound view is not a LinearLayout.
            return new TariffsFeedinListingBinding((LinearLayout) view, toolbarWrapper, list);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
