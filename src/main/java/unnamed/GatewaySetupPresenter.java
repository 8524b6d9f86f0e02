/*
 * Presenter for gateway commissioning that reads and writes setup data through a
 * GatewaySettingsStore and talks to the installation repository. observeSetupState and
 * connectGateway both create an installation for the stored gateway id when the store reports
 * online. Offline, observeSetupState adds the gateway with address, city and heating key and then
 * runs a deferred follow-up step, while connectGateway registers it from the two given strings.
 * The setters write into the store's storage under fixed keys, and the getters mostly return store
 * or gatewayInfo values directly.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.completable.CompletableDefer;

public final class GatewaySetupPresenter extends ConnectionAwarePresenter<DismissListener> implements CommissioningView2
{
    public final Navigator wifiHelper;
    public final AirQualityScreenFactory gatewayRepository;
    public final Toggleable gatewayInfo;
    public final InstallationRepository installationRepository;
    public final GatewaySettingsStore gatewayStore;
    public final FirmwareUpdateApi verificationService;

    public GatewaySetupPresenter(final ConnectionManager connectionManager, final DismissListener dismissListener, final Navigator wifiHelper, final AirQualityScreenFactory gatewayRepository, final Toggleable gatewayInfo, final InstallationRepository installationRepository, final GatewaySettingsStore gatewayStore, final FirmwareUpdateApi verificationService, final Resources resources) {
        // The first argument of the parent constructor is null for this presenter.
        super(null, connectionManager, dismissListener, resources);
        this.wifiHelper = wifiHelper;
        this.gatewayRepository = gatewayRepository;
        this.gatewayInfo = gatewayInfo;
        this.installationRepository = installationRepository;
        this.gatewayStore = gatewayStore;
        this.verificationService = verificationService;
    }

    @Override
    public final Address getUserAddress() {
        return this.gatewayInfo.getAddress();
    }

    @Override
    public final AccessPointCredentials getAccessPointCredentials() {
        return this.gatewayStore.getAccessPointCredentials();
    }

    @Override
    public final Completable observeSetupState() {
        final GatewaySettingsStore gatewayStore = this.gatewayStore;
        final boolean online = gatewayStore.isOnline();
        final InstallationRepository installationRepository = this.installationRepository;
        if (online) {
            final String installationId;
            // Online setup needs the stored gateway id; model id and serial number come from the
            // same store.
            if ((installationId = installationRepository.getGatewayId()) != null) {
                return this.installationRepository.createInstallation(installationId, gatewayStore.getModelId(), gatewayStore.getSerialNumber());
            }
            // A missing id is returned as the Completable from CommonHelpers2.failedTask with this
            // message instead of being thrown here.
            return CommonHelpers2.failedTask("installationId is null");
        }
        final String modelId = gatewayStore.getModelId();
        final String serialNumber = gatewayStore.getSerialNumber();
        final Address address = this.gatewayInfo.getAddress();
        final String city = this.gatewayInfo.getCity();
        final HeatingType heatingType = gatewayStore.getHeatingType();
        String b;
        // The heating type is sent as its key, or null when none is stored.
        if (heatingType != null) {
            b = heatingType.getKey();
        }
        else {
            b = null;
        }
        // CompletableDefer builds the SetupStepListener step only when subscribed, and andThen
        // subscribes it only after addGateway completes, so a failed addGateway never builds the
        // follow-up step.
        return installationRepository.addGateway(modelId, serialNumber, address, city, b).andThen(new CompletableDefer(new SetupStepListener(this, 0)));
    }

    @Override
    public final String getDisplayName() {
        return this.gatewayStore.getSerialNumber();
    }

    @Override
    public final String getEmail() {
        return this.wifiHelper.getEmail();
    }

    @Override
    public final String getGatewaySerial() {
        // Returns the city held by gatewayInfo, the same value sent as the city during setup.
        return this.gatewayInfo.getCity();
    }

    @Override
    public final HeatingType getHeatingType() {
        return this.gatewayStore.getHeatingType();
    }

    @Override
    public final GatewayGroup getGatewayGroup() {
        return this.gatewayStore.getGatewayGroup();
    }

    @Override
    public final GatewayConfiguration getSetupStep() {
        // The settings store itself serves as the GatewayConfiguration.
        return this.gatewayStore;
    }

    @Override
    public final String getWifiSsid() {
        // Returns the model id from the settings store.
        return this.gatewayStore.getModelId();
    }

    @Override
    public final Completable loadInstallation() {
        return ConnectionAwarePresenter.buildConnectionFilter(this.installationRepository, this.gatewayRepository, this.verificationService);
    }

    @Override
    public final void onCancel() {
        this.view.dismiss();
    }

    /**
     * Stored with putObject under access_point_credentials_from_qr_code in the store's storage,
     * which is cast to KeyValueStorage; a storage of another type throws ClassCastException.
     */
    @Override
    public final void setAccessPointCredentials(final AccessPointCredentials accessPointCredentials) {
        ((KeyValueStorage)this.gatewayStore.storage).putObject("access_point_credentials_from_qr_code", accessPointCredentials);
    }

    @Override
    public final void setAutoConnect(final boolean b) {
        this.gatewayRepository.setAutoConnect(b);
    }

    @Override
    public final Completable connectGateway(final String s, final String s2) {
        // Both strings are checked for null before any branch runs, even though the online branch
        // does not use them.
        s.getClass();
        s2.getClass();
        final GatewaySettingsStore gatewayStore = this.gatewayStore;
        final boolean online = gatewayStore.isOnline();
        final InstallationRepository installationRepository = this.installationRepository;
        if (online) {
            final String installationId;
            if ((installationId = installationRepository.getGatewayId()) != null) {
                return this.installationRepository.createInstallation(installationId, gatewayStore.getModelId(), gatewayStore.getSerialNumber());
            }
            return CommonHelpers2.failedTask("installationId is null");
        }
        else {
            // Offline, the gateway is registered from the two given strings with the address and
            // city from gatewayInfo and a null last argument, unlike observeSetupState, which
            // passes the heating key.
            return installationRepository.registerGateway(s, s2, this.gatewayInfo.getAddress(), this.gatewayInfo.getCity(), null);
        }
    }

    @Override
    public final void setHeatingType(final HeatingType heatingType) {
        ((KeyValueStorage)this.gatewayStore.storage).putObject("key_heating_type", heatingType);
    }

    @Override
    public final boolean isGatewayRegistered() {
        // Always false here, whatever the store holds.
        return false;
    }

    @Override
    public final void setGatewayId(final String s) {
        // A null id throws before anything is written under gateway_id.
        s.getClass();
        ((KeyValueStorage)this.gatewayStore.storage).putString("gateway_id", s);
    }

    @Override
    public final void setManufacturingData(final String s) {
        s.getClass();
        ((KeyValueStorage)this.gatewayStore.storage).putString("manufacturing_data", s);
    }

    @Override
    public final boolean isWifiEnabled() {
        // Wi-Fi counts as enabled for every platform except HeatBox; a null gateway group throws
        // NullPointerException here.
        return this.gatewayStore.getGatewayGroup().getPlatform() != GatewayGroup.Platform.HeatBox;
    }

    @Override
    public final boolean hasGatewayGroup() {
        // True only when the group's connectivities include Wifi.
        return this.gatewayStore.getGatewayGroup().getConnectivities().contains(GatewayGroup.Connectivity.Wifi);
    }

    @Override
    public final Single<GatewayVerification> verifyGateway(final String s, final String s2) {
        s.getClass();
        s2.getClass();
        final Single verifyGateway = this.installationRepository.verifyGateway(s, s2);
        // DispatchingFunction2 with case 8, wrapped in DispatchingConsumer3 with case 1, runs as a
        // side effect on success; SingleDoOnSuccess passes the verification result downstream
        // unchanged, and an error skips the consumer.
        final DispatchingFunction2 onSuccess = new DispatchingFunction2(this, 8);
        final DispatchingConsumer3 consumer = new DispatchingConsumer3(onSuccess, 1);
        return new SingleDoOnSuccess<>(verifyGateway, consumer);
    }
}
