package com.zenbetor.viconnect.logic.analysis.data

/**
 * A percentage read from an analysis chart. value is null when no percentage could be computed;
 * then isDataRequestFailed tells that the data request failed, and isNotSufficient that the
 * properties were not sufficient.
 */
data class PercentageResult(
    val value: Float?,
    val isDataRequestFailed: Boolean,
    val isNotSufficient: Boolean,
)
