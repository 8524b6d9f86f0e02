package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list

/**
 * Adapts the callbacks' onItemClick to the one-argument click callback of the sensor list; a
 * receiver of another type fails the cast.
 */
class LeakageSensorItemClickReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function1<Int, kotlin.Any?> {

    override fun invoke(p1: Int) {

        val _this = receiver as LeakageSensorList.ScreenCallbacks

        return _this.onItemClick(p1)
    }

}
