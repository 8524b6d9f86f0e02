/*
 * Orders Number indices by the long each one selects in values, largest first; with values {5, 9,
 * 3}, index 1 sorts before index 2.
 */
package unnamed;

import java.util.Comparator;

public final class LongArrayComparator<T> implements Comparator {
	public final long[] values;

	public LongArrayComparator(long[] jArr) {
		this.values = (long[]) jArr;
	}

	@Override
	public final int compare(Object left, Object right) {
		int r2 = ((Number) right).intValue();
		long[] jArr = this.values;
		return ((Comparable) Long.valueOf(jArr[r2])).compareTo(Long.valueOf(jArr[((Number) left).intValue()]));
	}
}
