/*
 * A view binding over two TextViews. getRoot returns primaryText itself rather than a container,
 * and secondaryText is held in its own field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TwoTextViewBinding implements ViewBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    public TwoTextViewBinding(TextView primaryText, TextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return this.primaryText;
    }
}
