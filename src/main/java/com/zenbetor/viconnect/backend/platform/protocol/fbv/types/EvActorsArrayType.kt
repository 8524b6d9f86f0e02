package com.zenbetor.viconnect.backend.platform.protocol.fbv.types

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.RoomActor

data class EvActorsArrayType(
    val value: List<RoomActor>,
    val type: String
) {
    companion object {

        /**
         * Only deviceId is required. A missing heatingCircuit or channel reaches RoomActor as
         * null.
         */
        class EvRoomActor @JsonCreator constructor(
            @JsonProperty(required = true, value = "deviceId") private val deviceId: String,
            @JsonProperty("heatingCircuit") private val heatingCircuit: Int?,
            @JsonProperty("channel") private val channel: String?,
        ) {
            fun toModel(): RoomActor = RoomActor(deviceId, heatingCircuit, channel)
        }

        /**
         * Jackson builds this type through this factory. Both "type" and "value" must be present,
         * and each room actor is turned into an RoomActor in list order.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(required = true, value = "type") type: String,
            @JsonProperty(required = true, value = "value") value: List<EvRoomActor>
        ) : EvActorsArrayType =
            EvActorsArrayType(
                type = type,
                value = value.map { it.toModel() })
    }
}
