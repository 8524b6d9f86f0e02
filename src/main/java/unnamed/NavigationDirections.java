package unnamed;

import android.os.Bundle;

/**
 * A navigation action: its arguments and the id of the action.
 */
public interface NavigationDirections {
    Bundle getBundle();

    int getIndex();
}
