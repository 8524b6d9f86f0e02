/*
 * One shift and slope pair, applied through the named feature and command.
 */
package com.zenbetor.viconnect.logic.smartheatingcurve

import java.io.Serializable

data class SetParameter(
    val feature: String,
    val commandName: String,
    val shift: Float,
    val slope: Float
) : Serializable
