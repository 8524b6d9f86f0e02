/*
 * Value source exposing a number and its unit; the default method converts the number to float and
 * keeps the unit.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface ValueWithUnit extends ValueSource5 {
    Unit getUnit();
    Number getValue();

    default NumberUnit<Float> toFloatUnit() {
        return new NumberUnit<>(getValue().floatValue(), getUnit());
    }
}
