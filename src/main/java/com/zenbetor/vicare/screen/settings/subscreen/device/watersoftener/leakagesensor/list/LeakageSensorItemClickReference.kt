package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the callbacks' onItemClick to the one-argument click callback of the sensor list; a
 * receiver of another type fails the cast.
 */
class LeakageSensorItemClickReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Int, Any?> {
    override fun invoke(itemKey: Int) {
        (receiver as LeakageSensorList.ScreenCallbacks).onItemClick(itemKey)
    }
}
