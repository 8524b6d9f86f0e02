/*
 * Holds the views of layout component_note_checkbox_links: a root LinearLayout with a check box, a
 * links list and a text. Each inflate overload builds the view tree and passes it to bind. bind
 * finds each child by id and either fills the binding or throws, naming the first id it could not
 * find.
 */
package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout component_note_checkbox_links.
 */
public final class ComponentNoteCheckboxLinksBinding implements ViewBinding {
    /**
     * bind casts the view it is given to this type, so the layout's top element must be a
     * LinearLayout or binding fails with a ClassCastException.
     */
    public final LinearLayout rootView;
    public final CheckBox checkBox;
    public final RecyclerView links;
    public final TextView text;

    public ComponentNoteCheckboxLinksBinding(LinearLayout rootView, CheckBox checkBox, RecyclerView links, TextView text) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.links = links;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentNoteCheckboxLinksBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container and the root is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static ComponentNoteCheckboxLinksBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Always attaches, so parent must not be null here or addView below throws.
        return inflate(inflater, parent, true);
    }

    public static ComponentNoteCheckboxLinksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout params; attaching happens below, once, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.component_note_checkbox_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ComponentNoteCheckboxLinksBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.links;
            RecyclerView links = ViewBindings.findChildViewById(view, id);
            if (links == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            return new ComponentNoteCheckboxLinksBinding((LinearLayout) view, checkBox, links, text);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
