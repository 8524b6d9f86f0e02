/*
 * Enum of work types with raw strings equal to their names; UNKNOWN__ is missing from the private
 * ValueList.
 */
package com.zenbetor.platform.api.type

import unnamed.ValueList

enum class WorkType(private val rawValue: String) {
    RETRO_FIT("RETRO_FIT"),
    NEW_CONSTRUCTION("NEW_CONSTRUCTION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: ValueList = ValueList(
            "WorkType",
            listOf("RETRO_FIT", "NEW_CONSTRUCTION"))
    }
}
