/*
 * A Comparator with two modes chosen by its type code: int arrays by their first element, or
 * annotated-string ranges by their start offset.
 */
package unnamed;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int type;

    public SortingComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.type) {
            case 0: {
                int[] first = (int[]) object;
                int[] second = (int[]) object2;
                // Only index 0 is compared: [2, 9] against [5, 1] gives -3, and an empty array
                // throws ArrayIndexOutOfBoundsException.
                return first[0] - second[0];
            }
            default:
                // Ranges are ordered by start alone, so ranges with equal starts compare as equal
                // whatever their ends.
                return Integer.valueOf(((androidx.compose.ui.text.AnnotatedString.Range) object).getStart())
                        .compareTo(((androidx.compose.ui.text.AnnotatedString.Range) object2).getStart());
        }
    }
}
