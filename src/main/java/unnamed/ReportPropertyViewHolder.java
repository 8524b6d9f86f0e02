/*
 * A plain holder: the constructor stores the container, checkbox and name views, and getRoot
 * returns the container, so nothing is inflated or looked up here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the views of layout item_advanced_reports_sets_property. ReportPropertyListItem looks the
 * views up itself.
 */
public final class ReportPropertyViewHolder implements ViewBinding {
    /**
     * This row container is the binding's root.
     */
    public final ConstraintLayout containerView;
    public final ImageView checkbox;
    public final TextView name;

    public ReportPropertyViewHolder(ConstraintLayout containerView, ImageView checkbox, TextView name) {
        this.containerView = containerView;
        this.checkbox = checkbox;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.containerView;
    }
}
