/*
 * Wraps an already inflated consumer list row: a LinearLayout root holding a container, an icon, a
 * title and subtitle, a consumption indicator, and lower and upper value texts. There are no
 * inflate methods, so callers inflate the row and pass its root to bind. bind resolves all seven
 * children once, so later updates of the row go through fields instead of repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout consumer_list_item.
 */
public final class ConsumerListItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout consumerContainer;
    public final ImageView consumerIcon;
    public final TextView consumerSubtitle;
    public final TextView consumerTitle;
    /**
     * Held as a plain View, so the binding fixes no widget type for the indicator and callers can
     * use only View members on it.
     */
    public final View consumptionIndicator;
    public final TextView lowerValue;
    public final TextView upperValue;

    public ConsumerListItemBinding(LinearLayout rootView, LinearLayout consumerContainer, ImageView consumerIcon, TextView consumerSubtitle, TextView consumerTitle, View consumptionIndicator, TextView lowerValue, TextView upperValue) {
        this.rootView = rootView;
        this.consumerContainer = consumerContainer;
        this.consumerIcon = consumerIcon;
        this.consumerSubtitle = consumerSubtitle;
        this.consumerTitle = consumerTitle;
        this.consumptionIndicator = consumptionIndicator;
        this.lowerValue = lowerValue;
        this.upperValue = upperValue;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConsumerListItemBinding bind(View view) {
        // Seven lookups share this variable, and each assigns it before its search, so at a break
        // it holds the failing id. For a row lacking both lowerValue and upperValue it is
        // R.id.lowerValue, since the search stops at the first gap.
        int id;
        missingId: {
            id = R.id.consumerContainer;
            LinearLayout consumerContainer = ViewBindings.findChildViewById(view, id);
            if (consumerContainer == null) {
                break missingId;
            }
            id = R.id.consumerIcon;
            ImageView consumerIcon = ViewBindings.findChildViewById(view, id);
            if (consumerIcon == null) {
                break missingId;
            }
            id = R.id.consumerSubtitle;
            TextView consumerSubtitle = ViewBindings.findChildViewById(view, id);
            if (consumerSubtitle == null) {
                break missingId;
            }
            id = R.id.consumerTitle;
            TextView consumerTitle = ViewBindings.findChildViewById(view, id);
            if (consumerTitle == null) {
                break missingId;
            }
            id = R.id.consumptionIndicator;
            View consumptionIndicator = ViewBindings.findChildViewById(view, id);
            if (consumptionIndicator == null) {
                break missingId;
            }
            id = R.id.lowerValue;
            TextView lowerValue = ViewBindings.findChildViewById(view, id);
            if (lowerValue == null) {
                break missingId;
            }
            id = R.id.upperValue;
            TextView upperValue = ViewBindings.findChildViewById(view, id);
            if (upperValue == null) {
                break missingId;
            }
            // All seven children were found. The root is cast to LinearLayout, and the children
            // are passed in field order.
            return new ConsumerListItemBinding((LinearLayout) view, consumerContainer, consumerIcon, consumerSubtitle, consumerTitle, consumptionIndicator, lowerValue, upperValue);
        }
        // Only the break path reaches here. The resource name of the failed id becomes the
        // NullPointerException message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
