/*
 * Groups fixed analytics names for user actions and funnel steps as enums, each entry carrying the
 * string sent to the analytics service.
 */
package com.zenbetor.viconnect.logic.analytics

/**
 * Analytics parameters should be named using lower "the_snake_case_style" using ascii latin characters
 */
class AnalyticsNames {

    /**
     * Both getValue and toString return the stored name, so passing an entry to the service or
     * into a string template yields the same text.
     */
    enum class UserAction(private val actionName: String) : AnalyticsService.UserAction {
        PressButton("press_button"),
        PressRow("press_row"),
        PressCheckbox("press_checkbox"),
        PressTitle("press_tile"),
        PressTab("press_tab");

        override fun getValue(): String = actionName

        override fun toString(): String = actionName
    }

    /**
     * Works like UserAction but implements the service's funnel-step type.
     */
    enum class Funnel(private val funnelName: String) : AnalyticsService.FunnelStep {
        OnBoarding("onboarding"),
        CreateAccount("create_account"),
        Dashboard("dashboard"),
        Start("start"),
        Dhw("dhw"),
        HygieneProgram("hygiene_program"),
        HeatingCircuit("hc"),
        NotImplemented("not_implemented"),
        HeatingTimeAssistant("heating_time_assistant"),
        Room("room"),
        Geofencing("geofencing"),
        Ventilation("ventilation"),
        Shg("shg"),
        DhwSaving("dhw_saving"),
        NoiseReduction("noise_reduction");

        override fun toString(): String = funnelName

        override fun getValue(): String = funnelName
    }
}
