/*
 * Holds one instance of the fragment_tariffs_feedin_summary view tree: a LinearLayout root, a
 * confirm button, a rows container and an included toolbar kept as a nested ToolbarBinding. bind
 * finds the children in that order and wraps the toolbar view last. It throws, naming the first id
 * it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_tariffs_feedin_summary.
 */
public final class FragmentTariffsFeedinSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton confirmButton;
    public final LinearLayout rowsContainer;
    /**
     * Nested holder built by ToolbarBinding.bind from the child with id toolbarWrapper, not the
     * raw view.
     */
    public final ToolbarBinding toolbarWrapper;

    public FragmentTariffsFeedinSummaryBinding(LinearLayout rootView, MaterialButton confirmButton, LinearLayout rowsContainer, ToolbarBinding toolbarWrapper) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.rowsContainer = rowsContainer;
        this.toolbarWrapper = toolbarWrapper;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentTariffsFeedinSummaryBinding bind(View view) {
        // Holds the id under lookup for the error message.
        int id;
        missingId: {
            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.rowsContainer;
            LinearLayout rowsContainer = ViewBindings.findChildViewById(view, id);
            if (rowsContainer == null) {
                break missingId;
            }
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // Wrapped only after all three lookups succeed, so a missing view never reaches
            // ToolbarBinding.bind.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            return new FragmentTariffsFeedinSummaryBinding((LinearLayout) view, confirmButton, rowsContainer, toolbarWrapper);
        }
        // Example: confirmButton is present and rowsContainer absent, so the message names
        // rowsContainer.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
