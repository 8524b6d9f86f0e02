package unnamed;

import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;

import java.util.List;

import io.reactivex.Completable;

/**
 * One EEBUS service of the EEBUS device (EebusDeviceFeature's items, one per service id): its id,
 * name, type and communication partners, read from the service's info feature, and the commands on
 * its value feature. EebusFeatureWrapper is the implementation.
 */
public interface EebusService {

    /**
     * Runs the value feature's default command.
     */
    Completable fetchFeatureData();

    /**
     * Writes one key/value pair through the value feature.
     */
    Completable writeValue(String key, String value);

    /**
     * The service's communication partners.
     */
    List<CommunicationPartner> getEntries();

    String getDescription();

    String getId();

    EebusServiceType getType();
}
