/*
 * Inflates or binds the expandable button layout, a LinearLayout holding a count, an icon and a
 * label. Both inflate forms end in bind, which finds the three views in order and throws, naming
 * the first one missing.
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
 * Binds the views of layout expandable_button.
 */
public final class ExpandableButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView count;
    public final ImageView icon;
    public final TextView label;

    public ExpandableButtonBinding(LinearLayout rootView, TextView count, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.count = count;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
     * layout params, and nothing is attached.
     */
    public static ExpandableButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExpandableButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so inflate returns the layout's own root rather than
        // the parent. The parent, when given, still supplies the layout params.
        View root = inflater.inflate(R.layout.expandable_button, parent, false);
        // Attaching needs a non-null parent: with attachToParent true and a null parent, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ExpandableButtonBinding bind(View view) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; the order is
        // count, then icon, then label.
        missingId: {
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(view, id);
            if (count == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            return new ExpandableButtonBinding((LinearLayout) view, count, icon, label);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
