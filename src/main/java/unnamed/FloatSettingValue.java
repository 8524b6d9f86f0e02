package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

/**
 * Float setting read through getCurrentValue, bounded by getConstraints, and written through
 * toValue.
 */
public interface FloatSettingValue extends StateProvider {
    FloatConstraints getConstraints();

    float getCurrentValue();

    CommandRequest toValue(float f);

    boolean isSettled(CommandStatus status);
}
