package com.zenbetor.viconnect.logic.monetization.bundles

/**
 * Whether a package bundle was claimed.
 */
enum class BundleStatus {
    Claimed,
    Unclaimed,
    Unknown,
}
