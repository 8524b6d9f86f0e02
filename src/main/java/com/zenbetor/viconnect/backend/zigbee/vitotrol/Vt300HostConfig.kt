package com.zenbetor.viconnect.backend.zigbee.vitotrol

/**
 * Where Vt300Backend reaches the remote controller's HTTP server (port 8080). The controller
 * itself answers at its fixed link-local address, DEVICE_DEFAULT. Runs and tests talk to a
 * stand-in on this machine, so host is localhost in this build; a build for the real device sets
 * host to DEVICE_DEFAULT. Set it before the backend is built: the base URL is fixed then.
 */
object Vt300HostConfig {
    const val DEVICE_DEFAULT = "169.254.11.1"

    @JvmField
    var host: String = "localhost"
}
