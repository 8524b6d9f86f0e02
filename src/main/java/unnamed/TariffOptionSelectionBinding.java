/*
 * Wraps the views of the tariff option selection layout. bind looks up the Save button, the
 * headline, the string picker and the included toolbar under the given root, and hands them to the
 * constructor, which only stores them. getRoot returns that root as the ConstraintLayout that bind
 * cast it to. When a lookup finds nothing, bind stops with an exception that names that view's
 * resource.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.StringPicker;

/**
 * Binds the views of layout fragment_settings_tariff_option_selection.
 */
public final class TariffOptionSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button buttonSave;
    public final HeadlineView headlineSelect;
    public final StringPicker stringPicker;
    public final ToolbarBinding toolbarWrapper;

    public TariffOptionSelectionBinding(ConstraintLayout rootView, Button buttonSave, HeadlineView headlineSelect, StringPicker stringPicker, ToolbarBinding toolbarWrapper) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.headlineSelect = headlineSelect;
        this.stringPicker = stringPicker;
        this.toolbarWrapper = toolbarWrapper;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffOptionSelectionBinding bind(View view) {
        // Holds the id of the lookup in progress, so after a break it is the id of the first view
        // that was not found.
        int id;
        missingId: {
            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(view, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.headlineSelect;
            HeadlineView headlineSelect = ViewBindings.findChildViewById(view, id);
            if (headlineSelect == null) {
                break missingId;
            }
            id = R.id.stringPicker;
            StringPicker stringPicker = ViewBindings.findChildViewById(view, id);
            if (stringPicker == null) {
                break missingId;
            }
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // The toolbar is an included layout, so its own binding is built from the found view
            // instead of storing it as a plain View.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new TariffOptionSelectionBinding((ConstraintLayout) view, buttonSave, headlineSelect, stringPicker, toolbarWrapper);
        }
        // Reached only through a break; getResourceName turns the id into its full resource name
        // for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
