package com.usercentrics.sdk.services.deviceStorage.models

/**
 * The purpose ids stored for one TCF vendor: its legitimate-interest purposes, its consent
 * purposes and its special purposes.
 */
data class StorageVendor(
    val legitimateInterestPurposeIds: List<Int>,
    val consentPurposeIds: List<Int>,
    val specialPurposeIds: List<Int>,
)
