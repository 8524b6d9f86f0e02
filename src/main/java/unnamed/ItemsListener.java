/*
 * Receives either a loaded raw list of items or a text message.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemsListener extends ComposedContract {
    void onItemsLoaded(final ArrayList devices);

    void onMessage(final String message);
}
