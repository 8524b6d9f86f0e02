/*
 * A fixed RoomId that always reports the Room schema and index 1, one above PreviewRoomIdDefault's
 * index 0.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector

import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema
import com.zenbetor.viconnect.logic.installation.model.RoomId

class PreviewRoomIdIndexOne: RoomId {
    override val roomSchema: FeatureRoomSchema = FeatureRoomSchema.Room
    override val index: Int = 1
}
