/*
 * Connects the Wi-Fi state receiver's listener interface to the legacy access point manager. The
 * manager then learns of state changes through whatever receiver this listener is registered with.
 */
package com.zenbetor.vicare.service.wifi.impl;

import com.zenbetor.vicare.service.gateway.accesspoint.impl.LegacyAccessPointManager;

import unnamed.ListenerBroadcastReceiver;

/**
 * Forwards every Wi-Fi state change unchanged to LegacyAccessPointManager.onWifiStateChanged, without
 * filtering.
 */
public final class AccessPointWifiStateListener implements ListenerBroadcastReceiver.WiFiStateListener<WiFiStateChangeReceiver.WiFiStateInfo> {

    /**
     * Set once at construction and called for each state change.
     */
    public final LegacyAccessPointManager accessPointManager;

    public AccessPointWifiStateListener(final LegacyAccessPointManager accessPointManager) {
        super();
        this.accessPointManager = accessPointManager;
    }

    @Override
    public void onWifiStateChanged(WiFiStateChangeReceiver.WiFiStateInfo wifiStateInfo) {
        accessPointManager.onWifiStateChanged(wifiStateInfo);
    }
}
