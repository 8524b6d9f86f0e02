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

    /**
     * The held items of the devices in the thermostat group (DeviceErrorSmartNoteManager).
     */
    ArrayList getThermostatErrors();

    /**
     * True when an item is stored for any of the ids; false for an empty list.
     */
    default boolean hasItemsFor(final List<String> ids) {
        for (String id : ids) {
            if (!loadItemsFor(id).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public interface StoreListener {
        void onChanged();
    }
}
