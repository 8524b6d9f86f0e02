/*
 * A Callable with two modes, set by which constructor is used. Mode 0 saves a set through the
 * geofencing manager's location service and returns that call's result. Mode 1 looks up, among
 * online devices in the repository, the device whose id matches a Zigbee config, and returns it.
 * The two object fields hold the manager or repository and the argument for whichever mode was
 * built, and call casts them back by mode.
 */
package unnamed;

import com.zenbetor.common.qrcode.ZigbeeConfig;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.roomcontrol.impl.SrcCommissioningManagerImpl;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ManagerCallable implements Callable {
    public final int caseIndex;
    public final Object manager;
    public final Object newZigbeeConfig;

    public ManagerCallable(SrcCommissioningManagerImpl srcCommissioningManagerImpl, DeviceRepository deviceRepository, ZigbeeConfig zigbeeConfig) {
        this.caseIndex = 1;
        this.manager = deviceRepository;
        this.newZigbeeConfig = zigbeeConfig;
    }

    public ManagerCallable(GeofencingManagerImpl geofencingManagerImpl, Set set) {
        this.caseIndex = 0;
        this.manager = geofencingManagerImpl;
        this.newZigbeeConfig = set;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object obj = this.newZigbeeConfig;
        Object obj2 = this.manager;
        // Any index other than 0 takes the device-lookup path; the constructors set only 0 or 1.
        switch (this.caseIndex) {
            case 0:
                GeofencingManagerImpl geofencingManagerImpl = (GeofencingManagerImpl) obj2;
                Set set = (Set) obj;
                // getClass throws NullPointerException right away for a null set, before saveAll
                // is reached.
                set.getClass();
                return geofencingManagerImpl.locationService.saveAll((Collection) set);
            default:
                DeviceRepository deviceRepository = (DeviceRepository) obj2;
                String id = ((ZigbeeConfig) obj).getId();
                // The state source's online filter limits the search, so an offline device is
                // treated the same as a missing one.
                Device findDeviceById = deviceRepository.findDeviceById(id, deviceRepository.getStateSource().onlineFilter);
                if (findDeviceById == null) {
                    // With no match, throwIllegalState receives a message naming the looked-up id.
                    CrashlyticsBuildIdParser.throwIllegalState(ErrorReporter.concat("Expected online device: ", id, ", however, the device was offline or not found."));
                    findDeviceById = null;
                }
                return findDeviceById;
        }
    }
}
