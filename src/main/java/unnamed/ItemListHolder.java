/*
 * Exposes a list of ListItem values as ListContent, keeping the list reference it was given.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder implements ListContent {
    public final List<ListItem> items;

    public ItemListHolder(final List<ListItem> items) {
        this.items = items;
    }
}
