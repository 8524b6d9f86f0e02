/*
 * Two-value enum that separates electricity from fossil fare sources.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff;

public enum FareSource {

    Electricity,
    Fossil
}
