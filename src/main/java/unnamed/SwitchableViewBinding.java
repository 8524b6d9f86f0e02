/*
 * Binds a layout's root view plus a second view and returns the root typed by kind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SwitchableViewBinding implements ViewBinding {

    public final int kind;

    public final View primaryView;

    public final View secondaryView;

    public SwitchableViewBinding(View primaryView, View secondaryView, final int kind) {
        this.kind = kind;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public final View getRoot() {
        final int kind = this.kind;
        View view;
        // kind 0 wraps a TextView root, every other kind a FrameLayout root
        switch (kind) {
            default:
                view = this.primaryView;
                // A root of the wrong type for its kind fails this cast with ClassCastException.
                return (FrameLayout) view;
            case 0:
                view = this.primaryView;
                return (TextView) view;
        }
    }
}
