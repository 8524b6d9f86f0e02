/*
 * The network commissioning presenter used when a device is set up from an existing device data
 * manager. It reads the gateway group, id, password and access point credentials from
 * deviceDataManager, and it decides which navigation graph to open when the screen becomes
 * visible. It also exposes fixed spinner flags, a fixed retry policy, an empty installation
 * stream, and mutable busy, LAN and current-value state for its base presenter. Caches are cleared
 * through two separate stores.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.brand.DeviceBrand;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningView;
import com.zenbetor.vicare.mobile.commissioning.network.di.ParcelableDeviceDataManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.lan.LanData;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class NetworkCommissioningScreenPresenter extends NetworkCommissioningBasePresenter {
    /**
     * busy, currentValue and lanData are changed only through their setters and are read back
     * unchanged by the matching getters.
     */
    public boolean busy;
    public String currentValue;
    public final EmptyResult installationStream;
    public final JustSingle showSpinnerFlag;
    public final JustSingle hideSpinnerFlag;
    /**
     * Skipping this step is always allowed, because canSkip is a constant true.
     */
    public final boolean canSkip = true;
    /**
     * The retry policy is created once per presenter from the values 15 and 3, and the same
     * instance is returned on every call.
     */
    public final TimeRange retryPolicy = new TimeRange(15L, 3L);
    public LanData lanData;
    public final UserRepository2 manager;
    public final DataSource2 installationRepository;
    public final FeatureFlags2 lanRepository;
    public final GatewayConfiguration cacheStore;
    public final CredentialsStore credentialsStore;

    /**
     * Only deviceDataManager is null-checked, before super. The remaining dependencies are stored
     * unchecked.
     * No longer before super: Java requires super(...) first, so the check now runs right after it.
     */
    public NetworkCommissioningScreenPresenter(InstallationModelManager installationModelManager, NetworkCommissioningView view, UserRepository2 manager, DataSource2 installationRepository, FeatureFlags2 lanRepository, GatewayConfiguration cacheStore, CredentialsStore credentialsStore, ConnectionManager connectionManager, ParcelableDeviceDataManager deviceDataManager, Resources resourceProvider, BrandProvider brandProvider) {
        super(installationModelManager, connectionManager, view, deviceDataManager, resourceProvider, brandProvider);
        deviceDataManager.getClass();
        this.manager = manager;
        this.installationRepository = installationRepository;
        this.lanRepository = lanRepository;
        this.cacheStore = cacheStore;
        this.credentialsStore = credentialsStore;
        // The installation stream is the shared EmptyResult singleton, so getInstallationStream
        // emits no installation.
        EmptyResult installationStream = EmptyResult.INSTANCE;
        installationStream.getClass();
        this.installationStream = installationStream;
        // Both spinner flags are prebuilt Singles that emit a constant, true for show and false
        // for hide, so every subscriber sees the same value.
        this.showSpinnerFlag = new JustSingle<>(Boolean.TRUE);
        this.hideSpinnerFlag = new JustSingle<>(Boolean.FALSE);
        // currentValue starts as an empty string, not null.
        this.currentValue = "";
    }

    @Override
    public final void clearCaches() {
        // The cache store is cleared before the credentials store. Each one is cleared separately.
        this.cacheStore.clear();
        this.credentialsStore.clear();
    }

    @Override
    public final boolean canSkipStep() {
        return this.canSkip;
    }

    @Override
    public final Single<Boolean> getHideSpinnerFlag() {
        return this.hideSpinnerFlag;
    }

    @Override
    public final Single<Installation> getInstallationStream() {
        // The double cast lets the EmptyResult instance be returned under the Single<Installation>
        // type.
        return (Single<Installation>) (Single) this.installationStream;
    }

    @Override
    public final LanData getLanData() {
        return this.lanData;
    }

    @Override
    public final boolean isSupported() {
        // This presenter always reports itself as unsupported.
        return false;
    }

    @Override
    public final void setBusy(boolean z) {
        this.busy = z;
    }

    @Override
    public final void setLanData(LanData lanData) {
        this.lanData = lanData;
    }

    @Override
    public final void showActiveInstallation() {
        // Calling this method only writes a log message; nothing is shown.
        Logger4.log("The method showActiveInstallation is not supported.", logger);
    }

    @Override
    public final AccessPointCredentials getAccessPointCredentials() {
        // The access point credentials must be present. When they are null, Failures.illegalState
        // is called with a message, and null is returned only if that call returns.
        AccessPointCredentials accessPointCredentials = this.deviceDataManager.getAccessPointCredentials();
        if (accessPointCredentials != null) {
            return accessPointCredentials;
        }
        Failures.illegalState("Required value was null.");
        return null;
    }

    @Override
    public final Single<Boolean> getShowSpinnerFlag() {
        return this.showSpinnerFlag;
    }

    @Override
    public final TimeRange getRetryPolicy() {
        return this.retryPolicy;
    }

    @Override
    public final boolean isBusy() {
        return this.busy;
    }

    @Override
    public final void onConnectionChanged(boolean z) {
    }

    @Override
    public final Completable getDeviceList() {
        // The device list step is the installation repository's registration status Completable.
        return this.installationRepository.getRegistrationStatus();
    }

    @Override
    public final GatewayGroup getGatewayGroup() {
        return this.deviceDataManager.getGatewayGroup();
    }

    @Override
    public final String getCurrentValue() {
        return this.currentValue;
    }

    @Override
    public final void setVisible(boolean z) {
        // The base class handles the visibility change first. Navigation happens only when the
        // screen becomes visible.
        super.setVisible(z);
        if (z) {
            ParcelableDeviceDataManager parcelableDeviceDataManager = this.deviceDataManager;
            // The switch runs on the gateway group's raw ordinal, so a null gateway group throws
            // NullPointerException at ordinal().
            GatewayGroup x = parcelableDeviceDataManager.getGatewayGroup();
            String deviceIdentifier = parcelableDeviceDataManager.getDeviceIdentifier();
            // Ordinals 0 to 4 open the Vitoconnect Wi-Fi graph. Ordinals 5 and 6 open the modern
            // choice graph at the E3 Wi-Fi module step when the device identifier is listed in
            // lanRepository, ignoring case, and otherwise go to navigateToChoice. Ordinal 8
            // selects the Scu HMI choice and opens the SCU instruction step. Ordinal 7 and any
            // other value are logged and go to navigateToChoice. For example, ordinal 6 with an
            // unlisted identifier falls through to navigateToChoice.
            int ordinal = x.ordinal();
            ScreenView2 screenView2 = this.view;
            switch (ordinal) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    ((PresenterView) screenView2).openGraph(com.zenbetor.vicare.R.navigation.wifi_vitoconnect_settings_navigation);
                    return;
                case 5:
                case 6:
                    if (ListMatchUtil.containsIgnoreCase(this.lanRepository, deviceIdentifier)) {
                        ((PresenterView) screenView2).openGraphAt(com.zenbetor.vicare.R.navigation.wifi_modern_choice_settings_navigation, com.zenbetor.vicare.R.id.e3WifiModule2019Enable);
                        return;
                    } else {
                        navigateToChoice();
                        return;
                    }
                case 7:
                default:
                    Object[] objArr = {x};
                    logger.log("Not handled gatewayType: %s", objArr);
                    navigateToChoice();
                    return;
                case 8:
                    // The HMI choice is selected before the graph opens, so the first screen
                    // already sees the Scu choice.
                    selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.Scu);
                    ((PresenterView) screenView2).openGraphAt(com.zenbetor.vicare.R.navigation.wifi_modern_choice_settings_navigation, com.zenbetor.vicare.R.id.scuNetworkConfigurationInstruction);
                    return;
            }
        }
    }

    @Override
    public final void onContinue() {
        performAction(NetworkCommissioningPresenter.Action.Continue);
    }

    public final void navigateToChoice() {
        // With more than one device, the choice graph opens at its start. With zero or one device,
        // the Zenbetor brand is selected and the graph opens at the HMI type step. For example, 2
        // devices opens the plain graph, and 1 device takes the brand path.
        int size = this.devices.size();
        ScreenView2 screenView2 = this.view;
        if (size > 1) {
            ((PresenterView) screenView2).openGraph(com.zenbetor.vicare.R.navigation.wifi_modern_choice_settings_navigation);
            return;
        }
        // The singleton list has only one entry, so first() always returns DeviceBrand.Zenbetor.
        selectBrand(kotlin.collections.CollectionsKt.first(ListBuilders.singletonList(DeviceBrand.Zenbetor)));
        ((PresenterView) screenView2).openGraphAt(com.zenbetor.vicare.R.navigation.wifi_modern_choice_settings_navigation, com.zenbetor.vicare.R.id.e3PickHmiType);
    }

    @Override
    public final Completable loadInstallation() {
        ParcelableDeviceDataManager parcelableDeviceDataManager = this.deviceDataManager;
        // The gateway id and password are read when the Completable is built, not when it is
        // subscribed to.
        String gatewayId = parcelableDeviceDataManager.getGatewayId();
        String gatewayPassword = parcelableDeviceDataManager.getGatewayPassword();
        Single verifyGateway = this.installationRepository.verifyGateway(gatewayId, gatewayPassword);
        RegistrationCheck registrationCheck = new RegistrationCheck(22);
        // The verification result goes through a CompletableMapper built around RegistrationCheck.
        // A failed verification Single ends the Completable with that error.
        return verifyGateway.flatMapCompletable(new CompletableMapper(registrationCheck, 13));
    }

    @Override
    public final void setCurrentValue(String str) {
        this.currentValue = str;
    }

    /**
     * Maps each GatewayGroup constant's ordinal to a case number from 1 to 8, and leaves 0 for any
     * other constant.
     */
    public static final class GatewayGroupSwitchMap {
        public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$installation$value$GatewayGroup;

        static {
            int[] is = new int[GatewayGroup.values().length];
            // Each entry is guarded by its own try block, so a GatewayGroup constant missing at
            // run time skips only that entry with NoSuchFieldError, and its slot stays 0.
            try {
                is[GatewayGroup.Scu.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[GatewayGroup.E3Wifi.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[GatewayGroup.E3Lan.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                is[GatewayGroup.HeatBox1.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                is[GatewayGroup.HeatBox2.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                is[GatewayGroup.HeatBox2OpenTherm.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                is[GatewayGroup.HeatBox3.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                is[GatewayGroup.LanCard.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$zenbetor$viconnect$logic$installation$value$GatewayGroup = is;
        }
    }
}
