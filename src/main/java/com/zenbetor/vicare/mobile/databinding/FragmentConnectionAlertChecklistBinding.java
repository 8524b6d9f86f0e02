/*
 * Turns the connection alert checklist layout into typed fields: inflate builds the view tree and
 * hands its root to bind, which finds the checklist RecyclerView and the toolbar by id and wraps
 * them, with the root, in a new binding. Callers then read the public fields or getRoot instead of
 * looking views up themselves.
 */
package com.zenbetor.vicare.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_connection_alert_checklist.
 */
public final class FragmentConnectionAlertChecklistBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView checklist;
    public final MaterialToolbar toolbar;

    public FragmentConnectionAlertChecklistBinding(LinearLayout rootView, RecyclerView checklist, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.checklist = checklist;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentConnectionAlertChecklistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConnectionAlertChecklistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root even when a parent is given,
        // so bind always searches that root; attaching, when asked, is done separately by addView.
        View root = inflater.inflate(R.layout.fragment_connection_alert_checklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentConnectionAlertChecklistBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.checklist;
            RecyclerView checklist = ViewBindings.findChildViewById(view, id);
            if (checklist == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentConnectionAlertChecklistBinding((LinearLayout) view, checklist, toolbar);
        }
        // id still holds the id whose lookup failed, so the message names that view, for example
        // the toolbar's resource name when only the checklist was found.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
