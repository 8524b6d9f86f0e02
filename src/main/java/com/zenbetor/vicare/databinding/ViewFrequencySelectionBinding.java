/*
 * Binds the frequency selection layout, a LinearLayout root with one TextView. Three inflate
 * overloads differ only in parent and attachment, and all end in bind. bind looks up the text view
 * by id and throws, naming its id, when it is absent.
 */
package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout view_frequency_selection.
 */
public final class ViewFrequencySelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textFrequency;

    public ViewFrequencySelectionBinding(LinearLayout rootView, TextView textFrequency) {
        this.rootView = rootView;
        this.textFrequency = textFrequency;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewFrequencySelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewFrequencySelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument form always attaches, so parent must be non-null, and the root is added
        // as its last child.
        return inflate(inflater, parent, true);
    }

    public static ViewFrequencySelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_frequency_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewFrequencySelectionBinding bind(View view) {
        int id;
        missingId: {
            // With a single required view, this is the only id the error can name.
            id = R.id.textFrequency;
            TextView textFrequency = ViewBindings.findChildViewById(view, id);
            if (textFrequency == null) {
                break missingId;
            }
            // The bound view must itself be a LinearLayout, or this cast throws.
            return new ViewFrequencySelectionBinding((LinearLayout) view, textFrequency);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
