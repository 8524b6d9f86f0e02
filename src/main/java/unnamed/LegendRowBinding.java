/*
 * Holds the four views of one legend row under its LinearLayout root: an icon, a name, a sub-name
 * and a description. LegendBinding calls bind once for each of its five rows, so a missing view in
 * any row makes LegendBinding.bind throw too.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout legend_row.
 */
public final class LegendRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView name;
    public final TextView subName;
    public final TextView description;

    public LegendRowBinding(LinearLayout rootView, ImageView icon, TextView name, TextView subName, TextView description) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.subName = subName;
        this.description = description;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LegendRowBinding bind(View view) {
        int id;
        // A failed lookup breaks out with id still set to the view just tried. The exception after
        // the block reports that id's resource name; for example, if only the description is
        // absent, the message names the description id.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.subName;
            TextView subName = ViewBindings.findChildViewById(view, id);
            if (subName == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            // The cast requires the row's root to be a LinearLayout; any other view type throws
            // ClassCastException here.
            return new LegendRowBinding((LinearLayout) view, icon, name, subName, description);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
