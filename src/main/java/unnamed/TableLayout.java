/*
 * Lays out one row of a lazy grid. buildRow takes the row's chunk from groupProvider and gives
 * each item a fixed width from computeWidth by column and span. It measures each item through
 * cellFactory and hands the results to the subclass's createRow.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import androidx.compose.foundation.lazy.grid.GridItemSpan;

public abstract class TableLayout {
    public final ServiceCallCache columnInfo;
    public final int startIndex;
    public final int totalCount;
    public final LazyGridItemMeasurer cellFactory;
    public final GridItemPager groupProvider;

    public TableLayout(ServiceCallCache columnInfo, int startIndex, int totalCount, LazyGridItemMeasurer cellFactory, GridItemPager groupProvider) {
        this.columnInfo = columnInfo;
        this.startIndex = startIndex;
        this.totalCount = totalCount;
        this.cellFactory = cellFactory;
        this.groupProvider = groupProvider;
    }

    /**
     * A span of 1 takes the column's own size; a wider span runs from the start offset of column
     * to the end of its last column. With offsets {0, 100, 200} and sizes {100, 100, 100}, column
     * 0 with span 2 gives 100 + 100 - 0 = 200. The width goes in as both of the first two
     * arguments.
     */
    public final long computeWidth(int column, int span) {
        ServiceCallCache columnInfo = this.columnInfo;
        int[] sizes = (int[]) columnInfo.slots;
        int width;
        if (span == 1) {
            width = sizes[column];
        } else {
            int lastColumn = span + column - 1;
            int[] offsets = (int[]) columnInfo.factory;
            width = offsets[lastColumn] + sizes[lastColumn] - offsets[column];
        }

        if (width < 0) {
            width = 0;
        }

        if (width < 0) {
            ErrorReporter.illegalArgument("width must be >= 0");
        }

        return Constraints2.createConstraints(width, width, 0, Integer.MAX_VALUE);
    }

    public final AggregateRenderData buildRow(int index) {
        GridItemPager.Chunk chunk = this.groupProvider.chunkAt(index);
        int firstIndex = chunk.firstIndex;
        List<GridItemSpan> spans = chunk.spans;
        int size = spans.size();
        int spacing;
        // Spacing is totalCount unless the row is empty or its items end exactly at startIndex;
        // firstIndex 6 with 3 spans and startIndex 9 gives 0.
        if (size != 0 && firstIndex + size != this.startIndex) {
            spacing = this.totalCount;
        } else {
            spacing = 0;
        }

        LazyLayoutItem[] items = new LazyLayoutItem[size];
        int column = 0;

        for (int i = 0; i < size; ++i) {
            // The (int) cast keeps the low 32 bits of packedValue as the span. Column advances by
            // it, so spans {1, 2} measure at columns 0 and 1.
            int span = (int) spans.get(i).packedValue;
            long constraints = this.computeWidth(column, span);
            LazyLayoutItem item = this.cellFactory.measureItem(firstIndex + i, constraints, column, span, spacing);
            column += span;
            Unit unit = Unit.INSTANCE;
            items[i] = item;
        }

        return this.createRow(index, items, spans, spacing);
    }

    public abstract AggregateRenderData createRow(int index, LazyLayoutItem[] items, List<GridItemSpan> spans, int spacing);
}
