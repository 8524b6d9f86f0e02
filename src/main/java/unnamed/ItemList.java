/*
 * Holds a mutable, initially empty list of ItemEntry objects that callers fill directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList<ItemEntry> items = new ArrayList<>();
}
