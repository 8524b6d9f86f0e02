/*
 * Room identifier pairing an index with a room schema, giving value equality and a "schema.index"
 * string.
 */
package com.zenbetor.viconnect.logic.installation.feature.model

import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema
import com.zenbetor.viconnect.logic.installation.model.RoomId

class FeatureRoomId(override val index: Int, override val roomSchema: FeatureRoomSchema) : RoomId {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureRoomId) return false

        if (index != other.index) return false
        // Schemas are compared by reference, so two distinct but equal schema instances make the
        // ids unequal.
        if (roomSchema !== other.roomSchema) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        // Combines the index hash and schema hash with the usual multiplier 31.
        result = 31 * result + roomSchema.hashCode()
        return result
    }

    override fun toString(): String {
        return "$roomSchema.$index"
    }
}
