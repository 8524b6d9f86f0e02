package com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.supportcomplete

/**
 * Contract of the support-complete screen.
 */
interface SupportCompleteScreen {

    /**
     * Where the support request was started; it is passed to the screen as a serializable
     * argument ("startedFrom") and decides where Continue leads.
     */
    enum class StartedFrom {
        SETTINGS,
        INSTALLATION_COMMISSIONING
    }
}
