package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Pairs a Bundle with an int code.
 */
public interface BundleProvider extends NavDirections {
    Bundle getBundle();

    int getIndex();

    /**
     * The navigation library reads the bundle as the action's arguments.
     */
    @Override
    default Bundle getArguments() {
        return getBundle();
    }

    /**
     * The int code is the navigation action id.
     */
    @Override
    default int getActionId() {
        return getIndex();
    }
}
