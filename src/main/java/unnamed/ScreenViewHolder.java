/*
 * View binding that holds a constraint layout root and its title text view; getRoot returns the
 * layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScreenViewHolder implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView titleView;

    public ScreenViewHolder(ConstraintLayout root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
