/*
 * View binding holding a root group and two child views, where layoutType decides which layout
 * class the root is returned as.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutRootBinding implements ViewBinding {

    public final ViewGroup rootGroup;
    public final View firstView;
    public final View secondView;

    public final int layoutType;

    public LayoutRootBinding(ViewGroup view, View view2, View view3, int i) {
        this.layoutType = i;
        this.rootGroup = view;
        this.firstView = view2;
        this.secondView = view3;
    }

    @Override
    public final View getRoot() {
        // Type 0 casts the root to LinearLayout and any other value casts it to ConstraintLayout.
        // A root of the wrong class throws ClassCastException here.
        switch (this.layoutType) {
            case 0:
                return (LinearLayout) this.rootGroup;
            default:
                return (ConstraintLayout) this.rootGroup;
        }
    }
}
