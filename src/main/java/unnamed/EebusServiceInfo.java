/*
 * Exposes a service's display name, id and EebusServiceType on top of ValueSource5.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;

public interface EebusServiceInfo extends ValueSource5 {

    String getDisplayName();

    String getId();

    EebusServiceType getType();
}
