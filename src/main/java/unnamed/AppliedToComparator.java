/*
 * Orders AppliedTo values by ascending group number; both arguments must be AppliedTo, or the
 * casts throw ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo;

import java.util.Comparator;

public final class AppliedToComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Integer.valueOf(((AppliedTo) t).getGroup()).compareTo(((AppliedTo) t2).getGroup());
    }
}
