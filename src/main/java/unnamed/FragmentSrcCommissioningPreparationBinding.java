/*
 * Holds the root LinearLayout of the commissioning preparation layout and six of its child views
 * as public final fields. The inflate overloads inflate the layout and then delegate to bind,
 * which resolves each child by ID in turn. The result is a binding with every field set, or an
 * exception naming the first ID that is missing.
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
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_src_commissioning_preparation.
 */
public final class FragmentSrcCommissioningPreparationBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * This field and buttonSteps are typed as plain View, so any view class with the matching ID
     * satisfies the lookup.
     */
    public final View activating;
    public final Button buttonNext;
    public final View buttonSteps;
    public final TextView hint;
    /**
     * findChildViewById returns a generic type, so a view with this ID that is not an HtmlTextView
     * causes a ClassCastException in bind.
     */
    public final HtmlTextView title;
    public final MaterialToolbar toolbar;

    public FragmentSrcCommissioningPreparationBinding(LinearLayout rootView, View activating, Button buttonNext, View buttonSteps, TextView hint, HtmlTextView title, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.activating = activating;
        this.buttonNext = buttonNext;
        this.buttonSteps = buttonSteps;
        this.hint = hint;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSrcCommissioningPreparationBinding inflate(LayoutInflater inflater) {
        // This overload inflates without a parent, so the root is not attached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentSrcCommissioningPreparationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the root; the addView call below does that
        // instead, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_src_commissioning_preparation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSrcCommissioningPreparationBinding bind(View view) {
        int id;
        // Each null result breaks out of this labelled block with id still holding the ID just
        // tried. For example, if only hint is missing, activating, buttonNext and buttonSteps are
        // found first, and id is left at the hint ID.
        missingId: {
            id = R.id.activating;
            View activating = ViewBindings.findChildViewById(view, id);
            if (activating == null) {
                break missingId;
            }
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.buttonSteps;
            View buttonSteps = ViewBindings.findChildViewById(view, id);
            if (buttonSteps == null) {
                break missingId;
            }
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(view, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.title;
            HtmlTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so passing any other root type throws
            // ClassCastException.
            return new FragmentSrcCommissioningPreparationBinding((LinearLayout) view, activating, buttonNext, buttonSteps, hint, title, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        // The message carries the full resource name of the missing view rather than its numeric
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
