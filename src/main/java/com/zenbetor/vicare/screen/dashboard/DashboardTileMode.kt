package com.zenbetor.vicare.screen.dashboard

/**
 * Which heating tiles the dashboard shows: room tiles, heating circuit tiles, or both (circuits
 * first) while the room setup is locked.
 */
enum class DashboardTileMode {
    RoomTiles,
    HeatingCircuitTiles,
    RoomAndCircuitTiles
}
