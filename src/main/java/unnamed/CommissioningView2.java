/*
 * Contract for a gateway commissioning screen. It declares getters and setters for the user's
 * address, email, display name, heating type, gateway serial, password, Wi-Fi and access point
 * details. It also declares RxJava steps that load the installation, verify and connect the
 * gateway, and observe the setup state.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;

public interface CommissioningView2 extends ScreenCallbacks6 {
    Address getUserAddress();

    Completable observeSetupState();

    String getEmail();

    HeatingType getHeatingType();

    String getGatewaySerial();

    void setAutoConnect(boolean isAutomatically);

    void setSerialNumber(String serialNumber);

    boolean isGatewayRegistered();

    void setAccessPointCredentials(AccessPointCredentials accessPointCredentials);

    String getDisplayName();

    void setPassword(String password);

    Completable loadInstallation();

    GatewayConfiguration getSetupStep();

    boolean isWifiEnabled();

    /**
     * The Single emits one GatewayVerification or an error.
     */
    Single<GatewayVerification> verifyGateway(String serialNumber, String securityChallenge);

    AccessPointCredentials getAccessPointCredentials();

    String getWifiSsid();

    /**
     * The Completable only signals completion or an error.
     */
    Completable connectGateway(String wifiSsid, String wifiPassword);

    void setHeatingType(HeatingType heatingType);

    boolean hasGatewayGroup();

    GatewayGroup getGatewayGroup();
}
