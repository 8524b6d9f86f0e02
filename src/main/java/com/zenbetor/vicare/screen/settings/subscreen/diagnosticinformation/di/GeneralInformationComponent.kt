package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.di

/**
 * The general information screen's component: the context it shows information for.
 */
interface GeneralInformationComponent {

    /**
     * Chooses whether the screen shows the heating or the ventilation information.
     */
    enum class InformationContext {
        HEATING, VENTILATION
    }
}
