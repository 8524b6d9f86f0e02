/*
 * Orders HeatingTemperatureLevel values by their enum declaration order.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;

import java.util.Comparator;

public final class HeatingLevelComparator
implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        HeatingTemperatureLevel heatingTemperatureLevel = (HeatingTemperatureLevel) object;
        HeatingTemperatureLevel heatingTemperatureLevel2 = (HeatingTemperatureLevel) object2;
        // Ordinals are small non-negative ints, so the difference is a valid ordering: ordinals 1
        // and 3 give -2, so the first sorts earlier.
        return heatingTemperatureLevel.ordinal() - heatingTemperatureLevel2.ordinal();
    }
}
