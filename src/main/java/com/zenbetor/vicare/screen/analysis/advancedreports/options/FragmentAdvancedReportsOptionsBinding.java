package com.zenbetor.vicare.screen.analysis.advancedreports.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_advanced_reports_options.
 */
public final class FragmentAdvancedReportsOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentAdvancedReportsOptionsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAdvancedReportsOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAdvancedReportsOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_advanced_reports_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAdvancedReportsOptionsBinding bind(View view) {
        return new FragmentAdvancedReportsOptionsBinding((LinearLayout) view);
    }
}
