/*
 * Gives typed access to the six child views of the welcome_back layout: three text fields, two
 * buttons and a toolbar under a LinearLayout root. inflate builds the tree, optionally adds it to
 * a parent, and hands the root to bind. bind checks each child in a fixed order. It returns a full
 * binding only when all six are found, and otherwise throws an exception naming the first absent
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout welcome_back.
 */
public final class WelcomeBackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView level;
    public final TextView season;
    public final TextView slope;
    /**
     * Declared as Button, so bind needs the view at this id to be a Button or a subclass of it.
     */
    public final Button continueOptimisation;
    public final Button restartAssistant;
    public final MaterialToolbar toolbar;

    public WelcomeBackBinding(LinearLayout rootView, TextView level, TextView season, TextView slope, Button continueOptimisation, Button restartAssistant, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.level = level;
        this.season = season;
        this.slope = slope;
        this.continueOptimisation = continueOptimisation;
        this.restartAssistant = restartAssistant;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no container layout params.
     */
    public static WelcomeBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attachToRoot is always false.
        View root = inflater.inflate(R.layout.welcome_back, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WelcomeBackBinding bind(View view) {
        // id is updated before each lookup, so a break leaves it holding the id that failed.
        int id;
        missingId: {
            id = R.id.level;
            TextView level = ViewBindings.findChildViewById(view, id);
            if (level == null) {
                break missingId;
            }
            id = R.id.season;
            TextView season = ViewBindings.findChildViewById(view, id);
            if (season == null) {
                break missingId;
            }
            id = R.id.slope;
            TextView slope = ViewBindings.findChildViewById(view, id);
            if (slope == null) {
                break missingId;
            }
            // Any view at this id that is not a Button throws ClassCastException on assignment
            // instead of being reported as absent.
            id = R.id.continueOptimisation;
            Button continueOptimisation = ViewBindings.findChildViewById(view, id);
            if (continueOptimisation == null) {
                break missingId;
            }
            id = R.id.restartAssistant;
            Button restartAssistant = ViewBindings.findChildViewById(view, id);
            if (restartAssistant == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new WelcomeBackBinding((LinearLayout) view, level, season, slope, continueOptimisation, restartAssistant, toolbar);
        }
        // Runs only after a break, and turns the failed id into its resource name for the
        // exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
