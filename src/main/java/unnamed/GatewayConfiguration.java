package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.lan.LanData;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;

/**
 * Gateway description with mutable name, enabled flag and LAN data. The optional state is a boxed
 * Boolean, so null is possible besides true and false.
 */
public interface GatewayConfiguration extends Identifiable2 {

    HeatingType getHeatingType();

    void setLanData(LanData lanData);

    void setOptionalState(Boolean state);

    void setName(String name);

    AccessPointCredentials getAccessPointCredentials();

    String getName();

    GatewayFirmware getFirmware();

    GatewayGroup getGatewayGroup();

    LanData getLanData();

    String getLabel();

    String getCode();

    void setEnabled(boolean enabled);

    boolean isEnabled();

    boolean isAvailable();

    Boolean getOptionalState();
}
