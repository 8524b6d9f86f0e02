package com.zenbetor.viconnect.logic.installation.feature.name

/**
 * The two feature schemas rooms are listed under: the rooms of the installation, and the other
 * rooms that only hold devices.
 */
enum class FeatureRoomSchema {
    Room,
    OtherRoom,
}
