/*
 * Contract for Zigbee firmware updates: reset the state, observe the update state, and flash
 * firmware by default or from a given file.
 */
package unnamed;

import com.zenbetor.viconnect.logic.vitotrol.ZigbeeUpdateState;

import java.io.File;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface ZigbeeFirmwareApi {

    Completable resetState();

    public abstract Single<ZigbeeUpdateState> observeUpdateState();


    public abstract Completable flashFirmware();

    public abstract Completable flashFirmwareFrom(File file);
}
