package com.zenbetor.vicare.brand

/**
 * The brand the app is built for.
 */
enum class DeviceBrand {
    Zenbetor,
    Carrier,
    Toshiba,
}
