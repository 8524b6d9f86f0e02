/*
 * Function reference that logs an incoming notification at debug level, then calls notifyDhwBoost
 * on the receiving widget manager's updater.
 */
package com.zenbetor.widget.domain.service

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WidgetManagerDhwBoostRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // A receiver or argument of another type throws ClassCastException before anything is
        // logged.
        val widgetManager = this.receiver as WidgetManagerImpl
        val notification = value as WidgetManagerImpl.Notification
        WidgetManagerImpl.Companion.LOG.debug("notifyDhwBoostWidget: %s", notification)
        widgetManager.widgetUpdater.notifyDhwBoost()
        return Unit
    }
}
