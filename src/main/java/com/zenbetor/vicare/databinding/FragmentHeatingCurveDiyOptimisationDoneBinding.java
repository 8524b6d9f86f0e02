/*
 * Holds the views of layout fragment_heating_curve_diy_optimisation_done: a root LinearLayout with
 * a done button, a share-feedback button and a toolbar. inflate builds the tree and hands it to
 * bind. bind looks the three children up in that order and throws with the name of the first
 * missing id.
 */
package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_heating_curve_diy_optimisation_done.
 */
public final class FragmentHeatingCurveDiyOptimisationDoneBinding implements ViewBinding {
    /**
     * bind casts the given view to this type, so the layout's top element must be a LinearLayout
     * or binding fails with a ClassCastException.
     */
    public final LinearLayout rootView;
    public final Button done;
    public final Button shareFeedback;
    public final MaterialToolbar toolbar;

    public FragmentHeatingCurveDiyOptimisationDoneBinding(LinearLayout rootView, Button done, Button shareFeedback, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.done = done;
        this.shareFeedback = shareFeedback;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHeatingCurveDiyOptimisationDoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since the root is added to it; when
     * false, a non-null parent only shapes the root's layout params.
     */
    public static FragmentHeatingCurveDiyOptimisationDoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_heating_curve_diy_optimisation_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentHeatingCurveDiyOptimisationDoneBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the view that was missing; for
        // example, a layout lacking both shareFeedback and toolbar reports shareFeedback, since
        // that lookup comes first.
        int id;
        missingId: {
            id = R.id.done;
            Button done = ViewBindings.findChildViewById(view, id);
            if (done == null) {
                break missingId;
            }
            id = R.id.shareFeedback;
            Button shareFeedback = ViewBindings.findChildViewById(view, id);
            if (shareFeedback == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentHeatingCurveDiyOptimisationDoneBinding((LinearLayout) view, done, shareFeedback, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
