package unnamed;

import java.util.List;

public interface FirmwareUpdateApi {

    /**
     * Looks up several ids in one call.
     */
    vz1 fetchInfos(List<String> ids);

    vz1 startFirmwareUpdate(String gatewayId, String deviceId);
}
