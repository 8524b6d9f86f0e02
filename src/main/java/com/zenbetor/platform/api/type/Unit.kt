/*
 * Enum of measurement systems; the private ValueList names METRIC and IMPERIAL but not UNKNOWN__.
 */
package com.zenbetor.platform.api.type

import unnamed.ValueList

enum class Unit(private val rawValue: String) {
    METRIC("METRIC"),
    IMPERIAL("IMPERIAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: ValueList = ValueList(
            "Unit",
            listOf("METRIC", "IMPERIAL"))
    }
}
