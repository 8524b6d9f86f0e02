/*
 * Picks between a wired LAN and a Wi-Fi network connection.
 */
package com.zenbetor.vicare.screen.commissioning.network.common;

public enum ConnectionType {
    Lan, Wifi
}
