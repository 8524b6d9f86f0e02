package com.zenbetor.vicare.mobile.commissioning.network;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.vicare.mobile.R;
import com.zenbetor.vicare.brand.DeviceBrand;
import com.zenbetor.vicare.mobile.commissioning.network.di.ConnectionFlow;
import com.zenbetor.vicare.mobile.commissioning.network.di.ParcelableDeviceDataManager;
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionType;
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.lan.LanData;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.zenbetor.vicare.common.mvp.BasePresenter;

import unnamed.ConnectionStatus;

public interface NetworkCommissioningPresenter extends BasePresenter {
    enum E3HmiChoice {
        S3,
        S2,
        S1,
        SE,
        ViAir,
        VitosetAqua,
        ViAirCT,
        ViAirFS,
        Vitopure,
        Vitovent,
        AirConditioning,
        Scu,
        MPK
    }

    /**
     * Each action carries a navigation id from R.id. Renaming a constant keeps its id, and adding
     * one needs a matching resource.
     */
    enum Action {
        Connected(R.id.action_wizard_connected),
        ConnectionType(R.id.action_network_connection_type),
        Continue(R.id.action_wizard_continue),
        ContinueInstallationExtended(R.id.action_wizard_continue_installation_extended),
        GoToE3WifiModuleLegacy(R.id.action_wizard_go_to_e3_wifi_legacy),
        GoToE3WifiModuleVitodens200(R.id.action_wizard_go_to_e3_wifi_vitodens_200),
        GoToTouchScreen(R.id.action_wizard_go_to_touch_screen),
        Lan(R.id.action_wizard_lan_entry),
        Manual(R.id.action_wizard_manual),
        NotConnect(R.id.action_wizard_not_connect),
        Reconnect(R.id.action_wizard_reconnect),
        Retry(R.id.action_wizard_retry),
        Wifi(R.id.action_wizard_choice_entry);

        @IdRes
        private final int actionId;

        Action(@IdRes int actionId) {
            this.actionId = actionId;
        }

        @IdRes
        public int getActionId() {
            return actionId;
        }
    }

    boolean isConnected();

    @Nullable
    E3HmiChoice getSelectedHmiType();

    void openHelp();

    @Nullable
    LanData getLanData();

    /**
     * May be null, so callers must check before switching on the type.
     */
    @Nullable
    ConnectionType getConnectionType();

    void setLanData(@Nullable LanData lanData);

    void setConnectionType(@NonNull ConnectionType networkType);

    void setSsid(@NonNull String ssid);

    @NonNull
    ConnectionStatus getConnectionStatus();

    boolean isGatewayReachable();

    void selectE3HmiChoice(@NonNull E3HmiChoice choice);

    void continueWithoutLan();

    void restartWizard();

    void retryConnection();

    /**
     * Emits no value, only completion or an error.
     */
    @NonNull
    Completable prepareGateway();

    /**
     * Emits exactly one installation or an error.
     */
    @NonNull
    Single<Installation> getInstallation();

    @NonNull
    Completable pairDevice();

    /**
     * May emit more than once, unlike the Single and Completable methods.
     */
    @NonNull
    Observable<Boolean> observeLanAvailable();

    @NonNull
    Observable<Boolean> observeWifiAvailable();

    @NonNull
    String getNetworkName();

    @NonNull
    AccessPointCredentials getAccessPointCredentials();

    @NonNull
    GatewayGroup getGatewayGroup();

    @NonNull
    ConnectionFlow getConnectionFlow();

    @Deprecated
    void handleAction(@NonNull Action action);

    /**
     * The name the wizard's screens and both implementors call (as the sibling wizard contracts,
     * AddressCommissioningPresenter and UserCommissioningScreen.Presenter, declare it); the
     * implementation's only action member is handleAction.
     */
    default void performAction(@NonNull Action action) {
        handleAction(action);
    }

    /*
     * The members below are the ones NetworkCommissioningBasePresenter (the only implementer) overrides
     * beside the ones above.
     */

    /**
     * False while a navigation is pending, otherwise whether the connection is missing.
     */
    boolean needsConnection();

    void markNavigationPending();

    /**
     * Read and clear: true once after markNavigationPending.
     */
    boolean consumeNavigationPending();

    boolean isNavigationPending();

    /**
     * The brand picked for the device being commissioned (kept in the device data manager).
     */
    void setDeviceBrand(@NonNull DeviceBrand deviceBrand);

    @Nullable
    DeviceBrand getDeviceBrand();

    /**
     * May be null; subclasses that know the gateway's firmware supply it.
     */
    @Nullable
    GatewayFirmware getGatewayFirmware();

    boolean isAlternativeFlow();

    @NonNull
    ParcelableDeviceDataManager getDeviceDataManager();

    /*
     * The members below are called by the wizard's screens (the connecting and update screens, the
     * Wi-Fi setup presenters); each implementor already has the body under another name.
     */

    /**
     * Whether this run was started from the settings screens rather than from onboarding (the
     * name the screens log: "Not supported case: isRunFromSettings"): true in
     * NetworkCommissioningScreenPresenter (its constant-true member, canSkipStep), false in
     * NetworkOnboardingCommissioningPresenter (its constant-false member, isLegacyHardware).
     */
    boolean isRunFromSettings();

    /**
     * The name the Wi-Fi setup presenters (DoIpWifiSetupPresenter, HeatBoxWifiSetupPresenter) call.
     */
    default boolean isFromSettings() {
        return isRunFromSettings();
    }

    /**
     * Forgets the gateway being commissioned, so the user must pick one again: the settings
     * presenter clears its gateway configuration and credentials (clearCaches), the onboarding
     * presenter its device data and state store (clearSession).
     */
    void clearSelectedGateway();
}
