/*
 * View binding that wraps a single view and returns it from getRoot. The view is cast to ImageView
 * when field is 0 and to SelectionAnchorLayout otherwise, so a view of the wrong type makes
 * getRoot throw ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.zenbetor.vicare.view.chart.part.SelectionAnchorLayout;

public final class RootViewHolder implements ViewBinding {
    public final int field;
    public final View view;

    public RootViewHolder(View view, int i) {
        this.field = i;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        int i = this.field;
        View view = this.view;
        switch (i) {
            case 0:
                return (ImageView) view;
            default:
                return (SelectionAnchorLayout) view;
        }
    }
}
