/*
 * Serializable pair of the selected circuit index and the heating-curve season.
 */
package com.zenbetor.viconnect.logic.heatingcurve.value

import java.io.Serializable

data class HeatingCurveSettings(val selectedCircuitIndex: Int,
                                val season: HeatingCurveSeason) : Serializable
