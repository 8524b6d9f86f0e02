package com.zenbetor.viconnect.logic.installation.value.schedule;

/**
 * The ventilation unit's schedule variant, named after the device product role it comes from
 * (DeviceRole.ProductVitopure, ProductVitocalDHW ...). LegacyHeatPump is the fallback when no
 * installation model or no ventilation device is known; ScheduleFactory.createBlockFor picks the
 * default ventilation block from it.
 */
public enum VentilationDeviceSchema {

    LegacyHeatPump,
    ProductVitopure,
    ProductVitocalDHW,
    ProductVentilation
}
