package com.zenbetor.vicare.screen.roomsettings.applyschedule.schedulehandlers.specialized

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.SubjectFactory
import io.reactivex.Single

internal class RoomCopyHandlerSingleFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    /**
     * The cast checks only the raw Single type, so any other argument throws ClassCastException
     * before SubjectFactory.singleFrom runs.
     */
    override fun invoke(argument: Any?): Any {
        val single = argument as Single<Any>
        val result = SubjectFactory.singleFrom(single)
        return result
    }
}
