/*
 * Holds typed references to a scene setup screen: an apply control, a deactivate button, two
 * toolbars, a picker container with its headline, and a RecyclerView. The inflate overloads build
 * the tree from R.layout.fragment_scene_setup and pass its root to bind. bind resolves all seven
 * ids in order. It throws NullPointerException naming the first id it cannot find.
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

/**
 * Binds the views of layout fragment_scene_setup.
 */
public final class FragmentSceneSetupBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed only as View, so bind accepts any view class with this id and callers must cast if
     * they need a specific widget.
     */
    public final View buttonApply;
    public final MaterialButton buttonDeactivateShortcut;
    /**
     * Two separate MaterialToolbar fields come from two different ids, navigationToolbar and
     * toolbar; both must exist for bind to succeed.
     */
    public final MaterialToolbar navigationToolbar;
    public final LinearLayout pickerContainer;
    public final TextView pickerHeadline;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public FragmentSceneSetupBinding(LinearLayout rootView, View buttonApply, MaterialButton buttonDeactivateShortcut, MaterialToolbar navigationToolbar, LinearLayout pickerContainer, TextView pickerHeadline, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonApply = buttonApply;
        this.buttonDeactivateShortcut = buttonDeactivateShortcut;
        this.navigationToolbar = navigationToolbar;
        this.pickerContainer = pickerContainer;
        this.pickerHeadline = pickerHeadline;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSceneSetupBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no parent layout
        // params until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static FragmentSceneSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root itself; parent is passed only so the
        // root's layout params can be built from it.
        View root = inflater.inflate(R.layout.fragment_scene_setup, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSceneSetupBinding bind(View view) {
        // Records each id just before its lookup so that a break leaves the failing id in place
        // for the message.
        int id;
        missingId: {
            id = R.id.buttonApply;
            View buttonApply = ViewBindings.findChildViewById(view, id);
            if (buttonApply == null) {
                break missingId;
            }
            id = R.id.buttonDeactivateShortcut;
            // A view with this id that is not a MaterialButton fails with ClassCastException on
            // assignment instead of being reported as missing.
            MaterialButton buttonDeactivateShortcut = ViewBindings.findChildViewById(view, id);
            if (buttonDeactivateShortcut == null) {
                break missingId;
            }
            id = R.id.navigationToolbar;
            MaterialToolbar navigationToolbar = ViewBindings.findChildViewById(view, id);
            if (navigationToolbar == null) {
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
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root class throws ClassCastException here
            // even though every child was found.
            return new FragmentSceneSetupBinding((LinearLayout) view, buttonApply, buttonDeactivateShortcut, navigationToolbar, pickerContainer, pickerHeadline, recyclerView, toolbar);
        }
        // Example: if pickerContainer is found but pickerHeadline is not, id is
        // R.id.pickerHeadline and the exception names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
