/*
 * Holds a cockpit total row's views as given. There is no inflate or bind here, so a caller finds
 * the views and passes them in, and getRoot returns the root as a plain View.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the views of layout item_cockpit_total: the total's label and its value.
 */
public final class CockpitTotalViewHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView label;
    public final TextView value;

    public CockpitTotalViewHolder(ConstraintLayout rootView, TextView label, TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
