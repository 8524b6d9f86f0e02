/*
 * Gives typed access to the DIY heating curve entry layout: a LinearLayout root with a next button
 * and a material toolbar. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the button, then the toolbar, and throws NullPointerException naming the first id it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout heating_curve_diy_entry.
 */
public final class HeatingCurveDiyEntryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button next;
    public final MaterialToolbar toolbar;

    public HeatingCurveDiyEntryBinding(LinearLayout rootView, Button next, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.next = next;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingCurveDiyEntryBinding inflate(LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static HeatingCurveDiyEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.heating_curve_diy_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingCurveDiyEntryBinding bind(View view) {
        int id;
        missingId: {
            // The button is looked up first, so with both views missing the error names next.
            id = R.id.next;
            Button next = ViewBindings.findChildViewById(view, id);
            if (next == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new HeatingCurveDiyEntryBinding((LinearLayout) view, next, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
