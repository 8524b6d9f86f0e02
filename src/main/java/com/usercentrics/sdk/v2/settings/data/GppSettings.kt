package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * Gpp Settings
 */
@Serializable
data class GppSettings constructor(
    val enabled: Boolean = false,
    val applicableSections: List<Int> = emptyList(),
    /**
     * UspV1 Settings
     */
    val uspV1: UspV1Settings? = null,
    /**
     * US National Settings
     */
    val usNational: UsNationalSettings? = null,
    /**
     * US State Settings, keyed by state
     */
    val usStateSettings: Map<String, UsStateSettings> = emptyMap(),
    val mspaCoveredTransaction: Int? = null,
    val mspaServiceProviderMode: Int? = null,
    val mspaOptOutOptionMode: Int? = null,
    /**
     * GPC
     */
    val gpcEnabled: Boolean = false
)
