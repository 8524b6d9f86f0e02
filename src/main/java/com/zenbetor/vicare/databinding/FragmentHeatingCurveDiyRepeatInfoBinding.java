/*
 * Holds the one view of layout fragment_heating_curve_diy_repeat_info, a title text, together with
 * its LinearLayout root. inflate creates the tree, and bind finds the title or throws with its
 * resource name.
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
 * Binds the views of layout fragment_heating_curve_diy_repeat_info.
 */
public final class FragmentHeatingCurveDiyRepeatInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;

    public FragmentHeatingCurveDiyRepeatInfoBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attaching, so this overload never reaches addView with a null
     * parent.
     */
    public static FragmentHeatingCurveDiyRepeatInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHeatingCurveDiyRepeatInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_heating_curve_diy_repeat_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentHeatingCurveDiyRepeatInfoBinding bind(View view) {
        int id;
        // Leaving the labeled block by break skips the return and falls through to the error
        // below; the only way out without an exception is a found title.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new FragmentHeatingCurveDiyRepeatInfoBinding((LinearLayout) view, title);
        }
        String name = view.getResources().getResourceName(id);
        // Thrown instead of returning a binding with a null field, so every field of a built
        // binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
