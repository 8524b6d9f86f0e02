/*
 * Holds a titled message whose severity is either error or warning.
 */
package com.zenbetor.vicare.view.alert

data class Notification(val title: String, val message: String, val type: NotificationType) {
    enum class NotificationType { Error, Warning }
}
