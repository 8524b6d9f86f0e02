/*
 * Turns Wi-Fi broadcasts into WiFiStateInfo values for the listeners of the
 * ListenerBroadcastReceiver base class. getIntentFilter subscribes to three WifiManager actions.
 * On each received intent, onReceive passes the intent to handleIntent, then reads the current
 * state and connection info from the injected WifiManager. It wraps them in a new WiFiStateInfo
 * and hands that through notifyWiFiStateChange to notifyStateChange. WiFiStateInfo keeps only the
 * state, converted from the platform int into its own WifiState enum.
 */
package com.zenbetor.vicare.service.wifi.impl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ListenerBroadcastReceiver;

import javax.inject.Inject;

/**
 * Receiver, that monitor Wi-Fi state changes
 */
public class WiFiStateChangeReceiver extends ListenerBroadcastReceiver<WiFiStateChangeReceiver.WiFiStateInfo> {

    /**
     * Source of the state snapshot that onReceive takes for each received broadcast.
     */
    @NonNull
    private final WifiManager wifiManager;

    @Inject
    public WiFiStateChangeReceiver(@NonNull Context applicationContext, @NonNull WifiManager wifiManager, @NonNull ConnectivityManager connectivityManager) {
        super(applicationContext);
        this.wifiManager = wifiManager;
    }

    @Override
    public IntentFilter getIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        // Any of these three actions leads to the same onReceive path, so the listener sees one
        // kind of update whichever action fired.
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        return intentFilter;
    }

    /**
     * Informs listeners, that Wi-Fi state has been changed
     *
     * @param state wifi state info
     */
    public void notifyWiFiStateChange(@NonNull WiFiStateInfo state) {
        super.notifyStateChange(state);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        handleIntent(intent);
        // The state is read from the manager at receive time, not from the intent's extras, so
        // state, network and supplicant broadcasts all produce the same kind of snapshot.
        final int wifiState = wifiManager.getWifiState();
        final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        notifyWiFiStateChange(new WiFiStateInfo(wifiState, connectionInfo));
    }

    /**
     * Wraps wifi state into a single object
     */
    public static class WiFiStateInfo {

        // fields ------------------------------------------------------------------

        @NonNull
        public final WifiState state;

        // constructor -------------------------------------------------------------

        public WiFiStateInfo(int state, @Nullable WifiInfo wifiInfo) {
            this.state = toWifiState(state);
        }

        public WiFiStateInfo(@NonNull WifiState state) {
            this.state = state;
        }

        // internal API ------------------------------------------------------------

        private static WifiState toWifiState(int state) {
            // WIFI_STATE_UNKNOWN and any int other than the four named constants fall through to
            // Unknown, so this conversion never yields null.
            switch (state) {
                case WifiManager.WIFI_STATE_DISABLING:
                    return WifiState.Disabling;
                case WifiManager.WIFI_STATE_DISABLED:
                    return WifiState.Disabled;
                case WifiManager.WIFI_STATE_ENABLING:
                    return WifiState.Enabling;
                case WifiManager.WIFI_STATE_ENABLED:
                    return WifiState.Enabled;
                case WifiManager.WIFI_STATE_UNKNOWN:
                default:
                    return WifiState.Unknown;
            }
        }

        public enum WifiState {
            Disabling,
            Disabled,
            Enabling,
            Enabled,
            Unknown
        }
    }
}
