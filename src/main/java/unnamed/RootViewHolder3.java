/*
 * View binding whose root is the held view group, with kind choosing which type the group is cast
 * to.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class RootViewHolder3 implements androidx.viewbinding.ViewBinding {
    public final int kind;
    public final View rootView;
    public final ViewGroup viewGroup;

    public RootViewHolder3(int kind, View view, ViewGroup viewGroup) {
        this.kind = kind;
        this.viewGroup = viewGroup;
        this.rootView = view;
    }

    @Override
    public final View getRoot() {
        // Kinds 0 and 1 expect a LinearLayout and any other kind a ScenarioSwitcherHolder; a group
        // of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.viewGroup;
            case 1:
                return (LinearLayout) this.viewGroup;
            default:
                return (ScenarioSwitcherHolder) this.viewGroup;
        }
    }
}
