package com.zenbetor.viconnect.logic.notification.settings

/**
 * Kind of a notification setting. The constant's name is written to a Parcel and read back with
 * valueOf.
 */
enum class NotificationSettingsType {
    SrcDeviceOffline
}
