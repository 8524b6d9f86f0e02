/*
 * Carries out gateway Wi-Fi and LAN operations through a DoIpCommunication, returning RxJava
 * Completables and Singles that do their work only when subscribed. The setter-style methods build
 * a fresh settings profile, set one or more delegated properties on it and hand it to
 * communication.saveValue. The read methods call connection.readValue with a key and a fresh
 * profile, take the first emission, map it to a Boolean, Short or firmware value and mostly
 * recover from errors through a fallback. The connect and disconnect chains first wait for
 * connectedSubject to pass a filter, then defer the next step so it is built only after that wait
 * completes.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;
import com.zenbetor.viconnect.logic.lan.LanData;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.io.EOFException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.reflect.KProperty;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import com.zenbetor.viconnect.backend.gateway.doip.NetworkListFunction;
import io.reactivex.internal.operators.completable.CompletableDefer;

public final class DoIpNetworkManagerImpl implements GatewayWifiApi
{
    /**
     * Shared by all instances; it is created once in the static block with the class name as its
     * tag.
     */
    public static final TaggedLogger log;
    public final DoIpCommunication communication;
    public final GatewayConnector gatewayConnector;
    
    static {
        final CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log = new TaggedLogger("DoIpNetworkManagerImpl");
    }
    
    /**
     * The getClass calls make a null argument throw NullPointerException here, at construction,
     * instead of later inside a subscription.
     */
    public DoIpNetworkManagerImpl(final GatewayConnector gatewayConnector, final DoIpCommunication communication) {
        gatewayConnector.getClass();
        communication.getClass();
        this.gatewayConnector = gatewayConnector;
        this.communication = communication;
    }
    
    @Override
    public Completable connectAccessPoint(final AccessPointCredentials accessPointCredentials) {
        accessPointCredentials.getClass();
        final Object[] array = new Object[0];
        DoIpNetworkManagerImpl.log.debug("connectGatewayAndOpenDoIpConnection", array);
        // The access point is joined first; wrapping the follow-up step in CompletableDefer means
        // AccessPointConnectionStep(this, 2) is asked for its Completable only after connect
        // completes, so if connect fails the step is never built.
        final Completable connect = this.gatewayConnector.connect(accessPointCredentials);
        final AccessPointConnectionStep step = new AccessPointConnectionStep(this, 2);
        final CompletableAndThenCompletable completable = connect.andThen(new CompletableDefer(step));
        ErrorMapping.INSTANCE.getClass();
        // An error from either stage passes through ErrorMapping.apply before reaching the
        // subscriber.
        return Completable.wrap(ErrorMapping.apply(completable));
    }
    
    @Override
    public Completable connectNetwork(final ReachableWifiConfig reachableWifiConfig, final String s, final boolean b) {
        reachableWifiConfig.getClass();
        s.getClass();
        final DoIpCommunication communication = this.communication;
        // The flag picks the path: true saves the SSID and s at once with saveWifiConfig, and
        // errors go to the DoIpCallback-based resume function; false first reads the stored Wi-Fi
        // profile and lets its result drive the save.
        if (b) {
            final String title = reachableWifiConfig.getSsid();
            communication.getClass();
            final Completable saved = communication.saveWifiConfig(title, s);
            final DoIpCallback callback = new DoIpCallback(communication, 1);
            final DoIpFunctionAdapter resume = new DoIpFunctionAdapter(callback, 12);
            saved.getClass();
            return communication.applySchedulersCompletable(new CompletableResumeNext(saved, resume));
        }
        final String title2 = reachableWifiConfig.getSsid();
        communication.getClass();
        // A fresh WifiNetworkProfile tells readValue which profile to fill for WIFI_KEY; only the
        // first emission is used, and the stream ending without one is an error.
        final Single firstOrError = communication.connection.readValue(DoIpCommunication.WIFI_KEY, new WifiNetworkProfile(0)).firstOrError();
        // Case 4 maps the profile to true when its state delegate, declared as property 51 of
        // WifiNetworkSettings, holds YesNoOption.Yes.
        final MultiCaseMapper multiCaseMapper = new MultiCaseMapper(4);
        final WifiProfileMapper mapper = new WifiProfileMapper(multiCaseMapper, 13);
        firstOrError.getClass();
        // A failed read or mapping becomes FALSE instead of an error, so the save step below still
        // receives a value.
        final Single configured = communication.applySchedulers(new SingleMap<>(firstOrError, mapper)).onErrorReturnItem(Boolean.FALSE);
        final WifiConfigSaver saver = new WifiConfigSaver(communication, title2, s, 0);
        // The Boolean is handed to flatMapCompletable, and DoIpResultAdapter around a
        // WifiConfigSaver holding the SSID and s supplies the resulting Completable.
        return communication.applySchedulersCompletable(configured.flatMapCompletable(new DoIpResultAdapter(saver, 13)));
    }
    
    @Override
    public Completable disconnectAndRestore(final boolean restore) {
        final Object[] array = new Object[0];
        DoIpNetworkManagerImpl.log.debug("disconnectAndRestore", array);
        final DoIpCommunication communication = this.communication;
        final Observable connectedSubject = communication.connectedSubject;
        final ConnectedCheck connectedCheck = new ConnectedCheck(8);
        // The chain waits for the first connectedSubject value accepted by ConnectionPredicate
        // over ConnectedCheck case 8; if the subject completes before one arrives, firstOrError
        // fails the chain.
        final Single firstOrError = connectedSubject.filter(new ConnectionPredicate(connectedCheck, 16)).firstOrError();
        firstOrError.getClass();
        // The matched value itself is dropped; only its arrival or an error matters here.
        final Completable connected = new CompletableFromSingle<>(firstOrError);
        final TaskCallable disconnector = new TaskCallable(communication, 1);
        // TaskCallable(communication, 1) is deferred, so its step is created only once the
        // connection wait has finished.
        final CompletableAndThenCompletable completable = connected.andThen(new CompletableDefer(disconnector));
        final DisconnectErrorCheck errorCheck = new DisconnectErrorCheck(9);
        final DisconnectErrorFunction errorFunction = new DisconnectErrorFunction(errorCheck, 12);
        // Errors from the wait or from the deferred step go to DisconnectErrorFunction, which
        // decides the Completable to continue with.
        final CompletableResumeNext next = new CompletableResumeNext(completable, errorFunction);
        final RestoreAction restoreAction = new RestoreAction(restore, this);
        // RxJava's doFinally runs RestoreAction after completion, after an error or on disposal,
        // so the restore flag is handled on every outcome.
        final CompletableDoFinally doFinally = new CompletableDoFinally(next, restoreAction);
        ErrorMapping.INSTANCE.getClass();
        return Completable.wrap(ErrorMapping.apply(doFinally));
    }
    
    @Override
    public Completable disconnectWifi() {
        final Object[] array = new Object[0];
        DoIpNetworkManagerImpl.log.debug("openDoIpConnection", array);
        // The gateway key is read when this method is called, not when the result is subscribed,
        // so a later subscription still uses this key.
        final String gatewayKey = this.gatewayConnector.getGatewayKey();
        final DoIpCommunication communication2 = this.communication;
        final Observable connectedSubject = communication2.connectedSubject;
        final ConnectedCheck connectedCheck = new ConnectedCheck(8);
        final Single firstOrError = connectedSubject.filter(new ConnectionPredicate(connectedCheck, 16)).firstOrError();
        firstOrError.getClass();
        final Completable connected = new CompletableFromSingle<>(firstOrError);
        final DoIpConnectionOpener opener = new DoIpConnectionOpener(gatewayKey, communication2);
        // DoIpConnectionOpener gets the key and the communication and runs only after the
        // connection wait; the opened chain is then reshaped by DoIpConnectionTransformer.
        final Completable opened = connected.andThen(new CompletableDefer(opener)).compose(new DoIpConnectionTransformer());
        final ErrorGuardCheck errorCheck = new ErrorGuardCheck(11);
        // ErrorGuardAdapter over ErrorGuardCheck(11) screens errors from the open chain before
        // ErrorMapping.apply sees them.
        final GuardedCompletable guarded = opened.guardErrors(new ErrorGuardAdapter(errorCheck, 8));
        ErrorMapping.INSTANCE.getClass();
        return Completable.wrap(ErrorMapping.apply(guarded));
    }
    
    @Override
    public Completable enableWifi() {
        final DoIpCommunication communication = this.communication;
        communication.getClass();
        // The profile starts from case 0 and only its state delegate, declared as property 0 of
        // DisabledEnabledSetting, is set to Enable before saving.
        final GatewayConfig gatewayConfig = new GatewayConfig(0);
        final EnableOption option = EnableOption.Enable;
        final DisabledEnabledSetting settings = gatewayConfig.settings;
        settings.getClass();
        option.getClass();
        settings.state.setValue(option, DisabledEnabledSetting.delegatedProperties[0]);
        return communication.saveValue(gatewayConfig);
    }
    
    @Override
    public Completable forgetNetwork() {
        final DoIpCommunication communication = this.communication;
        communication.getClass();
        // Same pattern as enableWifi on a DeviceProfile, with the state set to OffOnOption.Off.
        final DeviceProfile deviceProfile = new DeviceProfile(0);
        final OffOnOption option = OffOnOption.Off;
        final OffOnSetting settings = deviceProfile.settings;
        settings.getClass();
        option.getClass();
        settings.state.setValue(option, OffOnSetting.delegatedProperties[0]);
        return communication.saveValue(deviceProfile);
    }
    
    @Override
    public Single<List<ReachableWifiConfig>> getNetworks() {
        final Single networks = this.communication.getNetworks();
        final NetworkListExpander expander = new NetworkListExpander(9);
        final NetworkListFunction function = new NetworkListFunction(expander, 11);
        // Each network result is expanded into an Observable through NetworkListFunction, and all
        // emitted configs are collected into one list ordered by WifiConfigComparator; an
        // expansion that emits nothing yields an empty list.
        final Single sortedList = new SingleFlatMapObservable<>(networks, function).toSortedList(new WifiConfigComparator());
        sortedList.getClass();
        return sortedList;
    }
    
    @Override
    public Single<Boolean> observeApActive() {
        final DoIpCommunication communication = this.communication;
        final Single firstOrError = communication.connection.readValue(DoIpCommunication.WIFI_KEY, new DeviceProfile(0)).firstOrError();
        final ApActiveCheck check = new ApActiveCheck(13);
        // ApActiveCheck(13) turns the DeviceProfile read under WIFI_KEY into the Boolean; errors
        // are routed to the LambdaDispatcher17 handler.
        final DoIpFunctionAdapter mapper = new DoIpFunctionAdapter(check, 11);
        firstOrError.getClass();
        final SingleMap mapped = new SingleMap<>(firstOrError, mapper);
        final LambdaDispatcher17 errorHandler = new LambdaDispatcher17(communication, 17);
        final DoIpResultAdapter resume = new DoIpResultAdapter(errorHandler, 12);
        return communication.applySchedulers(new SingleResumeNext<>(mapped, resume));
    }
    
    @Override
    public Single<GatewayFirmware> observeFirmware() {
        final DoIpCommunication communication = this.communication;
        final Observable values = communication.connection.readValue(DoIpCommunication.CONNECTION_KEY, new FirmwareProfile(0));
        final ValueFactory5 reader = new ValueFactory5(communication, 7);
        // Each FirmwareProfile emission is flat-mapped through FirmwareFunction over
        // ValueFactory5, and the first resulting value is used; there is no fallback, so read
        // errors reach the subscriber.
        final Single firstOrError = values.flatMap(new FirmwareFunction(reader, 8)).firstOrError();
        firstOrError.getClass();
        return communication.applySchedulers(firstOrError);
    }
    
    @Override
    public SingleOnErrorReturn observeNetworkStatus() {
        final Single connectionStatus = this.communication.getConnectionStatus(false);
        final ConnectionStatusCheck check = new ConnectionStatusCheck(5);
        final ConnectionStatusMapper mapper = new ConnectionStatusMapper(check, 5);
        // Any error becomes Integer.MAX_VALUE instead of failing; unlike the other reads this
        // Single is not passed through applySchedulers.
        return new SingleMap<>(connectionStatus, mapper).onErrorReturnItem(Integer.MAX_VALUE);
    }
    
    @Override
    public Single<Short> observeSignalStrength() {
        final DoIpCommunication communication = this.communication;
        final Observable values = communication.connection.readValue(DoIpCommunication.WIFI_KEY, new SignalStrengthProfile(0));
        final SignalStrengthExtractor extractor = new SignalStrengthExtractor(8);
        // Each emission is mapped to the signal value before the first is taken, and
        // SignalStrengthFallback over DoIpCallback case 0 replaces any error.
        final Single firstOrError = values.map(new SignalStrengthMapper(extractor, 11)).firstOrError();
        final DoIpCallback callback = new DoIpCallback(communication, 0);
        final SignalStrengthFallback fallback = new SignalStrengthFallback(callback, 11);
        firstOrError.getClass();
        return communication.applySchedulers(new SingleResumeNext<>(firstOrError, fallback));
    }
    
    @Override
    public Single<Boolean> observeUpdateAvailable() {
        final DoIpCommunication communication = this.communication;
        final Single firstOrError = communication.connection.readValue(DoIpCommunication.CONNECTION_KEY, new SessionProfile(0)).firstOrError();
        final UpdateFlagCheck check = new UpdateFlagCheck(13);
        // The SessionProfile read under CONNECTION_KEY is mapped to the update flag by
        // UpdateFlagCheck(13); errors go to UpdateFlagErrorHandler through UpdateFlagFallback.
        final UpdateFlagMapper mapper = new UpdateFlagMapper(check, 11);
        firstOrError.getClass();
        final SingleMap mapped = new SingleMap<>(firstOrError, mapper);
        final UpdateFlagErrorHandler errorHandler = new UpdateFlagErrorHandler(communication, 7);
        final UpdateFlagFallback fallback = new UpdateFlagFallback(errorHandler, 12);
        return communication.applySchedulers(new SingleResumeNext<>(mapped, fallback));
    }
    
    @Override
    public Single<Boolean> observeWifiConnected() {
        final DoIpCommunication communication = this.communication;
        final Single firstOrError = communication.connection.readValue(DoIpCommunication.CONNECTION_KEY, new DeviceSupportConfig(0)).firstOrError();
        // Case 5 maps the config to true when its state delegate, declared as property 3 of
        // DeviceSupportSettings, holds YesNoOption.Yes.
        final MultiCaseMapper multiCaseMapper = new MultiCaseMapper(5);
        final ProfileFlagMapper mapper = new ProfileFlagMapper(multiCaseMapper, 9);
        firstOrError.getClass();
        final SingleMap mapped = new SingleMap<>(firstOrError, mapper);
        final SwitchLambda6 errorHandler = new SwitchLambda6(communication, 12);
        final ConnectedStateFallback fallback = new ConnectedStateFallback(errorHandler, 12);
        return communication.applySchedulers(new SingleResumeNext<>(mapped, fallback));
    }
    
    @Override
    public Single<Boolean> observeWifiEnabled() {
        final DoIpCommunication communication = this.communication;
        final Single firstOrError = communication.connection.readValue(DoIpCommunication.WIFI_KEY, new GatewayConfig(0)).firstOrError();
        final EnabledStateCheck check = new EnabledStateCheck(7);
        // EnabledStateCheck(7) maps the GatewayConfig read under WIFI_KEY to the Boolean, and
        // EnabledStateErrorHandler supplies the result on error.
        final EnabledStateMapper mapper = new EnabledStateMapper(check, 10);
        firstOrError.getClass();
        final SingleMap mapped = new SingleMap<>(firstOrError, mapper);
        final EnabledStateErrorHandler errorHandler = new EnabledStateErrorHandler(communication, 0);
        final EnabledStateFallback fallback = new EnabledStateFallback(errorHandler, 14);
        return communication.applySchedulers(new SingleResumeNext<>(mapped, fallback));
    }
    
    @Override
    public Completable refreshNetworks() {
        final DoIpCommunication communication = this.communication;
        communication.getClass();
        final DefaultDeviceProfile defaultDeviceProfile = new DefaultDeviceProfile();
        final FlagValue flag = FlagValue.False;
        final LanSettings settings = defaultDeviceProfile.settings;
        settings.getClass();
        flag.getClass();
        // Only the enabled delegate is set, to FlagValue.False; the address delegates of the
        // profile are left as DefaultDeviceProfile creates them.
        settings.enabled.setValue(flag, LanSettings.delegatedProperties[0]);
        return communication.saveValue(defaultDeviceProfile);
    }
    
    @Override
    public Completable resetWifi() {
        final DoIpCommunication communication = this.communication;
        communication.getClass();
        final GatewayProfile gatewayProfile = new GatewayProfile();
        // Same pattern as enableWifi, on a GatewayProfile with EnableOption.Disable.
        final EnableOption option = EnableOption.Disable;
        final DisabledEnabledSetting settings = gatewayProfile.settings;
        settings.getClass();
        option.getClass();
        settings.state.setValue(option, DisabledEnabledSetting.delegatedProperties[0]);
        return communication.saveValue(gatewayProfile);
    }
    
    @Override
    public Completable setDhcp(final boolean b) {
        final DoIpCommunication communication = this.communication;
        communication.getClass();
        final StationSettings stationSettings = new StationSettings();
        WifiStationOption wifiStationOption;
        // true selects WifiStationEnable and false WifiStationDisable; only this one delegate is
        // written.
        if (b) {
            wifiStationOption = WifiStationOption.WifiStationEnable;
        }
        else {
            wifiStationOption = WifiStationOption.WifiStationDisable;
        }
        final WifiStationSetting settings = stationSettings.settings;
        settings.getClass();
        wifiStationOption.getClass();
        settings.state.setValue(wifiStationOption, WifiStationSetting.delegatedProperties[0]);
        return communication.saveValue(stationSettings);
    }
    
    @Override
    public Completable setStaticLan(final LanData.StaticData staticData) throws EOFException {
        staticData.getClass();
        final DoIpCommunication communication = this.communication;
        communication.getClass();
        final DefaultDeviceProfile defaultDeviceProfile = new DefaultDeviceProfile();
        final FlagValue flag = FlagValue.True;
        final LanSettings settings = defaultDeviceProfile.settings;
        settings.getClass();
        flag.getClass();
        // The delegates are set in declaration order against properties 0 to 5: enabled, IP
        // address, subnet mask, default gateway, DNS 1 and DNS 2.
        final ProfileDelegates.Delegate enabled = settings.enabled;
        final KProperty<Object>[] properties = LanSettings.delegatedProperties;
        enabled.setValue(flag, properties[0]);
        // Each address passes through AddressEncoder.encode and then
        // convertIpAddressToProfileValue before it is stored.
        final ProfileIpValue ipAddress = DoIpCommunication.convertIpAddressToProfileValue(AddressEncoder.encode(staticData.getIpAddress()));
        settings.ipAddress.setValue(ipAddress, properties[1]);
        final ProfileIpValue subnetMask = DoIpCommunication.convertIpAddressToProfileValue(AddressEncoder.encode(staticData.getSubnetMask()));
        settings.subnetMask.setValue(subnetMask, properties[2]);
        final ProfileIpValue defaultGateway = DoIpCommunication.convertIpAddressToProfileValue(AddressEncoder.encode(staticData.getDefaultGateway()));
        settings.defaultGateway.setValue(defaultGateway, properties[3]);
        final ProfileIpValue dns1 = DoIpCommunication.convertIpAddressToProfileValue(AddressEncoder.encode(staticData.getDns1()));
        settings.dns1.setValue(dns1, properties[4]);
        // The secondary DNS server is optional; a blank value is not written.
        final String dns2 = staticData.getDns2();
        if (dns2 != null) {
            String s = dns2;
            // Only a zero-length string is dropped; a string holding just a space has length 1 and
            // is still encoded and written.
            if (dns2.length() <= 0) {
                s = null;
            }
            if (s != null) {
                final ProfileIpValue dns2Value = DoIpCommunication.convertIpAddressToProfileValue(AddressEncoder.encode(s));
                settings.dns2.setValue(dns2Value, properties[5]);
            }
        }
        return communication.saveValue(defaultDeviceProfile);
    }
}
