/*
 * Gives typed access to the views of the vcscurrent_limit layout: a save control, a gauge slider
 * and the toolbar. inflate builds the tree and hands its root to bind. bind returns a binding only
 * if every child is found; otherwise it throws with the id of the first child it missed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.gauge.GaugeView;

/**
 * Binds the views of layout vcscurrent_limit.
 */
public final class VCSCurrentLimitBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as a plain View, so any kind of view carrying this id passes the lookup.
     */
    public final View btnSave;
    public final GaugeView curCurrentLimitSlider;
    public final MaterialToolbar toolbar;

    public VCSCurrentLimitBinding(LinearLayout rootView, View btnSave, GaugeView curCurrentLimitSlider, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.curCurrentLimitSlider = curCurrentLimitSlider;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static VCSCurrentLimitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VCSCurrentLimitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout's own root; attaching is done by hand below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vcscurrent_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VCSCurrentLimitBinding bind(View view) {
        int id;
        // The break skips the return and lands on the throw, with id still set to the lookup that
        // failed.
        missingId: {
            id = R.id.btnSave;
            View btnSave = ViewBindings.findChildViewById(view, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.curCurrentLimitSlider;
            GaugeView curCurrentLimitSlider = ViewBindings.findChildViewById(view, id);
            if (curCurrentLimitSlider == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only with all three views found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new VCSCurrentLimitBinding((LinearLayout) view, btnSave, curCurrentLimitSlider, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
