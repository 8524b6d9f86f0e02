/*
 * Holds the views of layout burner_diagnostic under its LinearLayout root: two action buttons, a
 * status icon, a toolbar and a HeroValueWidget. Either inflate overload creates the layout and
 * passes its root to bind. bind finds each child by id and returns the binding, or throws a
 * NullPointerException carrying the resource name of the id it failed to find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget;

/**
 * Binds the views of layout burner_diagnostic.
 */
public final class BurnerDiagnosticBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton firstActionButton;
    public final MaterialButton secondActionButton;
    public final ImageView statusIcon;
    public final MaterialToolbar toolbar;
    public final HeroValueWidget valueWidget;

    public BurnerDiagnosticBinding(LinearLayout rootView, MaterialButton firstActionButton, MaterialButton secondActionButton, ImageView statusIcon, MaterialToolbar toolbar, HeroValueWidget valueWidget) {
        this.rootView = rootView;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.statusIcon = statusIcon;
        this.toolbar = toolbar;
        this.valueWidget = valueWidget;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from a container and is not attached
     * anywhere.
     */
    public static BurnerDiagnosticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BurnerDiagnosticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout's own root, not the parent, reaches bind.
        // The root is added to the parent by hand only when attachToParent is set.
        View root = inflater.inflate(R.layout.burner_diagnostic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static BurnerDiagnosticBinding bind(View view) {
        // id keeps the last id looked up, which is the one reported if the block is left by a
        // break.
        int id;
        missingId: {
            id = R.id.firstActionButton;
            MaterialButton firstActionButton = ViewBindings.findChildViewById(view, id);
            if (firstActionButton == null) {
                break missingId;
            }
            id = R.id.secondActionButton;
            MaterialButton secondActionButton = ViewBindings.findChildViewById(view, id);
            if (secondActionButton == null) {
                break missingId;
            }
            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(view, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.valueWidget;
            HeroValueWidget valueWidget = ViewBindings.findChildViewById(view, id);
            if (valueWidget == null) {
                break missingId;
            }
            // The given view must be the LinearLayout root itself, or the cast throws
            // ClassCastException.
            return new BurnerDiagnosticBinding((LinearLayout) view, firstActionButton, secondActionButton, statusIcon, toolbar, valueWidget);
        }
        // Reached only after a break; the exception message ends with the full resource name of
        // the missing id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
