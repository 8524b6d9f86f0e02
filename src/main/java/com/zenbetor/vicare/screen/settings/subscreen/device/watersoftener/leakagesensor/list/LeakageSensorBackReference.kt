package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list

/**
 * The toolbar's up action as a function reference: runs the callbacks' onBackClick, as the
 * screen's navigation icon does. A receiver of another type fails the cast.
 */
class LeakageSensorBackReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as LeakageSensorList.ScreenCallbacks

        return _this.onBackClick()
    }

}
