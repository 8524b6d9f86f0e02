/*
 * Declares the operations callers use on a charging-station link. They cover boolean status checks
 * and lookups of devices, services and partners by service type. Other operations cover station
 * and material data and the consumption and feed-in limits. Raw-data loading returns an RxJava
 * Single, and the enabled flag is streamed as an Observable.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerFeedinLimitation;
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.Observable;

public interface EebusChargingBridge {

    boolean isEebusEnabled();

    boolean isPaired();

    boolean isReady();

    boolean isStarted();

    boolean isActive();

    boolean isUpdateAvailable();

    boolean isConnected();

    boolean isSupported();

    Observable<Boolean> observeEnabled();

    List<EebusDevice> getEebusEntries();

    List<CommunicationPartner> getEebusServiceEntries(EebusServiceType eebusServiceType);

    boolean hasService(EebusServiceType eebusServiceType, String remoteSki);

    EebusService getEebusService(EebusServiceType eebusServiceType);

    /**
     * Takes a certificate and a private key as PEM text, and the resulting bytes come through a
     * Single rather than as a direct return value.
     */
    Single<byte[]> loadRawData(String certificatePemString, String privateKeyPemString);

    String getStationName(VehicleChargingStationModel vehicleChargingStationModel);

    List<VehicleChargingStationModel> getStations();

    DeviceMaterialName getDeviceMaterial();

    List<VehicleChargingStationModel> getStationModels();

    DeviceMaterialName getMaterialName();

    PowerConsumptionLimitation getCurrentConsumptionLimit();

    PowerFeedinLimitation getFeedinLimitation();

    PowerConsumptionLimitation getConsumptionLimitation();

    PowerConsumptionLimitation getPendingConsumptionLimitation();

    /**
     * Returns a raw ArrayList, so the element type is not checked at compile time.
     */
    ArrayList getServiceList(EebusServiceType serviceType);

    boolean applyConsumptionLimitation(PowerConsumptionLimitation consumptionLimitation);

}
