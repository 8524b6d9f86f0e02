/*
 * Turns a Jackson-read device list into domain Device values. create receives the raw EvDevice
 * entries from EvDeviceListDeserializer and maps each entry's role strings once. It then converts
 * every entry through toDevice, handing it the role sets of all other entries. EvDeviceRole holds
 * the patterns that split a role string into kind, name and qualifiers.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.types

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.zenbetor.viconnect.backend.platform.protocol.fbv.EvDeviceListDeserializer
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType
import java.util.Locale
import java.util.regex.Pattern
import unnamed.DeviceRoleMapper

/**
 * Class representing device descriptions
 */
data class EvDeviceListType(
    val type: String,
    val value: List<Device>
) {

    data class EvDeviceRole(val kind: String?, val name: String?, val qualifiers: List<String>, val raw: String) {
        companion object {

            private const val NAME_CHARACTERS = "[^;,]"
            private const val QUALIFIER_CHARACTERS = "[^;,]"
            private const val NAME_AND_QUALIFIERS_SEPARATOR = ";"
            private const val QUALIFIERS_SEPARATOR = ","

            // Grouping reference
            private const val INDEX_KIND = 1
            private const val INDEX_NAME = 2
            private const val INDEX_QUALIFIERS_SEPARATOR = 3
            private const val INDEX_QUALIFIERS = 4

            /**
             * This is a group of QUALIFIER_PATTERN, not ROLE_PATTERN, and it holds a single
             * qualifier.
             */
            private const val INDEX_QUALIFIER = 1

            /**
             * The kind is matched case-insensitively. For example, "capability:heating;c1,c2"
             * gives kind "capability", name "heating", separator ";" and qualifiers "c1,c2", while
             * "capability:heating" leaves group 3 null and group 4 empty.
             */
            @JvmField
            val ROLE_PATTERN: Pattern = Pattern.compile("""^(?i)(type|capability|interface):($NAME_CHARACTERS+)($NAME_AND_QUALIFIERS_SEPARATOR)?(.*)$""")
            /**
             * Applied repeatedly to the qualifier text, each match yields one qualifier in group 1
             * and consumes its trailing comma, so "c1,c2" yields "c1" and then "c2".
             */
            @JvmField
            val QUALIFIER_PATTERN: Pattern = Pattern.compile("""((?:$QUALIFIER_CHARACTERS+)+),?""")
        }
    }

    // The following implementation supports multiple roles for an EV device.
    class EvDevice @JsonCreator constructor(
        @JsonProperty(required = true, value = "id") val id: String,
        @JsonProperty(required = true, value = "status") val status: String,
        @JsonProperty("type") val type: String,
        @JsonProperty(required = true, value = "name") val name: String,
        @JsonProperty("roles") val roles: List<String>?,
    ) {
        /**
         * Status is lowercased with Locale.US, so the result does not depend on the default
         * locale. Only "online" in any letter case gives Online: "ONLINE" becomes Online and
         * "connected" becomes Offline.
         */
        fun toDevice(otherDevicesRoles: List<Set<DeviceRole>>) : Device {
            val roles = DeviceRoleMapper.rolesFor(this.roles)
            val deviceType = DeviceType.fromString(type)

            // Device (present generation): id, status, modelId, type, name, roles, group. The raw
            // type string stands as the model id; the group comes from this device's roles and
            // type (otherDevicesRoles is kept for the newer group resolution, which Device's
            // generation does not have).
            return Device(
                id,
                if (status.lowercase(Locale.US) == "online") Device.Status.Online else Device.Status.Offline,
                type,
                deviceType,
                name,
                roles,
                DeviceGroup.fromRolesAndType(roles, deviceType),
            )
        }
    }

    companion object {

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(required = true, value = "type")
            type: String,
            @JsonProperty(required = true, value = "value")
            @JsonDeserialize(using = EvDeviceListDeserializer::class)
            value: List<EvDevice>
        ) : EvDeviceListType {
            // Role sets are computed once per device, so every entry's list of other devices
            // reuses them.
            val deviceRoles = value.map { evDevice -> DeviceRoleMapper.rolesFor(evDevice.roles) }

            // For devices A, B and C, B receives [roles(A), roles(C)]: its own index is dropped
            // and the order is kept. Building these lists costs quadratic time in the device
            // count.
            return EvDeviceListType(
                type = type,
                value = value.mapIndexed { index, evDevice ->
                    val otherDevicesRoles = deviceRoles.filterIndexed { i, _ -> i != index }
                    evDevice.toDevice(otherDevicesRoles)
                }
            )
        }
    }
}
