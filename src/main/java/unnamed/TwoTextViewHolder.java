/*
 * View binding whose root view is itself the first TextView. getRoot returns it, and secondaryText
 * gives direct access to the second TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TwoTextViewHolder implements ViewBinding {
    public final TextView rootView;
    public final TextView secondaryText;

    public TwoTextViewHolder(TextView rootView, TextView secondaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
