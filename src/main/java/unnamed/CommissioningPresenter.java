/*
 * Presenter for a gateway commissioning flow. The serial number, password and access point
 * credentials entered during setup are written into a shared
 * DeviceSettingsCommissioningDataManager, and the getters read them back from it; the heating type
 * is kept on the presenter. Loading the installation and observing setup state both return an
 * empty Completable. Gateway verification goes through InstallationRepository.verifyGateway:
 * connectGateway maps its result into a Completable, and verifyGateway wraps it in a Single whose
 * callback is bound to this presenter. dismiss lets the flow continue only when credentials were
 * stored.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.device.di.DeviceSettingsCommissioningDataManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class CommissioningPresenter extends ConnectionAwarePresenter<DismissListener> implements CommissioningView2 {

    public final DeviceSettingsCommissioningDataManager dataManager;
    public final InstallationRepository gatewayRepository;
    public final boolean continueAllowed;
    public HeatingType heatingType;

    public CommissioningPresenter(InstallationModelManager installationModelManager,
                                  ConnectionManager connectionManager,
                                  DismissListener view,
                                  DeviceSettingsCommissioningDataManager dataManager,
                                  InstallationRepository gatewayRepository, Resources resources) {
        super(installationModelManager, connectionManager, view, resources);
        this.dataManager = dataManager;
        this.gatewayRepository = gatewayRepository;
        // Never reassigned, so isGatewayRegistered always returns true.
        this.continueAllowed = true;
    }

    @Override
    public Completable loadInstallation() {
        return EmptyCompletable.INSTANCE;
    }

    @Override
    public Completable observeSetupState() {
        return EmptyCompletable.INSTANCE;
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        dataManager.gatewaySerialNumber = serialNumber;
    }

    @Override
    public GatewayGroup getGatewayGroup() {
        return dataManager.gatewayGroup;
    }

    @Override
    public boolean hasGatewayGroup() {
        // Requires dataManager.gatewayGroup to be set before the call, since it is dereferenced
        // directly. Returns true only when Wifi is among the group's connectivities.
        return dataManager.gatewayGroup.getConnectivities().contains(GatewayGroup.Connectivity.Wifi);
    }

    @Override
    public String getGatewaySerial() {
        return null;
    }

    @Override
    public String getEmail() {
        return dataManager.userName;
    }

    @Override
    public Address getUserAddress() {
        return null;
    }

    @Override
    public boolean isGatewayRegistered() {
        return continueAllowed;
    }

    @Override
    public void onCancel() {
        view.close();
    }

    @Override
    public void setPassword(String password) {
        dataManager.gatewayPassword = password;
    }

    /**
     * The data manager itself serves as the setup-step configuration, so every change made through
     * the setters shows up in it.
     */
    @Override
    public GatewayConfiguration getSetupStep() {
        return dataManager;
    }

    @Override
    public String getDisplayName() {
        return dataManager.gatewayPassword;
    }

    /**
     * The flag is ignored and nothing is stored.
     */
    @Override
    public void setAutoConnect(boolean enable) {
    }

    @Override
    public boolean isWifiEnabled() {
        // Wi-Fi counts as enabled for every platform except HeatBox.
        return dataManager.gatewayGroup.getPlatform() != GatewayGroup.Platform.HeatBox;
    }

    @Override
    public String getWifiSsid() {
        // The SSID is whatever serial number was last passed to setSerialNumber.
        return dataManager.gatewaySerialNumber;
    }

    @Override
    public void setAccessPointCredentials(AccessPointCredentials credentials) {
        dataManager.accessPointCredentials = credentials;
    }

    @Override
    public Completable connectGateway(String username, String password) {
        // The verification result passes through a mapper that dispatches back into this presenter
        // to produce the returned Completable.
        return gatewayRepository.verifyGateway(username, password)
                .g(new CompletableMapper2(new DispatchingFunction2(this, 9), 10));
    }

    @Override
    public void setHeatingType(HeatingType heatingType) {
        // Held on the presenter rather than in the data manager, so it is not shared with other
        // users of that manager.
        this.heatingType = heatingType;
    }

    @Override
    public HeatingType getHeatingType() {
        return heatingType;
    }

    @Override
    public AccessPointCredentials getAccessPointCredentials() {
        return dataManager.accessPointCredentials;
    }

    @Override
    public void dismiss() {
        // Credentials must have been stored through setAccessPointCredentials for the flow to
        // continue. Without them the error is logged and the view is closed instead.
        if (dataManager.accessPointCredentials != null) {
            view.onDismissed();
        } else {
            LoggingUtils.logError("Developer error. Access point credentials were null. User couldn't continue installation commissioning.", logger);
            view.close();
        }
    }

    @Override
    public Single<GatewayVerification> verifyGateway(String username, String password) {
        // The repository's verification is wrapped with a consumer that dispatches back into this
        // presenter when the result arrives.
        return new CallbackSingle<>(gatewayRepository.verifyGateway(username, password),
                new DispatchConsumer2(new DispatchFunction8(this, 12), 1));
    }
}
