/*
 * Raw Comparator that casts both arguments to Duration and defers to Duration.compare; any other
 * type throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Duration;

import java.util.Comparator;

public final class DurationComparator implements Comparator {
    @Override
    public final int compare(Object duration1, Object duration2) {
        return Duration.compare((Duration) duration1, (Duration) duration2);
    }
}
