/*
 * Access point failure whose fixed message reports that WiFi is disabled on the device.
 */
package com.zenbetor.vicare.service.gateway.accesspoint.exception

class WiFiDisabledAccessPointException : AccessPointException("WiFi connection couldn't be established. WiFi disabled on device.")
