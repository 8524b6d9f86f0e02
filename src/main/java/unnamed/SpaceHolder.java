/*
 * Wraps a Space view as a binding whose only view is its root; getRoot returns that Space.
 */
package unnamed;

import android.view.View;
import android.widget.Space;

/**
 * Binds the views of layout item_divider.
 */
public final class SpaceHolder implements ViewBinding {
    public final Space rootView;

    public SpaceHolder(Space rootView) {
        this.rootView = rootView;
    }

    @Override
    public Space getRoot() {
        return this.rootView;
    }
}
