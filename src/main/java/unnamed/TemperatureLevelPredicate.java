/*
 * Predicate that accepts a HeatingTemperatureLevel only if the holder circuit's enabledLevels
 * contains it. The field is read on each test, so later changes to the holder's collection are
 * seen.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;

import java.util.function.Predicate;

public final class TemperatureLevelPredicate implements Predicate {
    public final HeatingCircuit2 holder;

    public TemperatureLevelPredicate(HeatingCircuit2 obj) {
        this.holder = obj;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-null input of any other type makes the cast throw ClassCastException.
        return this.holder.enabledLevels.contains((HeatingTemperatureLevel) obj);
    }
}
