/*
 * Orders AirConditioningMode values by their enum declaration position; both arguments are cast
 * without a check, so any other type throws ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode;

import java.util.Comparator;

public final class AirConditioningModeComparator<T> implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        Integer actual = ((AirConditioningMode) lhs).ordinal();
        Integer expected = ((AirConditioningMode) rhs).ordinal();
        return actual.compareTo(expected);
    }
}
