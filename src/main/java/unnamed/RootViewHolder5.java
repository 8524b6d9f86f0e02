/*
 * A view binding shared by two row layouts, where kind decides the type of the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zenbetor.vicare.view.timeline.TimelineWidget;

public final class RootViewHolder5 implements androidx.viewbinding.ViewBinding {

    public final int kind;

    public final View primary;

    public final View secondary;

    public RootViewHolder5(View rootView, View timeTextView, int kind) {
        this.kind = kind;
        this.primary = rootView;
        this.secondary = timeTextView;
    }

    @Override
    public final View getRoot() {
        // Kind 0 needs a LinearLayout root and any other kind a TimelineWidget; a primary view of
        // the wrong type makes the cast throw.
        switch (kind) {
            case 0:
                return (LinearLayout) this.primary;
            default:
                return (TimelineWidget) this.primary;
        }
    }
}
