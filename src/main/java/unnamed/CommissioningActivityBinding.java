/*
 * Holds the commissioning activity layout's root ConstraintLayout and five child views, each
 * looked up once by id. inflate builds the layout and hands it to bind. bind requires every view
 * to be present: if one is absent it throws a NullPointerException naming that resource, so a
 * binding never holds a null field. getRoot returns the view that bind received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.impl.WizardProgressBarWidget;

/**
 * Binds the views of layout commissioning_activity.
 */
public final class CommissioningActivityBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout, so a root of any other class
     * fails there with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final View navigationBarInset;
    public final View navigationBarInsetLeft;
    public final View navigationBarInsetRight;
    public final WizardProgressBarWidget progressBar;
    public final View statusBarInset;

    public CommissioningActivityBinding(ConstraintLayout rootView, View navigationBarInset, View navigationBarInsetLeft, View navigationBarInsetRight, WizardProgressBarWidget progressBar, View statusBarInset) {
        this.rootView = rootView;
        this.navigationBarInset = navigationBarInset;
        this.navigationBarInsetLeft = navigationBarInsetLeft;
        this.navigationBarInsetRight = navigationBarInsetRight;
        this.progressBar = progressBar;
        this.statusBarInset = statusBarInset;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and gets no layout params from
     * a parent.
     */
    public static CommissioningActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommissioningActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, because the view is added below only when asked. The
        // parent is still passed so the root gets its layout params. If attachToParent is true and
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.commissioning_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CommissioningActivityBinding bind(View view) {
        int id;
        // Every failed lookup breaks out of this block while id still holds the id of the missing
        // view, and the error after the block names it. Reaching the return inside means all five
        // views were found.
        missingId: {
            id = R.id.navigationBarInset;
            View navigationBarInset = ViewBindings.findChildViewById(view, id);
            if (navigationBarInset == null) {
                break missingId;
            }
            id = R.id.navigationBarInsetLeft;
            View navigationBarInsetLeft = ViewBindings.findChildViewById(view, id);
            if (navigationBarInsetLeft == null) {
                break missingId;
            }
            id = R.id.navigationBarInsetRight;
            View navigationBarInsetRight = ViewBindings.findChildViewById(view, id);
            if (navigationBarInsetRight == null) {
                break missingId;
            }
            id = R.id.progressBar;
            // findChildViewById is generic, so the cast happens at this assignment. A view with
            // this id but of a different class fails with ClassCastException.
            WizardProgressBarWidget progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.statusBarInset;
            View statusBarInset = ViewBindings.findChildViewById(view, id);
            if (statusBarInset == null) {
                break missingId;
            }
            return new CommissioningActivityBinding((ConstraintLayout) view, navigationBarInset, navigationBarInsetLeft, navigationBarInsetRight, progressBar, statusBarInset);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
