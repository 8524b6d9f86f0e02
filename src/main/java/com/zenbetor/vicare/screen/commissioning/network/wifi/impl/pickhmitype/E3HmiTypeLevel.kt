/*
 * Two levels at which the E3 HMI type picker can load its list.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype

enum class E3HmiTypeLevel {
    MAIN,
    VENTILATION
}
