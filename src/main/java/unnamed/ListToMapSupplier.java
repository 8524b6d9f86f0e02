/*
 * Builds a new MultiValueMap on each call, grouping the source's KeyedItems by key. The backing
 * SwissTableHashMap is created with the list's size.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListToMapSupplier implements Function0 {
    public final KeyedItemList source;

    public ListToMapSupplier(KeyedItemList keyedItemList) {
        this.source = keyedItemList;
    }

    @Override
    public final Object invoke() {
        KeyedItemList keyedItemList = this.source;
        ArrayList arrayList = keyedItemList.items;
        int size = arrayList.size();
        SwissTableHashMap swissTableHashMap = new SwissTableHashMap(size);
        int count = arrayList.size();
        for (int i = 0; i < count; i++) {
            // Items are added in list order, so items that share a key reach MultiValueMap.put in
            // that order. put decides how repeated keys are combined.
            KeyedItem item = (KeyedItem) arrayList.get(i);
            Object tag = item.tag;
            // Items with a tag are keyed by id and tag together, the others by id alone.
            MultiValueMap.put(swissTableHashMap, tag != null ? new JoinedKey(Integer.valueOf(item.id), item.tag) : Integer.valueOf(item.id), item);
        }
        // The result is built from the current items at call time. Later changes to the list are
        // not reflected until invoke runs again.
        return new MultiValueMap(swissTableHashMap);
    }
}
