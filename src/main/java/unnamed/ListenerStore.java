package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Item store that calls onChanged on each registered listener.
 */
public interface ListenerStore {
    void addListener(final StoreListener listener);

    boolean deleteItems(final List<String> ids);

    ArrayList getAllItems();

    ArrayList loadItemsFor(final String id);

    void removeListener(final StoreListener listener);

    public interface StoreListener {
        void onChanged();
    }
}
