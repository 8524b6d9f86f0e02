/*
 * Holds the views of layout fragment_heating_type. These are a root LinearLayout with three choice
 * views for both, floor and radiator heating, a help button and a toolbar. inflate builds the tree
 * and hands it to bind. bind looks the five children up in field order and throws naming the first
 * missing id.
 */
package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_heating_type.
 */
public final class FragmentHeatingTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as plain View, so an element of any type under this id binds; the binding gives only
     * View methods here without a cast.
     */
    public final View bothHeatingView;
    public final View floorHeatingView;
    public final MaterialButton helpMeButton;
    public final View radiatorsHeatingView;
    public final MaterialToolbar toolbar;

    public FragmentHeatingTypeBinding(LinearLayout rootView, View bothHeatingView, View floorHeatingView, MaterialButton helpMeButton, View radiatorsHeatingView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bothHeatingView = bothHeatingView;
        this.floorHeatingView = floorHeatingView;
        this.helpMeButton = helpMeButton;
        this.radiatorsHeatingView = radiatorsHeatingView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHeatingTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since the root is added to it; when
     * false, a non-null parent only shapes the root's layout params.
     */
    public static FragmentHeatingTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_heating_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentHeatingTypeBinding bind(View view) {
        int id;
        // Lookups run bothHeatingView, floorHeatingView, helpMeButton, radiatorsHeatingView,
        // toolbar; a layout lacking both floorHeatingView and toolbar reports floorHeatingView.
        missingId: {
            id = R.id.bothHeatingView;
            View bothHeatingView = ViewBindings.findChildViewById(view, id);
            if (bothHeatingView == null) {
                break missingId;
            }
            id = R.id.floorHeatingView;
            View floorHeatingView = ViewBindings.findChildViewById(view, id);
            if (floorHeatingView == null) {
                break missingId;
            }
            id = R.id.helpMeButton;
            // The result is assigned to a MaterialButton, so a view of another type under this id
            // fails here with a ClassCastException rather than being reported as missing.
            MaterialButton helpMeButton = ViewBindings.findChildViewById(view, id);
            if (helpMeButton == null) {
                break missingId;
            }
            id = R.id.radiatorsHeatingView;
            View radiatorsHeatingView = ViewBindings.findChildViewById(view, id);
            if (radiatorsHeatingView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all five views were found; the root cast requires the layout's top
            // element to be a LinearLayout.
            return new FragmentHeatingTypeBinding((LinearLayout) view, bothHeatingView, floorHeatingView, helpMeButton, radiatorsHeatingView, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
