package com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Status of a price-changed remuneration entry as the backend names it. Unknown takes unlisted
 * names.
 */
public enum EverestRemunerationStatus {
    Initial,
    Updated,
    Recalculated,
    @JsonEnumDefaultValue
    Unknown
}
