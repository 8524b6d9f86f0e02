package com.zenbetor.viconnect.logic.installation.value

/**
 * Kind of installation as the backend reports it; Unknown for a placeholder installation.
 */
enum class InstallationType {
    Commercial,
    Residential,
    Unknown
}
