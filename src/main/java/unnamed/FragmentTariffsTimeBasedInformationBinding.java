/*
 * Holds one instance of the fragment_tariffs_time_based_information view tree: a LinearLayout
 * root, an included toolbar kept as a nested ToolbarBinding, and a next button. The inflate
 * methods build the tree and call bind. bind finds the toolbar first, wraps it, then finds the
 * button, throwing with the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_tariffs_time_based_information.
 */
public final class FragmentTariffsTimeBasedInformationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbarWrapper;
    public final Button nextButton;

    public FragmentTariffsTimeBasedInformationBinding(LinearLayout rootView, ToolbarBinding toolbarWrapper, Button nextButton) {
        this.rootView = rootView;
        this.toolbarWrapper = toolbarWrapper;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTariffsTimeBasedInformationBinding inflate(LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    public static FragmentTariffsTimeBasedInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Attaching is done by addView below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tariffs_time_based_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentTariffsTimeBasedInformationBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // Wrapped before nextButton is looked up, so this runs even when the button then turns
            // out missing.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            return new FragmentTariffsTimeBasedInformationBinding((LinearLayout) view, toolbarWrapper, nextButton);
        }
        // Example: the toolbar is found and nextButton absent, so the message names nextButton.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
