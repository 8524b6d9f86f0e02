package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.lan.LanData;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;

/**
 * Gateway description with mutable name, enabled flag and LAN data. The optional flag is a boxed
 * Boolean, so null is possible besides true and false.
 */
public interface GatewayConfiguration extends Identifiable2 {

    HeatingType getHeatingType();

    void setLanData(LanData lanData);

    void setOptionalFlag(Boolean optionalFlag);

    void setHostName(String name);

    AccessPointCredentials getAccessPointCredentials();

    String getHostName();

    GatewayFirmware getFirmware();

    GatewayGroup getGatewayGroup();

    LanData getLanData();

    String getSerialNumber();

    String getModelId();

    void setConnected(boolean connected);

    boolean isEnabled();

    boolean isOnline();

    Boolean getOptionalFlag();
}
