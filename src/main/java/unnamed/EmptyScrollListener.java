/*
 * Implements a NestedScrollView listener interface with an empty callback, so each notification it
 * receives is ignored.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class EmptyScrollListener implements NestedScrollView.d {

    @Override
    public final void b(NestedScrollView nestedScrollView, int i, int i2) {
    }
}
