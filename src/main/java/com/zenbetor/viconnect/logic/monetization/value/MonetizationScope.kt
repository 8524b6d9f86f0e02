/*
 * Mutable serializable scope of two strings whose equality and hash both use resourceName and id,
 * so it works as a map key once both are set.
 */
package com.zenbetor.viconnect.logic.monetization.value

import java.io.Serializable

class MonetizationScope: Serializable {
    lateinit var resourceName: String
    lateinit var id: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonetizationScope) return false

        if (resourceName != other.resourceName) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Reading a lateinit property before it is assigned throws, so hashCode, equals and
        // toString need both fields set first.
        var result = resourceName.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonetizationScope(resourceName=$resourceName, id=$id)"
    }

    companion object {
        /**
         * The scope of the empty subscription state: both names are empty.
         */
        @JvmField
        val EMPTY = MonetizationScope().apply {
            resourceName = ""
            id = ""
        }
    }


}
