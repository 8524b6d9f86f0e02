/*
 * Serializable settings holding three integer flags, each zero when absent.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UspV1Settings(
    val notice: Int = 0,
    val optOutSale: Int = 0,
    val lspaCovered: Int = 0
)
