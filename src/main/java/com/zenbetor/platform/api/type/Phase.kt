/*
 * Enum of project phases declared from LEAD to COMMISSIONING, each with a raw string equal to its
 * name.
 */
package com.zenbetor.platform.api.type

import unnamed.ValueList

enum class Phase(private val rawValue: String) {
    LEAD("LEAD"),
    EVALUATION("EVALUATION"),
    DESIGN("DESIGN"),
    INSTALLATION("INSTALLATION"),
    COMMISSIONING("COMMISSIONING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Omits UNKNOWN__.
         */
        private val type: ValueList = ValueList(
            "Phase",
            listOf("LEAD", "EVALUATION", "DESIGN", "INSTALLATION", "COMMISSIONING"))
    }
}
