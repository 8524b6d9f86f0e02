/*
 * Wraps an inflated purchase acknowledgement layout. bind takes a view whose root is a
 * LinearLayout, finds the activateNow child, and returns a binding holding both, or throws naming
 * the missing id. There is no inflate method, so the caller must inflate the layout first.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_purchase_acknowledgement.
 */
public final class ItemPurchaseAcknowledgementBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed only as View, so callers must cast it to use anything beyond View methods.
     */
    public final View activateNow;

    public ItemPurchaseAcknowledgementBinding(LinearLayout rootView, View activateNow) {
        this.rootView = rootView;
        this.activateNow = activateNow;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemPurchaseAcknowledgementBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.activateNow;
            View activateNow = ViewBindings.findChildViewById(view, id);
            if (activateNow == null) {
                break missingId;
            }
            // Throws ClassCastException if the passed view itself is not a LinearLayout, even
            // though activateNow was found.
            return new ItemPurchaseAcknowledgementBinding((LinearLayout) view, activateNow);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
