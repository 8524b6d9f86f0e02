/*
 * Holds one instance of the fragment_tariffs_feedin_summary_multi view tree: a LinearLayout root
 * whose only bound child is an included toolbar, kept as a nested ToolbarBinding. bind finds that
 * child by id, wraps it and returns the holder, or throws naming the toolbarWrapper id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_tariffs_feedin_summary_multi.
 */
public final class FragmentTariffsFeedinSummaryMultiBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbarWrapper;

    public FragmentTariffsFeedinSummaryMultiBinding(LinearLayout rootView, ToolbarBinding toolbarWrapper) {
        this.rootView = rootView;
        this.toolbarWrapper = toolbarWrapper;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentTariffsFeedinSummaryMultiBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // Reached only when the toolbarWrapper view was found; its wrapping happens before the
            // root is cast.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            return new FragmentTariffsFeedinSummaryMultiBinding((LinearLayout) view, toolbarWrapper);
        }
        // With a single lookup, the only id this message can name is toolbarWrapper.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
