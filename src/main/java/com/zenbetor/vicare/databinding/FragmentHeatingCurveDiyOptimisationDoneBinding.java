package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_heating_curve_diy_optimisation_done.
 */
public final class FragmentHeatingCurveDiyOptimisationDoneBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentHeatingCurveDiyOptimisationDoneBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHeatingCurveDiyOptimisationDoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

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
        return new FragmentHeatingCurveDiyOptimisationDoneBinding((LinearLayout) view);
    }
}
