/*
 * Names performance traces, and gives each constant the fixed string its trace is reported under,
 * which can differ from the constant name; for example, GeofecingPerformanceTrace reports as
 * "geofencingService".
 */
package com.zenbetor.viconnect.logic.performance.traces;

import org.jetbrains.annotations.NotNull;

public enum TraceType {
    TimeToDisplayTiles("dashboard_time_to_display_tiles"),
    LoginToDashboard("login_to_display_dashboard"),
    ColdStartToLoadApp("cold_start_time_to_load_app"),
    ColdStartToDashboard("cold_start_time_to_open_dashboard"),
    ColdStartToDisplayTiles("cold_start_time_to_display_tiles"),
    ColdDashboardTimeToDisplayTiles("cold_dashboard_time_to_display_tiles"),
    GeofecingPerformanceTrace("geofencingService");

    /**
     * Set once per constant from the literal in its declaration, so each constant returns the same
     * string for as long as the app runs.
     */
    @NotNull
    private final String reportedTraceName;

    TraceType(final String reportedTraceName) {
        this.reportedTraceName = reportedTraceName;
    }

    @NotNull
    public final String getReportedTraceName() {
        return this.reportedTraceName;
    }
}
