/*
 * Holds the six views of a subscription details layout for callers to read directly: a
 * LinearLayout root, a button, a tooltip view and three text views. The constructor stores
 * whatever it is given. bind finds each child by id and builds the binding only when every one of
 * them exists, so a binding from bind has no null child field; otherwise it throws.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout subscription_details.
 */
public final class SubscriptionDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final View differentAccountTooltip;
    public final TextView featurePrice;
    public final TextView price;
    public final TextView title;

    public SubscriptionDetailsBinding(LinearLayout rootView, Button button, View differentAccountTooltip, TextView featurePrice, TextView price, TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.differentAccountTooltip = differentAccountTooltip;
        this.featurePrice = featurePrice;
        this.price = price;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SubscriptionDetailsBinding bind(View view) {
        int id;
        // Each lookup first writes its id to id, so a break out of this block leaves id holding
        // the view that was missing. For example, if button is found but differentAccountTooltip
        // is not, the error names differentAccountTooltip and the later lookups never run.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.differentAccountTooltip;
            View differentAccountTooltip = ViewBindings.findChildViewById(view, id);
            if (differentAccountTooltip == null) {
                break missingId;
            }
            id = R.id.featurePrice;
            TextView featurePrice = ViewBindings.findChildViewById(view, id);
            if (featurePrice == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(view, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root passed in is not a LinearLayout; the
            // root itself is never looked up by id.
            return new SubscriptionDetailsBinding((LinearLayout) view, button, differentAccountTooltip, featurePrice, price, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
