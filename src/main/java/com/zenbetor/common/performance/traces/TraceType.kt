/*
 * Names performance traces; each constant carries the fixed name its trace is reported under, so
 * renaming a constant leaves reported names unchanged while editing the string changes them.
 */
package com.zenbetor.common.performance.traces

enum class TraceType(val reportedTraceName: String) {
    TimeToDisplayTiles("dashboard_time_to_display_tiles"),
    LoginToDashboard("login_to_display_dashboard"),
    ColdStartToLoadApp("cold_start_time_to_load_app"),
    ColdStartToDashboard("cold_start_time_to_open_dashboard"),
    ColdStartToDisplayTiles("cold_start_time_to_display_tiles"),
    GeofencingPerformanceTrace("geofencingService"),
    ApplicationInitialisation("app_initialisation"),
    StartToAttachInstallation("start_to_attach_installation"),
    IamSessionUpdate("iam_session_update")
}
