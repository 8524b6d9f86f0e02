/*
 * Wraps the fragment_tariffs_feedin_remuneration layout: a RecyclerView named list and two
 * ToolbarBinding fields under a LinearLayout root, both taken from the view with id
 * toolbarWrapper. bind is the only factory method here, so the caller must inflate the root first.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_tariffs_feedin_remuneration.
 */
public final class TariffsFeedinRemunerationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView list;
    /**
     * Comes from the same source view as toolbarWrapper, so code may read either field.
     */
    public final ToolbarBinding toolbar;
    public final ToolbarBinding toolbarWrapper;

    public TariffsFeedinRemunerationBinding(LinearLayout rootView, RecyclerView list, ToolbarBinding toolbar, ToolbarBinding toolbarWrapper) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
        this.toolbarWrapper = toolbarWrapper;
    }

    /**
     * For callers that look up only these views themselves (TariffsFeedinRemunerationFragment): its toolbar, bound
     * from the toolbarWrapper view, is the toolbarWrapper it reads.
     */
    public TariffsFeedinRemunerationBinding(LinearLayout rootView, RecyclerView list, ToolbarBinding toolbar) {
        // Passes the one binding into both toolbar slots, so after this constructor toolbar and
        // toolbarWrapper are the same object.
        this(rootView, list, toolbar, toolbar);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffsFeedinRemunerationBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            // Both toolbar lookups search R.id.toolbarWrapper, so once this one finds the view the
            // second finds it too. An error here names toolbarWrapper.
            id = R.id.toolbarWrapper;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            // The root cast throws ClassCastException if the bound view is not a LinearLayout.
            return new TariffsFeedinRemunerationBinding((LinearLayout) view, list, toolbar, toolbarWrapper);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
