package com.zenbetor.platform.api.everest.protocol.monetization.bundle

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * State of a monetization bundle as the backend names it. Unknown takes unlisted names when
 * unknown-enum defaulting is enabled.
 */
enum class EverestBundleStatus {
    Claimed,
    Unclaimed,
    @JsonEnumDefaultValue Unknown
}
