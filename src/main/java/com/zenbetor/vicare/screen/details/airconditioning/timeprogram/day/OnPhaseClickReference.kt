package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day

import unnamed.AirConditioningDayScreen

/**
 * A clicked phase of the day list as a function reference: hands the phase to the screen's
 * showPhase. A receiver of another type fails the cast.
 */
class OnPhaseClickReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function1<AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase, kotlin.Any?> {

    override fun invoke(phase: AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase) {

        val _this = receiver as AirConditioningDayScreen

        return _this.showPhase(phase)
    }

}
