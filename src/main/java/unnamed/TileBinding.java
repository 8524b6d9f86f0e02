/*
 * View binding that keeps a container, a root view and a label, and returns the container from
 * getRoot, cast to the widget type that kind names.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbetor.vicare.view.frequency.FrequencySelectionView;
import com.zenbetor.vicare.view.integervalueview.IntegerValueWidget;

public final class TileBinding implements ViewBinding {

    public final int kind;
    public final ViewGroup container;

    public final View rootView;
    public final TextView label;

    /**
     * The arguments are container, root view, label and kind, in that order.
     */
    public TileBinding(ViewGroup view, View view2, TextView textView, int i) {
        this.kind = i;
        this.container = view;
        this.rootView = view2;
        this.label = textView;
    }

    @Override
    public View getRoot() {
        // Kind 0 means LinearLayout, 1 means IntegerValueWidget, and any other value means
        // FrequencySelectionView; a container of another type makes the cast throw
        // ClassCastException. getRoot returns container, not the rootView field.
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.container;
            case 1:
                return (IntegerValueWidget) this.container;
            default:
                return (FrequencySelectionView) this.container;
        }
    }
}
