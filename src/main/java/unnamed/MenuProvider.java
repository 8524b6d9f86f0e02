/*
 * Menu callbacks: creating and handling items must be implemented, and the other two hooks default
 * to doing nothing.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuProvider {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    /**
     * Default does nothing, so implementers override it only when needed.
     */
    default void onCreateMenuBase(Menu menu) {
    }

    boolean onMenuItemSelected(MenuItem menuItem);

    default void onPrepareMenu(Menu menu) {
    }
}
