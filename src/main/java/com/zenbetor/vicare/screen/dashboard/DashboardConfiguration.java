/*
 * Names the kinds of content a dashboard can be configured to show.
 */
package com.zenbetor.vicare.screen.dashboard;

public enum DashboardConfiguration {
    RoomTiles,
    HeatingCircuitTiles,
    PromptToAddDevice,
    PromptToActivateRoomControl
}
