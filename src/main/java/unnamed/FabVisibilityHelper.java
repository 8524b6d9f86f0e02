/*
 * Holds a floating action button together with a mutable visibility counter, which starts at 0,
 * and a lock flag, which starts false; the class has no methods of its own.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityHelper {
    public final FloatingActionButton fab;
    public int visibilityCounter = 0;
    public boolean visibilityLocked = false;

    public FabVisibilityHelper(FloatingActionButton floatingActionButton) {
        this.fab = floatingActionButton;
    }
}
