package com.zenbetor.vicare.view.savings.tip

/**
 * The savings tips widget's screen types.
 */
object SavingsTipsScreen {

    /**
     * The group of tips a widget shows. The widget reads it from its sts_category attribute as an
     * ordinal (default Other), so the order of the constants is part of the layouts' contract.
     */
    enum class Category {
        Other,
        Geofencing,
        OpenWindowDetection,
        Dhw,
        HeatingSavings
    }
}
