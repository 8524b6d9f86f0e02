/*
 * Enum of new boiler choices, each constant holding a raw string equal to its name.
 */
package com.zenbetor.platform.api.type

import unnamed.ValueList

enum class NewBoiler(private val rawValue: String) {
    SPECIFY_DURING_DESIGN("SPECIFY_DURING_DESIGN"),
    VD100("VD100"),
    VD100COMBI("VD100COMBI"),
    VD200("VD200"),
    /**
     * Left out of the ValueList below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: ValueList = ValueList(
            "NewBoiler",
            listOf("SPECIFY_DURING_DESIGN", "VD100", "VD100COMBI", "VD200"))
    }
}
