/*
 * Maps any OperatingModeSource to HeatingOperatingMode.standby; the input is cast but not
 * otherwise read, so a non-null argument of another type throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;

import java.util.function.Function;

public final class HeatingModeConstantMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        OperatingModeSource src = (OperatingModeSource) obj;
        HeatingOperatingMode mode = HeatingOperatingMode.standby;
        return mode;
    }
}
