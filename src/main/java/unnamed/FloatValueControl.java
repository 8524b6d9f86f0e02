/*
 * Read side of a float-valued control: a current value as a boxed Float that may be null, its
 * constraints and its unit.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface FloatValueControl extends ValueSource5 {
    FloatConstraints getConstraints();

    Unit getUnit();

    Float getValue();
}
