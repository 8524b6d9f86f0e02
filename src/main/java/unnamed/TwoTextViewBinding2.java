/*
 * A binding for two text views whose root is the first view. The second view is reachable only
 * through its field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TwoTextViewBinding2 implements ViewBinding {

    public final TextView primaryText;

    public final TextView secondaryText;

    public TwoTextViewBinding2(TextView textView, TextView textView2) {
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.primaryText;
    }
}
