/*
 * Holds one instance of the fragment_tariffs_time_table view tree: a LinearLayout root, an
 * included toolbar kept as a nested ToolbarBinding, an extended floating add-schedule button and a
 * NestedScrollView. The inflate methods build the tree and call bind. bind finds the toolbar first
 * and wraps it at once, then finds the button and the scroll view, throwing with the first missing
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_tariffs_time_table.
 */
public final class FragmentTariffsTimeTableBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbarWrapper;
    public final ExtendedFloatingActionButton addScheduleFab;
    public final NestedScrollView scrollView;

    public FragmentTariffsTimeTableBinding(LinearLayout rootView, ToolbarBinding toolbarWrapper, ExtendedFloatingActionButton addScheduleFab, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.toolbarWrapper = toolbarWrapper;
        this.addScheduleFab = addScheduleFab;
        this.scrollView = scrollView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTariffsTimeTableBinding inflate(LayoutInflater inflater) {
        // Detached inflate: no parent, no attach.
        return inflate(inflater, null, false);
    }

    public static FragmentTariffsTimeTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so a true attachToParent needs a non-null parent;
        // the parent here only lends layout params.
        View root = inflater.inflate(R.layout.fragment_tariffs_time_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentTariffsTimeTableBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // Wrapped before the remaining lookups, so it runs even if addScheduleFab or
            // scrollView is missing.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            id = R.id.addScheduleFab;
            ExtendedFloatingActionButton addScheduleFab = ViewBindings.findChildViewById(view, id);
            if (addScheduleFab == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout.
            return new FragmentTariffsTimeTableBinding((LinearLayout) view, toolbarWrapper, addScheduleFab, scrollView);
        }
        // Example: the toolbar and addScheduleFab are found but scrollView is absent, so the
        // message names scrollView.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
