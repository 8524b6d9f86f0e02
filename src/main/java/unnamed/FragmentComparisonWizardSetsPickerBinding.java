/*
 * Wraps the sets-picker layout. The inflate overloads build the view tree and pass it to bind.
 * bind finds four child views by id and stores them, with the root, in final fields. Callers then
 * reach the toolbar, the done button and the two RecyclerViews through those fields instead of
 * looking them up again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_comparison_wizard_sets_picker.
 */
public final class FragmentComparisonWizardSetsPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton doneButton;
    public final RecyclerView sets;
    public final RecyclerView tags;
    public final MaterialToolbar toolbar;

    public FragmentComparisonWizardSetsPickerBinding(LinearLayout rootView, MaterialButton doneButton, RecyclerView sets, RecyclerView tags, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.sets = sets;
        this.tags = tags;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Short form with no parent and no attach. The root gets no layout params from a container,
     * and nothing is added anywhere.
     */
    public static FragmentComparisonWizardSetsPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentComparisonWizardSetsPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the inflater build layout params
        // from parent while leaving the add to the next step. parent may be null only when
        // attachToParent is false, because the add below calls a method on it.
        View root = inflater.inflate(R.layout.fragment_comparison_wizard_sets_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentComparisonWizardSetsPickerBinding bind(View view) {
        int id;
        // Each step stores its id in id before the lookup, so a break leaves id naming the view
        // that failed. For example, if tags is absent, id equals R.id.tags and the message ends
        // with its resource name.
        missingId: {
            id = R.id.doneButton;
            MaterialButton doneButton = ViewBindings.findChildViewById(view, id);
            if (doneButton == null) {
                break missingId;
            }
            id = R.id.sets;
            RecyclerView sets = ViewBindings.findChildViewById(view, id);
            if (sets == null) {
                break missingId;
            }
            id = R.id.tags;
            RecyclerView tags = ViewBindings.findChildViewById(view, id);
            if (tags == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast runs only after all four children are found. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new FragmentComparisonWizardSetsPickerBinding((LinearLayout) view, doneButton, sets, tags, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
