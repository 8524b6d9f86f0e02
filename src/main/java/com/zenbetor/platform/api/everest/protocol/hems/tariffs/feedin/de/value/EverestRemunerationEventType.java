package com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Kind of a remuneration evolution entry as the backend names it (the same names select the entry
 * subtype). Unknown takes unlisted names, so such an entry reads as the base entry.
 */
public enum EverestRemunerationEventType {
    FeedInAdded,
    FeedInDeactivated,
    PriceChanged,
    @JsonEnumDefaultValue
    Unknown
}
