/*
 * Two-value enum that separates a low fare from a normal one.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff;

public enum FareType {

    Low,
    Normal
}
