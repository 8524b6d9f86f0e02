package com.zenbetor.vicare.util

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport

import java.io.Serializable

/**
 * Holds a single Serializable value.
 */
@ExcludeFromCoverageGeneratedReport
data class SerializableHolder(
    val serializable: Serializable
) : Serializable
