package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

/**
 * A ValueSource5 that also supplies a float number paired with its unit.
 */
public interface NumberUnitSource extends ValueSource5 {
    NumberUnit<Float> getNumberUnit();
}
