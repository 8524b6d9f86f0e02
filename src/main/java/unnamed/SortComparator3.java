/*
 * Comparator whose ordering is chosen by kind; DEFAULT uses kind 0. Each kind casts both arguments
 * to its own type, so applying it to elements of another type fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport;
import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.Comparator;

import kotlin.Pair;

public final class SortComparator3 implements Comparator {
    public static final SortComparator3 DEFAULT = new SortComparator3(0);
    public final int kind;

    public SortComparator3(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        int i = this.kind;
        if (i == 0) {
            Pair p1$3 = (Pair) t1;
            Pair p2$3 = (Pair) t2;
            // Kind 0 orders pairs by the Rect2 obtained from c(): first by top, then by bottom on
            // a tie. For example, tops 10 and 10 with bottoms 30 and 20 give a positive result.
            int iCompare = Float.compare(((Rect2) p1$3.c()).top, ((Rect2) p2$3.c()).top);
            return iCompare == 0 ? Float.compare(((Rect2) p1$3.c()).bottom, ((Rect2) p2$3.c()).bottom) : iCompare;
        }
        if (i == 1) {
            return Requirements.compareNullable(((Device) t1).getServicePoint(), ((Device) t2).getServicePoint());
        }
        if (i == 2) {
            return Requirements.compareNullable(((Addressable) t1).getAddress(), ((Addressable) t2).getAddress());
        }
        if (i == 3) {
            // Newest report first
            return Requirements.compareNullable(((MonthlyPdfReport) t2).getYearMonth(),
                    ((MonthlyPdfReport) t1).getYearMonth());
        }
        // Every kind outside 0 to 3 sorts PriceListItem entries by price.
        return Requirements.compareNullable(((PriceListItem) t1).price, ((PriceListItem) t2).price);
    }
}
