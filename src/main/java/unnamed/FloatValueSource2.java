/*
 * A ValueSource5 for float values: it exposes a target value, its unit and its constraints, tests
 * a CommandStatus for acceptance, and maps a float to a CommandCompletable.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public interface FloatValueSource2 extends ValueSource5 {
    boolean isCommandAccepted(CommandStatus commandStatus);

    Float getTargetValue();

    CommandCompletable toRange(float f);

    Unit getUnit();

    FloatConstraints getConstraints();
}
