package com.zenbetor.viconnect.logic.installation.model

import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema
import java.io.Serializable

/**
 * Identifies a room of an installation by its index within its feature schema. Screens pass it
 * around as a Serializable argument.
 */
interface RoomId : Serializable {

    val index: Int

    val roomSchema: FeatureRoomSchema

    fun schema(): FeatureRoomSchema = roomSchema
}
