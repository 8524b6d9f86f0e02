/*
 * Gives typed access to the current limit screen's views: a help icon, a FloatPicker, a save
 * button and a toolbar under a LinearLayout root. inflate builds the layout and hands the root to
 * bind. bind looks up each child by id in a fixed order and either returns the holder or throws,
 * naming the first missing id. getRoot returns the root for the caller to use as the screen's
 * content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatPicker;

/**
 * Binds the views of layout fragment_vcs_current_limit.
 */
public final class FragmentVcsCurrentLimitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView helpButton;
    public final FloatPicker picker;
    public final Button save;
    public final MaterialToolbar toolbar;

    public FragmentVcsCurrentLimitBinding(LinearLayout rootView, ImageView helpButton, FloatPicker picker, Button save, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.picker = picker;
        this.save = save;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentVcsCurrentLimitBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentVcsCurrentLimitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the layout's
        // own root rather than the parent. The parent still supplies layout params, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.fragment_vcs_current_limit, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentVcsCurrentLimitBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.picker;
            FloatPicker picker = ViewBindings.findChildViewById(view, id);
            if (picker == null) {
                break missingId;
            }
            id = R.id.save;
            Button save = ViewBindings.findChildViewById(view, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root fails here
            // with a ClassCastException.
            return new FragmentVcsCurrentLimitBinding((LinearLayout) view, helpButton, picker, save, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
