/*
 * Holds the icon, name and value views of one detailed summary entry under a FrameLayout root.
 * bind finds each child by id and either returns a holder with every reference filled, or throws
 * with the first id it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_hems_analysis_detailed_summary_entry.
 */
public final class DetailedSummaryViewHolder implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView icon;
    public final TextView name;
    public final TextView value;

    public DetailedSummaryViewHolder(FrameLayout rootView, ImageView icon, TextView name, TextView value) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.value = value;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DetailedSummaryViewHolder bind(View view) {
        int id;
        // Each failed lookup jumps straight to the shared error path below, with id still holding
        // the id that failed; for example, if the name view is missing, the block exits with id
        // set to R.id.name and the value lookup never runs.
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
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // This line is reached only when all three children were found. The root is cast to
            // FrameLayout, so a root of another class throws ClassCastException here.
            return new DetailedSummaryViewHolder((FrameLayout) view, icon, name, value);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
