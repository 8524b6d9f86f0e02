/*
 * Pages a grid's items, read from source.intervals, into chunks of rowHeight items each. chunkAt
 * gives a chunk's start index plus one placeholder ItemSpan(1L) per item, clamped at the end of
 * the data, and caches the last placeholder list for reuse. rowOf maps an item index to its chunk.
 * itemAt finds the interval that holds an index and asks its itemContent for the span value.
 * rowHeight starts at 0 and must be set to a positive value before rowOf or chunkAt give useful
 * results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class GridItemPager {
    public int totalCountCache;
    public int visibleRows;
    public int lineOffset;
    public int rowHeight;
    public final GridItemProvider source;
    public final ArrayList<Span> rowSpans;
    public int rowStart;
    public final ArrayList pendingRows;
    public List<ItemSpan> placeholders;

    public GridItemPager(GridItemProvider source) {
        this.source = source;
        ArrayList<Span> list = new ArrayList<>();
        list.add(new Span(0, 0));
        this.rowSpans = list;
        this.rowStart = -1;
        this.pendingRows = new ArrayList<>();
        this.placeholders = (List) EmptyList.INSTANCE;
    }

    public final int rowCount() {
        // The estimate is the square root of items per chunk, plus 1. Example: 50 items with
        // rowHeight 2 gives sqrt(25) = 5, so 6.
        return (int) Math.sqrt(totalCount() * 1.0 / this.rowHeight) + 1;
    }

    public final Chunk chunkAt(int chunkIndex) {
        int count = this.rowHeight;
        // Example with 10 items and rowHeight 4: chunk 2 starts at 8 and keeps 2 items. Chunk 3
        // starts at 12, its remaining count of -2 is clamped to 0, and the list is empty.
        int startIndex = chunkIndex * count;
        int remaining = totalCount() - startIndex;
        if (count > remaining) {
            count = remaining;
        }
        int i = 0;
        if (count < 0) {
            count = 0;
        }
        List<ItemSpan> items;
        // A list of the same size is returned again as the same instance, so callers share it and
        // must not change it.
        if (count == this.placeholders.size()) {
            items = this.placeholders;
        } else {
            ArrayList<ItemSpan> list = new ArrayList<>(count);
            for (; i < count; i++) {
                list.add(new ItemSpan(1L));
            }
            this.placeholders = list;
            items = list;
        }
        return new Chunk(startIndex, items);
    }

    public final int rowOf(int index) {
        // With no items, every index maps to row 0 and nothing is checked.
        if (totalCount() <= 0) {
            return 0;
        }
        if (index >= totalCount()) {
            ThrowHelpersKt.throwIllegalArgument("ItemIndex > total count");
        }
        // Integer division; with rowHeight 4, index 9 gives row 2. rowHeight 0 would throw
        // ArithmeticException here.
        return index / this.rowHeight;
    }

    public final int totalCount() {
        return this.source.intervals.size;
    }

    public final int itemAt(int i) {
        ListIndexEntry entry = this.source.intervals.get(i);
        // The interval's itemContent works with positions inside its own interval, so the global
        // index is shifted by the interval's startIndex.
        int localIndex = i - entry.startIndex;
        Function2<SpanScope, Integer, ItemSpan> itemContent = ((LazyItemProvider) entry.value).itemContent;
        Integer index = localIndex;
        // The span's long value is cut down to int.
        return (int) itemContent.invoke(ItemScope.INSTANCE, index).value;
    }

    public static final class Span {
        public final int start;
        public final int size;

        public Span(int start, int size) {
            this.start = start;
            this.size = size;
        }
    }

    public static final class ItemScope implements SpanScope {
        /**
         * A single shared scope instance is passed to every itemContent call.
         */
        public static final ItemScope INSTANCE = new ItemScope();
    }

    public static final class Chunk {
        public final int startIndex;
        public final List<ItemSpan> items;

        public Chunk(int startIndex, List<ItemSpan> items) {
            this.startIndex = startIndex;
            this.items = items;
        }
    }
}
