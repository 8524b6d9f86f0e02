package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AirConditioningDayScreen

/**
 * A clicked phase of the day list as a function reference: hands the phase to the screen's
 * showPhase. A receiver of another type fails the cast.
 */
class OnPhaseClickReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase, Any?> {
    override fun invoke(phase: AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase) {
        (receiver as AirConditioningDayScreen).showPhase(phase)
    }
}
