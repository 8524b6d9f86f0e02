package com.zenbetor.widget.domain.service

/**
 * Failure of a widget's feature request; [reason] tells what was missing.
 */
class WidgetFeatureException(val reason: Reason) : Exception(reason.name) {

    enum class Reason {
        DEVICE_NOT_FOUND,
        INSTALLATION_NOT_AVAILABLE,
        USER_SESSION_NOT_AVAILABLE
    }
}
