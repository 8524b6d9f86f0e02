package com.zenbetor.vicare.screen.analysis.datanotready

class DataNotReadyScreen {

    /**
     * Which analysis has no data yet; the screen picks its texts and image from it.
     */
    enum class ScreenType {
        ENERGY_PAST_7_DAYS,
        GAS_PAST_7_DAYS
    }
}
