/*
 * Gives typed access to a row layout made of a LinearLayout root and one
 * ComponentSettingsProductLabel child. Callers either inflate the layout through the inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * checks for the child before it creates anything, so a binding made through it always holds a
 * non-null label.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;

/**
 * Binds the views of layout item_product_label.
 */
public final class ItemProductLabelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ComponentSettingsProductLabel productLabel;

    public ItemProductLabelBinding(LinearLayout rootView, ComponentSettingsProductLabel productLabel) {
        this.rootView = rootView;
        this.productLabel = productLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemProductLabelBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent. The root therefore gets no layout params from a container and
        // is not attached to anything.
        return inflate(inflater, null, false);
    }

    public static ItemProductLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout root rather
        // than the parent. The parent only supplies layout params here, and addView does the
        // attaching. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_product_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemProductLabelBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.productLabel;
            // The result type is inferred from the local variable. A view with this id but of
            // another class throws ClassCastException here instead of breaking out.
            ComponentSettingsProductLabel productLabel = ViewBindings.findChildViewById(view, id);
            if (productLabel == null) {
                break missingId;
            }
            return new ItemProductLabelBinding((LinearLayout) view, productLabel);
        }
        // Reached only through the break. id still holds the id that failed, so its full resource
        // name goes into the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
