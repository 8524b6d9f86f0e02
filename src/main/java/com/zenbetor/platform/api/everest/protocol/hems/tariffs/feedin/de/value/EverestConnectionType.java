package com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value;

/**
 * How a photovoltaic inverter is connected, as the backend names it.
 */
public enum EverestConnectionType {
    Internal,
    SolarLog,
    CanMeter
}
