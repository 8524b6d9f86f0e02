package com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value;

/**
 * Kind of a photovoltaic inverter as the backend names it.
 */
public enum EverestInverterType {
    Vitocharge,
    ThirdParty
}
