/*
 * A ValueSource5 that also exposes an Integer NumberUnit.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public interface NumberUnitProvider extends ValueSource5 {
    NumberUnit<Integer> getNumberUnit();
}
