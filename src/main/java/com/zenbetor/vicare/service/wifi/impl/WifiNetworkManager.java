/*
 * Manages saved Wi-Fi networks through WifiManager and binds the process to Wi-Fi through
 * ConnectivityManager. addNetwork reuses a saved network with the same SSID, or adds the given
 * config (usually one from createConfig), then switches to it. save drops the process binding,
 * removes the network (or at least disables it) and re-enables the remaining networks. setEnabled
 * shares one unfinished binding through pendingBinding, which disconnectAndReset clears first. The
 * main-looper handler holds the delayed state notice that enableWifi posts, and both enableWifi
 * and disconnectAndReset clear it.
 */
package com.zenbetor.vicare.service.wifi.impl;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import unnamed.StringsOpsKt;
import unnamed.TaggedLogger;
import unnamed.WifiConfigStore;
import unnamed.WifiNetworkCallback;

@Deprecated
public final class WifiNetworkManager implements WifiConfigStore {

    public static final TaggedLogger log;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log = new TaggedLogger("WiFiConfigManagerImpl");
    }

    public final WiFiStateChangeReceiver stateReceiver;

    /**
     * Callback of the current Wi-Fi network request, or null when no request is registered;
     * setEnabled replaces it on each call that does not reuse a pending binding.
     */
    public WifiNetworkCallback networkCallback;

    public final WifiManager wifiManager;

    public final ConnectivityManager connectivityManager;

    public final Handler handler;

    /**
     * The subject last returned by setEnabled; it is reused for as long as it has neither
     * completed nor failed.
     */
    public CompletableSubject pendingBinding;

    public WifiNetworkManager(final WifiManager wifiManager, final ConnectivityManager connectivityManager, final WiFiStateChangeReceiver stateReceiver) {
        super();
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
        this.stateReceiver = stateReceiver;
        // Tied to the main looper, so delayed state notices run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void save(final WifiConfiguration config) throws SecurityException {
        // A null config is ignored, and nothing is disconnected.
        if (null == config) {
            return;
        }
        disconnectAndReset(config);
    }

    private void disconnectAndReset(WifiConfiguration config) {
        // Cancels every pending delayed task, including a state notice posted by enableWifi.
        handler.removeCallbacksAndMessages(null);
        // Unbinds the process. If a binding is still pending, this returns that binding without
        // unbinding. The result is not awaited.
        // That is why a binding still pending is dropped first.
        pendingBinding = null;
        setEnabled(false);
        wifiManager.disconnect();
        // If removal fails, disabling is the fallback, and each failure is logged as an exception.
        if (wifiManager.removeNetwork(config.networkId)) {
            log.debug("disconnectAndReset: successfully removed the: " + config.SSID);
        } else {
            log.logException(new LoggingException("disconnectAndReset: couldn't remove the: " + config.SSID));
            if (wifiManager.disableNetwork(config.networkId)) {
                log.debug("disconnectAndReset: successfully disabled the: " + config.SSID);
            } else {
                log.logException(new LoggingException("disconnectAndReset: couldn't disable the: " + config.SSID));
            }
        }
        // addNetwork enables its network with disableOthers set to true, which disables every
        // other saved network. This loop re-enables all of them except the one being reset,
        // passing false so that none is disabled again.
        final List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (null != configuredNetworks) {
            for (WifiConfiguration c : configuredNetworks) {
                if (c.networkId != config.networkId) wifiManager.enableNetwork(c.networkId, false);
            }
        }
        wifiManager.reconnect();
    }

    @Override
    public boolean enableWifi() {
        boolean success = wifiManager.setWifiEnabled(true);
        // The log text names airplane mode or a missing Wi-Fi radio as possible reasons for a
        // false result.
        if (!success) {
            log.warn("enableWifi: can't be enabled (airplane mode? no wifi?)", new Object[0]);
            // Clears earlier posts so that at most one notice is queued; it fires 2000 ms later.
            handler.removeCallbacksAndMessages(null);
            // The retry publishes an Unknown Wi-Fi state to the receiver's listeners.
            handler.postDelayed(() -> stateReceiver.notifyWiFiStateChange(
                    new WiFiStateChangeReceiver.WiFiStateInfo(WiFiStateChangeReceiver.WiFiStateInfo.WifiState.Unknown)), 2000);
        }
        return success;
    }

    @Override
    public CompletableSubject setEnabled(boolean bindToAp) {
        if (pendingBinding != null) {
            // Returns the cached subject unless it has completed or failed, so repeated calls
            // share one binding.
            if (!pendingBinding.hasComplete() && !pendingBinding.hasThrowable()) return pendingBinding;
        }
        // The raw signal v is piped into result, and result is what callers receive and what gets
        // cached.
        CompletableSubject result = CompletableSubject.create();
        log.debug("bindNetworkOptimized: bind current wifi to the process: " + bindToAp, new Object[0]);

        CompletableSubject v = CompletableSubject.create();
        // The previous request is unregistered first, so at most one network callback stays
        // registered.
        WifiNetworkCallback cb = networkCallback;
        if (cb != null) {
            connectivityManager.unregisterNetworkCallback(cb);
            networkCallback = null;
        }
        if (bindToAp) {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            // When binding, v is handed to the callback, which decides when it terminates.
            WifiNetworkCallback callback = new WifiNetworkCallback(v);
            connectivityManager.requestNetwork(request, callback);
            networkCallback = callback;
        } else {
            // When unbinding, the process default network is cleared and v completes at once.
            ConnectivityManager.setProcessDefaultNetwork(null);
            log.debug("The network has unbound");
            v.onComplete();
        }

        // If v has not terminated within STATE_TIMEOUT seconds (30), result fails with a timeout
        // on the io scheduler.
        v.timeout(STATE_TIMEOUT, TimeUnit.SECONDS, Schedulers.io()).subscribe(result);

        pendingBinding = result;
        return result;
    }

    @Override
    public WifiConfiguration getCurrentConfig() throws SecurityException {
        // Returns null when the saved list or the connection info is null, or when no saved
        // network has the current network id.
        WifiConfiguration config = null;
        final List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (null != configuredNetworks) {
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (null != connectionInfo) {
                final int networkId = connectionInfo.getNetworkId();
                Optional<WifiConfiguration> optional = configuredNetworks.stream().filter((c) -> c.networkId == networkId).findFirst();
                config = optional.orElse(null);
            }
        }
        return config;
    }

    /**
     * Timeout for setEnabled, in seconds.
     */
    private static final long STATE_TIMEOUT = 30;

    @Override
    public int addNetwork(final WifiConfiguration config) {
        // -1 means no network was found; WifiManager.addNetwork also returns -1 on failure.
        int foundNetId = -1;
        log.debug("Connecting to " + config.SSID, new Object[0]);
        final String ssid = config.SSID;
        final List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (null != configuredNetworks) {
            // SSIDs are compared ignoring case. A null SSID matches nothing and is always added as
            // a new network. Saved SSIDs carry quotes, so the SSID passed in should be quoted too,
            // as createConfig does.
            final Optional<WifiConfiguration> entry = configuredNetworks.stream().filter((c) -> ssid != null && ssid.equalsIgnoreCase(c.SSID)).findFirst();
            final WifiConfiguration entryValue = entry.orElse(null);
            if (null != entryValue) {
                foundNetId = entryValue.networkId;
            }
        }
        if (-1 == foundNetId) {
            foundNetId = wifiManager.addNetwork(config);
        }
        // Only a valid id is connected: disconnect, enable it while disabling all others, then
        // reconnect.
        if (foundNetId != -1) {
            wifiManager.disconnect();
            wifiManager.enableNetwork(foundNetId, true);
            wifiManager.reconnect();
        }
        // The id is written back even when it is -1.
        config.networkId = foundNetId;
        return foundNetId;
    }

    @Override
    public WifiConfiguration createConfig(final String ssid, final String pwd) {
        String preparedSsid, preparedPassword;
        // preparing ssid
        if (null != ssid) {
            // Wraps the value in double quotes only where a quote is missing. For example, Home
            // becomes "Home", "Home" stays as it is, and "Home gains only the closing quote. The
            // password is handled the same way.
            preparedSsid = StringsOpsKt.startsWith(ssid, "\"", false) ? ssid : "\"" + ssid;
            preparedSsid = StringsOpsKt.endsWith(preparedSsid, "\"", false) ? preparedSsid : preparedSsid + "\"";
        } else preparedSsid = null;

        if (null != pwd) {
            preparedPassword = StringsOpsKt.startsWith(pwd, "\"", false) ? pwd : "\"" + pwd;
            preparedPassword = StringsOpsKt.endsWith(preparedPassword, "\"", false) ? preparedPassword : preparedPassword + "\"";
        } else preparedPassword = null;

        final WifiConfiguration config = new WifiConfiguration();
        config.SSID = preparedSsid;
        config.preSharedKey = preparedPassword;
        // The highest priority, so this network is preferred over other saved networks.
        config.priority = Integer.MAX_VALUE;
        config.status = WifiConfiguration.Status.ENABLED;
        // WPA-PSK over both WPA and RSN, with CCMP or TKIP pairwise ciphers and a wide set of
        // group ciphers.
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        return config;
    }
}
