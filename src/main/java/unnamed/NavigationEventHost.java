package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;
/**
 * Implemented by owners that expose a navigation event dispatcher.
 */
public interface NavigationEventHost {
    NavigationEventDispatcher getNavigationEventDispatcher();
}
