/*
 * A property reference to the time zone of an Installation, carrying the getter's JVM name and
 * signature.
 */
package com.zenbetor.viconnect.logic.analysis.history

import com.zenbetor.viconnect.logic.installation.value.Installation

import java.util.TimeZone

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to [Installation.timeZone].
 */
private object TimeZoneProperty : PropertyReference1Impl(
    Installation::class, "timeZone", "getTimeZone()Ljava/util/TimeZone;"
) {
    /**
     * Any receiver that is not an Installation makes this cast throw.
     */
    override fun get(receiver: Any?): TimeZone = (receiver as Installation).timeZone
}
