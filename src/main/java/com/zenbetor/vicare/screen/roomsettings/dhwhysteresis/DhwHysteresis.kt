package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

/**
 * The hot water hysteresis screen. Its states (ScreenState, PickerState, FeedbackState ...) are
 * the top-level classes of this package.
 */
object DhwHysteresis {

    /** Which of the two hysteresis values a picker edits: switch-on or switch-off. */
    enum class Type {
        ON,
        OFF,
    }
}
