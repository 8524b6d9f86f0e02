/*
 * Wraps a function reference whose invoke casts its bound receiver to SummaryPresenter2 and
 * forwards each ChangeRequest to sendRequest, returning that call's result. A receiver of any
 * other type fails with a ClassCastException.
 */
package com.zenbetor.vicare.screen.heatingassistant.summary

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ChangeRequest

internal class PerformChangeRequestsFunction(arity: Int, boundReceiver: Any?, ownerDeclarationClass: Class<*>, name: String, tag: String, flags: Int)
    : FunctionReferenceImpl(arity, boundReceiver, ownerDeclarationClass, name, tag, flags), Function1<ChangeRequest, Any?> {
    override fun invoke(p1: ChangeRequest): Any? = (this.receiver as SummaryPresenter2).sendRequest(p1)
}
