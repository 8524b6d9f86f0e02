package com.zenbetor.platform.api.everest.protocol.hems.tariffs.value;

/**
 * Validity of a tariff as the backend names it.
 */
public enum EverestTariffStatus {
    Active,
    Future,
    Historic
}
