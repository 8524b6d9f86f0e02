/*
 * Holds a RelativeLayout and a TextView in final fields set once by the constructor, and returns
 * the RelativeLayout as the root view through getRoot().
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ViewBindingHolder implements RootViewBinding {
    public final RelativeLayout rootLayout;
    public final TextView titleView;

    public ViewBindingHolder(RelativeLayout relativeLayout, TextView textView) {
        this.rootLayout = relativeLayout;
        this.titleView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
