package com.zenbetor.viconnect.logic.installation.value.network

/**
 * How a communication module's wired interface gets its IP address.
 */
enum class IpAssignmentType {
    DHCP,
    StaticIp,
    Unknown,
}
