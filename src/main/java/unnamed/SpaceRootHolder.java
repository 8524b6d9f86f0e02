/*
 * Makes a single Space view act as a root-view provider, returning that same Space from `getRoot`.
 */
package unnamed;

import android.view.View;
import android.widget.Space;

public final class SpaceRootHolder implements RootViewProvider {
    public final Space space;

    public SpaceRootHolder(Space space) {
        this.space = space;
    }

    @Override
    public final View getRoot() {
        return space;
    }
}
