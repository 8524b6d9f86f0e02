/*
 * Holds the views of one history legend entry: a LinearLayout root with a colour indicator image,
 * an info icon image, and three texts for the label, the read-at date label and the value. bind
 * searches a given root for the five children and builds the binding; getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout view_item_history_legend.
 */
public final class ViewItemHistoryLegendBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; the other five fields are views found beneath
     * it.
     */
    public final LinearLayout rootView;
    public final ImageView colorIndicator;
    public final ImageView infoIcon;
    public final TextView label;
    public final TextView labelDateReadAt;
    public final TextView value;

    public ViewItemHistoryLegendBinding(LinearLayout rootView, ImageView colorIndicator, ImageView infoIcon, TextView label, TextView labelDateReadAt, TextView value) {
        this.rootView = rootView;
        this.colorIndicator = colorIndicator;
        this.infoIcon = infoIcon;
        this.label = label;
        this.labelDateReadAt = labelDateReadAt;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewItemHistoryLegendBinding bind(View view) {
        int id;
        // Each failed lookup jumps past the constructor call to the error path below; id is
        // assigned before every lookup, so it names the one that came back null.
        missingId: {
            id = R.id.colorIndicator;
            ImageView colorIndicator = ViewBindings.findChildViewById(view, id);
            if (colorIndicator == null) {
                break missingId;
            }
            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(view, id);
            if (infoIcon == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.labelDateReadAt;
            TextView labelDateReadAt = ViewBindings.findChildViewById(view, id);
            if (labelDateReadAt == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // Only reached with all five views non-null; a root that is not a LinearLayout fails
            // this cast with ClassCastException.
            return new ViewItemHistoryLegendBinding((LinearLayout) view, colorIndicator, infoIcon, label, labelDateReadAt, value);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
