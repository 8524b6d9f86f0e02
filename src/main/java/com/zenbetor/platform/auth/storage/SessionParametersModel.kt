/*
 * Session token fields kept as nullable strings, all defaulting to null, for JSON storage.
 */
package com.zenbetor.platform.auth.storage

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys are the letters a to g; changing one stops older stored JSON from filling that field.
 */
data class SessionParametersModel(
    @JsonProperty("a") @JvmField val accessToken: String? = null,
    @JsonProperty("b") @JvmField val tokenType: String? = null,
    @JsonProperty("c") @JvmField val expiresIn: String? = null,
    @JsonProperty("d") @JvmField val tokenIssuedAt: String? = null,
    @JsonProperty("e") @JvmField val refreshToken: String? = null,
    @JsonProperty("f") @JvmField val environment: String? = null,
    @JsonProperty("g") @JvmField val idToken: String? = null,
)
