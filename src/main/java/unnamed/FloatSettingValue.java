package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

/**
 * Float setting read through getCurrentValue, bounded by getConstraints, and written through
 * toValue.
 */
public interface FloatSettingValue extends ValueSource5 {
    FloatConstraints getConstraints();

    float getCurrentValue();

    Completable toValue(float f);

    boolean isSettled(CommandStatus status);

    // The names the energy factor picker's presenter uses for the two members above.

    default boolean hasCommandStatus(CommandStatus status) {
        return isSettled(status);
    }

    default Completable setValue(float value) {
        return toValue(value);
    }
}
