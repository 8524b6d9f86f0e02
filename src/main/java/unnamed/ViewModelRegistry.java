/*
 * Keeps holders in insertion order; clear calls each holder's clear hook in that order and then
 * empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ViewModelRegistry {
    public final LinkedHashMap viewModels = new LinkedHashMap();
    public final void clear() {
        LinkedHashMap items = viewModels;

        for (CloseableHolder holder : (Collection<CloseableHolder>) items.values()) {
            holder.clear$lifecycle_viewmodel();
        }

        items.clear();
    }
}
