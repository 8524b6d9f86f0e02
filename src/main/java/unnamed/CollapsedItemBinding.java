/*
 * Wraps the views of one collapsed list row: a color indicator, an icon, name and value texts and
 * an arrow. inflate hands a new root to bind, which finds each child by id and builds the binding
 * around the root itself. Fields are set once.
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
 * Binds the views of layout collapsed_item.
 */
public final class CollapsedItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * colorIndicator is kept as a plain View, so any view type under that id is accepted.
     */
    public final View colorIndicator;
    public final ImageView icon;
    public final TextView textName;
    public final TextView textValue;
    public final ImageView imageArrow;

    public CollapsedItemBinding(LinearLayout rootView, View colorIndicator, ImageView icon, TextView textName, TextView textValue, ImageView imageArrow) {
        this.rootView = rootView;
        this.colorIndicator = colorIndicator;
        this.icon = icon;
        this.textName = textName;
        this.textValue = textValue;
        this.imageArrow = imageArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CollapsedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to inflater.inflate so that it returns the row's root, not parent. The row is
     * added to parent by hand when attachToParent is true, which then needs a non-null parent.
     */
    public static CollapsedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.collapsed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CollapsedItemBinding bind(View view) {
        // Each lookup first stores its id here, so a break out of missingId leaves the id of the
        // absent view for the message. Views found before it are dropped.
        int id;
        missingId: {
            id = R.id.colorIndicator;
            View colorIndicator = ViewBindings.findChildViewById(view, id);
            if (colorIndicator == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }
            id = R.id.textValue;
            TextView textValue = ViewBindings.findChildViewById(view, id);
            if (textValue == null) {
                break missingId;
            }
            id = R.id.imageArrow;
            ImageView imageArrow = ViewBindings.findChildViewById(view, id);
            if (imageArrow == null) {
                break missingId;
            }
            // The row's root must be a LinearLayout, or this cast throws ClassCastException.
            return new CollapsedItemBinding((LinearLayout) view, colorIndicator, icon, textName, textValue, imageArrow);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
