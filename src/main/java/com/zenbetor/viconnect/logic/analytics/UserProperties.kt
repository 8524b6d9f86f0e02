/*
 * Lists the user property keys reported to analytics, with each entry's key returned through
 * getPropertyName.
 */
package com.zenbetor.viconnect.logic.analytics

enum class UserProperties(private val propertyName: String) : AnalyticsService.AnalyticsProperty {
    GATEWAY_TYPE("gateway_type"),
    MODEL_ID("model_id"),
    HEMS("hems"),
    HEMS_LITE("hems_lite"),
    HEAT_PUMP_DIAGNOSTIC_TILE("heat_pump_diag_tile"),
    BURNER_DIAGNOSTIC_TILE("burner_diag_tile"),
    ENERGY_SAVING_TILE("energy_saving_tile"),
    MARKETING_SUBSCRIPTIONS_STATE("profile_marketing_subscr"),
    SAVING_ASSISTANT_TRIAL_ELIGIBLE("sa_trial_eligible"),
    DYNAMIC_ASSISTANT_TRIAL_ELIGIBLE("da_trial_eligible"),
    USER_SELECTED_THEME("user_selected_theme"),
    USER_HAS_SUBSCRIPTION("user_has_subscription"),
    NOTIFICATIONS_ENABLED("notifications_enabled");

    /**
     * Values for the gateway type property. toString returns the listed name as written, so
     * LanCard gives "VitodensLANCard" rather than the constant's name.
     */
    enum class AnalyticsGatewayType(private val gatewayTypeName: String) {
        HeatBox1("HeatBox1"),
        HeatBox2("HeatBox2"),
        HeatBox3("HeatBox3"),
        LanCard("VitodensLANCard"),
        E3WifiModule("E3WiFiModule");

        override fun toString() = gatewayTypeName

        companion object {}
    }

    /**
     * The key is the snake_case string given to each entry, not the constant name.
     */
    override fun getPropertyName(): String = propertyName
}
