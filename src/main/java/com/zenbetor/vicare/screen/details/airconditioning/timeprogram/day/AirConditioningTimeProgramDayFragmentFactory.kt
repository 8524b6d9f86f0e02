/*
 * A singleton function object that creates a new day fragment on each call.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day

internal object AirConditioningTimeProgramDayFragmentFactory : () -> AirConditioningTimeProgramDayFragment by { AirConditioningTimeProgramDayFragment() }
