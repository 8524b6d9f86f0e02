/*
 * Holds the views of one energy cockpit tile: an animation, an empty state message, an HTML
 * header, a values layout and a label for more items. bind looks them up from an inflated root in
 * a fixed order and throws on the first one missing, naming its resource.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout energy_cockpit_tile.
 */
public final class EnergyCockpitTileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LottieAnimationView animation;
    public final TextView emptyStateMessage;
    /**
     * The header is typed as HtmlTextView, so a plain TextView at R.id.header fails the lookup
     * with a ClassCastException.
     */
    public final HtmlTextView header;
    public final LinearLayout values;
    public final TextView moreItems;

    public EnergyCockpitTileBinding(LinearLayout rootView, LottieAnimationView animation, TextView emptyStateMessage, HtmlTextView header, LinearLayout values, TextView moreItems) {
        this.rootView = rootView;
        this.animation = animation;
        this.emptyStateMessage = emptyStateMessage;
        this.header = header;
        this.values = values;
        this.moreItems = moreItems;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EnergyCockpitTileBinding bind(View view) {
        // Keeps the id of the current lookup, so a break leaves the missing view's id in place for
        // the error.
        int id;
        missingId: {
            id = R.id.animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(view, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.emptyStateMessage;
            TextView emptyStateMessage = ViewBindings.findChildViewById(view, id);
            if (emptyStateMessage == null) {
                break missingId;
            }
            id = R.id.header;
            HtmlTextView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.values;
            LinearLayout values = ViewBindings.findChildViewById(view, id);
            if (values == null) {
                break missingId;
            }
            id = R.id.moreItems;
            TextView moreItems = ViewBindings.findChildViewById(view, id);
            if (moreItems == null) {
                break missingId;
            }
            // The root view is cast to LinearLayout; a root of another type throws a
            // ClassCastException.
            return new EnergyCockpitTileBinding((LinearLayout) view, animation, emptyStateMessage, header, values, moreItems);
        }
        // getResourceName gives the full resource name of the missing id, which ends the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
