/*
 * Function reference that logs an incoming notification at debug level and then calls
 * notifyOutsideTemperature on the receiving widget manager's updater.
 */
package com.zenbetor.widget.domain.service

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WidgetManagerOutsideTemperatureRef : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Passes all six reference parameters unchanged to FunctionReferenceImpl; the receiver given
     * here is what invoke later casts to WidgetManagerImpl.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : super(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    ) {
    }

    override fun invoke(value: Any?): Any? {
        val notification = value as WidgetManagerImpl.Notification
        val widgetManager = this.receiver as WidgetManagerImpl
        WidgetManagerImpl.Companion.LOG.debug("notifyOutsideTemperatureWidget: %s", notification)
        widgetManager.widgetUpdater.notifyOutsideTemperature()
        return Unit
    }
}
