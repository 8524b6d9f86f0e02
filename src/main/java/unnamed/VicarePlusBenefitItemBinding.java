/*
 * Holds the views of one benefit row. inflate builds the row from its layout and passes the root
 * to bind. bind finds the description, icon and title under that root and returns a binding whose
 * fields keep them for the caller to fill.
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
 * Binds the views of layout vicare_plus_benefit_item.
 */
public final class VicarePlusBenefitItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;

    public VicarePlusBenefitItemBinding(LinearLayout rootView, TextView description, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static VicarePlusBenefitItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the row's root rather than the parent,
        // which is what bind needs. The parent still supplies the layout params, and the row is
        // added by hand below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.vicare_plus_benefit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VicarePlusBenefitItemBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another view type fails
            // here with a ClassCastException.
            return new VicarePlusBenefitItemBinding((LinearLayout) view, description, icon, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
