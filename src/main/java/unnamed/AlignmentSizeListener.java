/*
 * Records a measured element's size into shared state the first time it is laid out. The height
 * goes into one value; unless the pages are centered, the width goes into a map keyed by page
 * index.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.PageHorizontalAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentSizeListener implements Function1 {
    public final PageHorizontalAlignment alignment;
    public final StateMap widths;
    public final int index;
    public final MutableValue height;

    public AlignmentSizeListener(PageHorizontalAlignment pageHorizontalAlignment, StateMap widths, int index, MutableValue height) {
        this.alignment = pageHorizontalAlignment;
        this.widths = widths;
        this.index = index;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MeasuredCoordinates coordinates = (MeasuredCoordinates) obj;
        coordinates.getClass();
        MutableValue heightState = this.height;
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        if (((Integer) heightState.getValue()) == null) {
            long size = coordinates.size();
            heightState.setValue((int) (size & 4294967295L));
        }
        // Centered alignment skips widths entirely. For other alignments, each page index keeps
        // its first measured width.
        if (this.alignment != PageHorizontalAlignment.Center) {
            StateMap widthMap = this.widths;
            int pageIndex = this.index;
            if (widthMap.get(Integer.valueOf(pageIndex)) == null) {
                long size2 = coordinates.size();
                widthMap.put(pageIndex, (int) (size2 >> 32));
            }
        }
        return Unit.INSTANCE;
    }
}
