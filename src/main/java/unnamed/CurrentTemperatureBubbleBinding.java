/*
 * Inflates or binds the current_temperature_bubble layout and keeps its six required children and
 * its LinearLayout root in final fields. Both inflate overloads end in bind(), which looks the
 * children up in a fixed order and stops with an error at the first one absent, so a binding
 * exists only when the whole layout is complete.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout current_temperature_bubble.
 */
public final class CurrentTemperatureBubbleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView bottomArrow;
    public final View bottomArrowSpacer;
    public final TextView label;
    public final ImageView topArrow;
    public final View topArrowSpacer;
    public final TextView value;

    public CurrentTemperatureBubbleBinding(LinearLayout rootView, ImageView bottomArrow, View bottomArrowSpacer, TextView label, ImageView topArrow, View topArrowSpacer, TextView value) {
        this.rootView = rootView;
        this.bottomArrow = bottomArrow;
        this.bottomArrowSpacer = bottomArrowSpacer;
        this.label = label;
        this.topArrow = topArrow;
        this.topArrowSpacer = topArrowSpacer;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CurrentTemperatureBubbleBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters for, so the root's
        // own layout attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    public static CurrentTemperatureBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the returned root is the layout's own view, with attaching
        // done separately below; a non-null parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.current_temperature_bubble, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child; attachToParent true with a null parent
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CurrentTemperatureBubbleBinding bind(View view) {
        // Holds the id of the current lookup so the error after a break names exactly the missing
        // view.
        int id;
        missingId: {
            id = R.id.bottomArrow;
            ImageView bottomArrow = ViewBindings.findChildViewById(view, id);
            if (bottomArrow == null) {
                break missingId;
            }
            id = R.id.bottomArrowSpacer;
            View bottomArrowSpacer = ViewBindings.findChildViewById(view, id);
            if (bottomArrowSpacer == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.topArrow;
            ImageView topArrow = ViewBindings.findChildViewById(view, id);
            if (topArrow == null) {
                break missingId;
            }
            id = R.id.topArrowSpacer;
            View topArrowSpacer = ViewBindings.findChildViewById(view, id);
            if (topArrowSpacer == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // The typed children and the root are cast on assignment, so a view of the wrong class
            // throws ClassCastException instead of reaching the constructor.
            return new CurrentTemperatureBubbleBinding((LinearLayout) view, bottomArrow, bottomArrowSpacer, label, topArrow, topArrowSpacer, value);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
