/*
 * Orders AnalysisSeriesProvider instances by ascending order() value, with equal orders comparing
 * as 0. Elements of any other type fail the cast.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t1, Object t2) {
        AnalysisSeriesProvider series1 = (AnalysisSeriesProvider) t1;
        AnalysisSeriesProvider series2 = (AnalysisSeriesProvider) t2;
        int order1 = series1.order();
        int order2 = series2.order();
        int result = Integer.valueOf(order1).compareTo(order2);
        return result;
    }
}
