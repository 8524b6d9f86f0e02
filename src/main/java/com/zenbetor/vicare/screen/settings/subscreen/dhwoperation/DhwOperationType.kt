package com.zenbetor.vicare.screen.settings.subscreen.dhwoperation

/**
 * How hot water is released: by its time program or by the off-peak signal (the two strings of
 * the DHW operation setting).
 */
enum class DhwOperationType {
    TIME_PROGRAM,
    OFF_PEAK_SIGNAL;

    companion object {
        @JvmStatic
        fun fetchAll(): List<DhwOperationType> = entries
    }
}
