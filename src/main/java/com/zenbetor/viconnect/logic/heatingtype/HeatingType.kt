/*
 * Each heating type carries degrees and a raw name; Floor, Mixed and Unknown share 45.
 */
package com.zenbetor.viconnect.logic.heatingtype

enum class HeatingType(val degrees: Float, val rawName: String) {

    Floor(45f, "floor heating"),
    Radiators(70f, "radiators"),
    Mixed(45f, "both"),
    Unknown(45f, "undefined")
}
