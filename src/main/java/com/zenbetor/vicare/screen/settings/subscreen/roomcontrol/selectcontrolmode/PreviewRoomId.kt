/*
 * Supplies a fixed RoomId with the Room schema and index 0, built without arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode

import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema
import com.zenbetor.viconnect.logic.installation.model.RoomId

class PreviewRoomId : RoomId {

    override val roomSchema: FeatureRoomSchema = FeatureRoomSchema.Room

    override val index: Int = 0

    /**
     * Returns the same value as roomSchema.
     */
    override fun schema() = roomSchema

}
