/*
 * Holds typed references to the LinearLayout root and three child views of the registration
 * success layout. inflate builds the view tree, adds it to parent only on request, and hands it to
 * bind. bind finds each child by id and throws before any binding exists if one is absent; the
 * constructor stores the references as given.
 */
package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_user_test_registration_success.
 */
public final class FragmentUserTestRegistrationSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView description;
    public final Button next;
    public final TextView title;

    public FragmentUserTestRegistrationSuccessBinding(LinearLayout rootView, TextView description, Button next, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.next = next;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentUserTestRegistrationSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserTestRegistrationSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout parameters during inflation, while
        // attachment happens separately below.
        View root = inflater.inflate(R.layout.fragment_user_test_registration_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentUserTestRegistrationSuccessBinding bind(View view) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.next;
            Button next = ViewBindings.findChildViewById(view, id);
            if (next == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The bound view itself must be a LinearLayout; any other view type makes this cast
            // throw ClassCastException.
            return new FragmentUserTestRegistrationSuccessBinding((LinearLayout) view, description, next, title);
        }
        // Example: a layout with description but without next reaches here with id equal to
        // R.id.next, so the message ends with that id's full resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
