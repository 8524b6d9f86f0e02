/*
 * Holds a row of lazily laid-out items and places them in one pass. The constructor derives
 * maxOutput as the largest item mainAxisSize, and size as maxOutput plus flags, floored at zero.
 * renderItems then positions every item and returns the same array.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class AggregateRenderData {
    public final int id;
    public final LazyLayoutItem[] items;
    public final ServiceCallCache data;
    public final List<ItemSpan> records;
    public final int flags;
    public final int maxOutput;
    public final int size;

    public LazyLayoutItem[] renderItems(int offset, int windowMinY, int windowMaxY) {
        int i = 0;
        int j = 0;
        for (LazyLayoutItem item : this.items) {
            // Each record's packedValue, cast to int, sets how far j advances after this item, so
            // records needs at least as many entries as items; e.g. steps 2 and 1 place the two
            // items with j = 0 and j = 2.
            int flags = (int) this.records.get(i).packedValue;
            // Every item gets the same offset and window, plus the int read from data.factory at
            // index j, this.id and j itself.
            item.placeInternal(offset, ((int[])this.data.factory)[j], windowMinY, windowMaxY, this.id, j);
            Unit unit = Unit.INSTANCE;
            j += flags;
            i++;
        }
        return this.items;
    }

    public AggregateRenderData(int id, LazyLayoutItem[] items, ServiceCallCache data, List records, int flags) {
        int maxOutput1;
        this.id = id;
        this.items = items;
        this.data = data;
        this.records = records;
        this.flags = flags;
        int maxOutput2 = 0;
        for (LazyLayoutItem item : items) {
            // maxOutput stays 0 for an empty items array.
            maxOutput2 = Math.max(maxOutput2, item.mainAxisSize);
        }
        this.maxOutput = maxOutput2;
        // Example: sizes 10 and 24 with flags -30 give maxOutput 24 and a sum of -6, so size
        // becomes 0.
        int size = this.maxOutput + this.flags;
        if (size >= 0) {
            maxOutput1 = size;
        } else {
            maxOutput1 = 0;
        }
        this.size = maxOutput1;
    }
}
