/*
 * Function whose mode picks between two mappings. Mode 0 turns a channel address into a display
 * string, and any other mode resolves the heating device schema of an installation device.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.HeatingDeviceSchema;

import java.util.function.Function;

public final class DisplayValueFunction implements Function {
    public final int mode;

    public DisplayValueFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                ChannelAddress channelAddress = (ChannelAddress) obj;
                String displayValue = null;
                String channelId = channelAddress.channelId;
                // A channelId that StringUtils.isBlank rejects counts as absent, so the heating
                // circuit id is tried next. For example, a null channelId with heatingCircuitId 2
                // returns "2", and both absent returns null.
                if (channelId != null) {
                    if (StringUtils.isBlank(channelId)) {
                        channelId = null;
                    }
                    if (channelId != null) {
                        return channelId;
                    }
                }
                Integer heatingCircuitId = channelAddress.heatingCircuitId;
                if (heatingCircuitId != null) {
                    displayValue = String.valueOf(heatingCircuitId.intValue());
                }
                return displayValue;
            default:
                return HeatingDeviceSchema.forDevice((InstallationDevice) obj);
        }
    }
}
