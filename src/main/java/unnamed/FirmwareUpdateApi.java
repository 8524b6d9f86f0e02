/*
 * Completable-based calls that fetch infos for a list of ids and start one device's firmware
 * update on a gateway.
 */
package unnamed;

import java.util.List;
import io.reactivex.Completable;

public interface FirmwareUpdateApi {

    Completable fetchInfos(List<String> ids);

    Completable startFirmwareUpdate(String gatewayId, String deviceId);
}
