/*
 * Enum of boiler families with matching raw strings; the private ValueList lists every constant
 * except UNKNOWN__.
 */
package com.zenbetor.platform.api.type

import unnamed.ValueList

enum class BoilerFamily(private val rawValue: String) {
    NONE("NONE"),
    B1KE("B1KE"),
    B1HE("B1HE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: ValueList = ValueList(
            "BoilerFamily",
            listOf("NONE", "B1KE", "B1HE"))
    }
}
