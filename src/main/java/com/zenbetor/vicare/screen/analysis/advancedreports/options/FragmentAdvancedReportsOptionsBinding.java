/*
 * Turns the advanced reports options layout into typed fields: inflate builds the view tree and
 * hands its root to bind, which finds the toolbar and the data series configuration row by id and
 * keeps them, with the root LinearLayout, in a new binding. The row is held as a plain View, so
 * any view class carrying that id satisfies the lookup.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_advanced_reports_options.
 */
public final class FragmentAdvancedReportsOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final View dataSeriesConfiguration;

    public FragmentAdvancedReportsOptionsBinding(LinearLayout rootView, MaterialToolbar toolbar, View dataSeriesConfiguration) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.dataSeriesConfiguration = dataSeriesConfiguration;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAdvancedReportsOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAdvancedReportsOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root even when a parent is given,
        // so bind searches that root; attaching, when asked, happens separately through addView.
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
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Looked up only after the toolbar was found, so when both are absent the error names
            // the toolbar.
            id = R.id.dataSeriesConfiguration;
            View dataSeriesConfiguration = ViewBindings.findChildViewById(view, id);
            if (dataSeriesConfiguration == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentAdvancedReportsOptionsBinding((LinearLayout) view, toolbar, dataSeriesConfiguration);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into the full
        // resource name placed in the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
