/*
 * Holds typed references to a scene setup view showing heating circuits. Its views are an activate
 * control, a deactivate button, a heating circuit list with its headline, a picker container and
 * headline, and a toolbar. The inflate overloads build the tree from
 * R.layout.fragment_scene_setup_view and hand its root to bind. bind checks seven ids in fixed
 * order and throws NullPointerException naming the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;

/**
 * Binds the views of layout fragment_scene_setup_view.
 */
public final class FragmentSceneSetupViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Stored as a plain View, so any widget class with this id is accepted and callers cast if
     * they need button methods.
     */
    public final View buttonActivateShortcut;
    public final MaterialButton buttonDeactivateShortcut;
    /**
     * The list of heating circuits; it is the view that heatingCircuitsHeadline titles in this
     * layout.
     */
    public final RecyclerView heatingCircuitListView;
    public final HeadlineView heatingCircuitsHeadline;
    public final LinearLayout pickerContainer;
    public final TextView pickerHeadline;
    public final MaterialToolbar toolbar;

    public FragmentSceneSetupViewBinding(LinearLayout rootView, View buttonActivateShortcut, MaterialButton buttonDeactivateShortcut, RecyclerView heatingCircuitListView, HeadlineView heatingCircuitsHeadline, LinearLayout pickerContainer, TextView pickerHeadline, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonActivateShortcut = buttonActivateShortcut;
        this.buttonDeactivateShortcut = buttonDeactivateShortcut;
        this.heatingCircuitListView = heatingCircuitListView;
        this.heatingCircuitsHeadline = heatingCircuitsHeadline;
        this.pickerContainer = pickerContainer;
        this.pickerHeadline = pickerHeadline;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSceneSetupViewBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller owns placing the returned root into a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentSceneSetupViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root; passing false keeps the inflater from
        // adding it, leaving that choice to the check below.
        View root = inflater.inflate(R.layout.fragment_scene_setup_view, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a later bind failure still leaves the root added
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSceneSetupViewBinding bind(View view) {
        // Holds the id of the lookup in progress; after a break it identifies the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.buttonActivateShortcut;
            View buttonActivateShortcut = ViewBindings.findChildViewById(view, id);
            if (buttonActivateShortcut == null) {
                break missingId;
            }
            id = R.id.buttonDeactivateShortcut;
            MaterialButton buttonDeactivateShortcut = ViewBindings.findChildViewById(view, id);
            if (buttonDeactivateShortcut == null) {
                break missingId;
            }
            id = R.id.heatingCircuitListView;
            // The target type is inferred from the assignment, so a non-RecyclerView with this id
            // causes ClassCastException rather than a missing-view error.
            RecyclerView heatingCircuitListView = ViewBindings.findChildViewById(view, id);
            if (heatingCircuitListView == null) {
                break missingId;
            }
            id = R.id.heatingCircuitsHeadline;
            HeadlineView heatingCircuitsHeadline = ViewBindings.findChildViewById(view, id);
            if (heatingCircuitsHeadline == null) {
                break missingId;
            }
            id = R.id.pickerContainer;
            LinearLayout pickerContainer = ViewBindings.findChildViewById(view, id);
            if (pickerContainer == null) {
                break missingId;
            }
            id = R.id.pickerHeadline;
            TextView pickerHeadline = ViewBindings.findChildViewById(view, id);
            if (pickerHeadline == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // All seven lookups passed; the root must be a LinearLayout for this cast to succeed.
            return new FragmentSceneSetupViewBinding((LinearLayout) view, buttonActivateShortcut, buttonDeactivateShortcut, heatingCircuitListView, heatingCircuitsHeadline, pickerContainer, pickerHeadline, toolbar);
        }
        // Example: if heatingCircuitListView is found but heatingCircuitsHeadline is not, id is
        // R.id.heatingCircuitsHeadline and the message names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
