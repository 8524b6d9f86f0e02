/*
 * Holds the views of layout fragment_heating_type_details: a root LinearLayout with a finish
 * button, an image, a message shown in an HtmlTextView and a toolbar. inflate builds the tree and
 * passes it to bind. bind looks the four children up in field order and throws naming the first
 * that is absent.
 */
package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_heating_type_details.
 */
public final class FragmentHeatingTypeDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button finish;
    public final ImageView image;
    /**
     * bind requires the element under id message to be an HtmlTextView; a view of another type
     * there fails with a ClassCastException during binding.
     */
    public final HtmlTextView message;
    public final MaterialToolbar toolbar;

    public FragmentHeatingTypeDetailsBinding(LinearLayout rootView, Button finish, ImageView image, HtmlTextView message, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.finish = finish;
        this.image = image;
        this.message = message;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHeatingTypeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since the root is added to it; when
     * false, a non-null parent only shapes the root's layout params.
     */
    public static FragmentHeatingTypeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_heating_type_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentHeatingTypeDetailsBinding bind(View view) {
        int id;
        // Lookups run finish, image, message, toolbar; a layout lacking both image and toolbar
        // reports image.
        missingId: {
            id = R.id.finish;
            Button finish = ViewBindings.findChildViewById(view, id);
            if (finish == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.message;
            HtmlTextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentHeatingTypeDetailsBinding((LinearLayout) view, finish, image, message, toolbar);
        }
        // getResourceName gives the full name in the form package:id/entry, so the message ends
        // with that string for the missing view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
