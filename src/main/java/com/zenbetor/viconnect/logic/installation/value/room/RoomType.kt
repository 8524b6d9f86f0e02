/*
 * Represents a room's kind as a wrapped name whose equality and hash ignore case, and keeps one
 * shared mutable set of registered types. The companion registers the predefined kinds when the
 * class initialises. findOrCreate returns an existing type whose name matches case-insensitively,
 * or else registers a new one.
 */
package com.zenbetor.viconnect.logic.installation.value.room

import java.util.HashSet
import java.util.Locale
import unnamed.equalsNullSafe

/**
 * [RoomType] identifies a room's kind/partition.
 */
class RoomType(@JvmField val name: String) {
    /**
     * Uniform mapping for content of [RoomType].
     */
    enum class KnowRoomTypes(val tag: String) {
        Bathroom("bathroom"),
        Bedroom("bedroom"),
        Hallway("hallway"),
        LivingRoom("livingroom"),
        Kitchen("kitchen"),
        Office("office"),
        Toilet("toilet"),
        Nursery("nursery"),
        Other("other"),
        OtherRoom(""),
    }

    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        when (other) {
            is RoomType -> return name.equalsNullSafe(other.name, ignoreCase = true)
        }

        return false
    }

    override fun hashCode(): Int {
        // Lowercasing with Locale.ROOT keeps the hash consistent with the case-insensitive equals,
        // so "Kitchen" and "kitchen" hash alike.
        return name.lowercase(Locale.ROOT).hashCode()
    }

    object RoomTypeRegistry {
        @JvmStatic
        fun findOrCreate(name: String): RoomType {
            // Scans the set linearly: "KITCHEN" returns the predefined kitchen, while an unseen
            // name such as "garage" is registered and returned.
            return knownTypes.find { it.name.equalsNullSafe(name, true) } ?: let {
                register(name)
            }
        }

        @JvmStatic
        fun register(name: String): RoomType {
            val roomType = RoomType(name)
            // If an equal name is already present, the set keeps its existing element, but this
            // new instance is still returned.
            knownTypes.add(roomType)
            return roomType
        }
    }

    companion object {
        /**
         * Declared before the predefined registrations because companion properties initialise in
         * order, and each register call below adds to this set.
         */
        @JvmField
        val knownTypes = HashSet<RoomType>()

        @JvmField
        val bathroom = RoomTypeRegistry.register(KnowRoomTypes.Bathroom.tag)
        @JvmField
        val bedroom = RoomTypeRegistry.register(KnowRoomTypes.Bedroom.tag)
        @JvmField
        val hallway = RoomTypeRegistry.register(KnowRoomTypes.Hallway.tag)
        @JvmField
        val livingRoom = RoomTypeRegistry.register(KnowRoomTypes.LivingRoom.tag)
        @JvmField
        val kitchen = RoomTypeRegistry.register(KnowRoomTypes.Kitchen.tag)
        @JvmField
        val office = RoomTypeRegistry.register(KnowRoomTypes.Office.tag)
        @JvmField
        val toilet = RoomTypeRegistry.register(KnowRoomTypes.Toilet.tag)
        @JvmField
        val nursery = RoomTypeRegistry.register(KnowRoomTypes.Nursery.tag)
        @JvmField
        val other = RoomTypeRegistry.register(KnowRoomTypes.Other.tag)
        @JvmField
        val otherRoom = RoomTypeRegistry.register(KnowRoomTypes.OtherRoom.tag)
    }
}
