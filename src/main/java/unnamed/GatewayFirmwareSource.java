package unnamed;

import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus;

/**
 * Gateway feature with the state of a firmware update.
 */
public interface GatewayFirmwareSource extends ValueSource5 {
    FirmwareUpdateStatus getUpdateStatus();
}
