// Stand-in for the unserved Groupie adapter library: only the members this app calls.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * A block of adapter rows: a single item or a run of items that the adapter flattens in order.
 */
public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /**
     * Returns the row of the item inside this group, or -1 when the group does not hold it.
     */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
