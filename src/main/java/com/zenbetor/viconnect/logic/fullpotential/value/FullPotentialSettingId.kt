/*
 * Maps each full-potential setting to the string the API uses for it.
 */
package com.zenbetor.viconnect.logic.fullpotential.value

enum class FullPotentialSettingId(val apiValue: String) {
    AddingFavoriteContractor("addingFavoriteContractor"),
    CustomizedView("customizedView"),
    UseHelpCenter("useHelpCenter"),
    /**
     * Its API string is configuredHeatingSchedule, not the lower-camel form of the constant name.
     */
    ConfigureHeatingSchedule("configuredHeatingSchedule"),
    ImproveDhwSettings("improveDhwSettings"),
    AllowRemoteUpdates("allowRemoteUpdates"),
    OptimizedHeatingCurve("optimizedHeatingCurve");

    companion object
}
