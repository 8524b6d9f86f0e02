/*
 * Serializable embargo list, split into Country entries and regions.
 */
package com.zenbetor.viconnect.logic.user.value

import java.io.Serializable

internal data class EmbargoList(
    val countries: List<Country>,
    val regions: List<Region>,
) : Serializable
