package com.zenbetor.platform.api.everest.protocol.notifications.settings

/**
 * Kind of a notification setting as the backend names it. The constant's name is the wire value
 * (path segment and JSON value).
 */
enum class EverestNotificationSettingsType {
    SrcDeviceOffline
}
