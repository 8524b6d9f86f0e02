/*
 * Binds a chart date label: a LinearLayout root holding an inner content LinearLayout, a label
 * TextView and a ctaDeselect view, all three required by bind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_hems_chart_date_label.
 */
public final class ItemHemsChartDateLabelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout content;
    /**
     * Typed as plain View, so bind accepts any widget with id ctaDeselect.
     */
    public final View ctaDeselect;
    public final TextView label;

    public ItemHemsChartDateLabelBinding(LinearLayout rootView, LinearLayout content, View ctaDeselect, TextView label) {
        this.rootView = rootView;
        this.content = content;
        this.ctaDeselect = ctaDeselect;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemHemsChartDateLabelBinding bind(View view) {
        int id;
        missingId: {
            // findChildViewById searches the root's children, not the root itself, so the content
            // LinearLayout must be a separate view inside the root.
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.ctaDeselect;
            View ctaDeselect = ViewBindings.findChildViewById(view, id);
            if (ctaDeselect == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            // Casting after the lookups means a missing child is reported before a wrong root
            // type.
            return new ItemHemsChartDateLabelBinding((LinearLayout) view, content, ctaDeselect, label);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
