/*
 * Maps each Device to its name(); a non-Device input throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.function.Function;

public final class DeviceNameMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((Device) obj).name();
    }
}
