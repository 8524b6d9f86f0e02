/*
 * Picks whether a LAN address is obtained by DHCP or set statically.
 */
package com.zenbetor.vicare.screen.commissioning.network.lan.settings;

public enum IpAssignmentType {
    Dhcp, Static
}
