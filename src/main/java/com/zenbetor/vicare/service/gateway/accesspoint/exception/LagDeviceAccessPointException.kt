/*
 * Access point failure with a fixed message about WiFi setup on lag devices.
 */
package com.zenbetor.vicare.service.gateway.accesspoint.exception

class LagDeviceAccessPointException : AccessPointException("WiFi setup cannot be done on lag device.")
