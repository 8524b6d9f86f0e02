/*
 * Marker interface that extends Android's Menu without adding methods.
 */
package unnamed;

import android.view.Menu;

public interface MenuHolder extends Menu {

}
