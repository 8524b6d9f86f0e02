/*
 * View binding whose root is the stored ViewGroup, cast according to kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootViewHolder8 implements ViewBinding {
    public final int kind;
    public final ViewGroup group;
    public final View view;

    public RootViewHolder8(int kind, View view, ViewGroup group) {
        this.kind = kind;
        this.group = group;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        // Kinds 0 and 1 cast the group to LinearLayout and any other kind casts it to
        // ConstraintLayout, so a group of the wrong class throws ClassCastException; view is
        // stored but never returned here.
        switch (this.kind) {
            case 0: {
                return (LinearLayout)group;
            }
            case 1: {
                return (LinearLayout)group;
            }
            default: {
                return (ConstraintLayout)group;
            }
        }
    }
}
