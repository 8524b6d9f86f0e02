/*
 * Wraps FinanceAnalysisView.onNotificationLinkClick as a one-argument function object bound to a
 * receiver. The constructor passes its reference metadata straight to FunctionReferenceImpl.
 */
package com.zenbetor.vicare.screen.analysis.finance

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FinanceAnalysisView

private class FinanceAnalysisItemConverterOnNotificationLinkClick(arity: Int, receiver: Any?, owner: Class<*>, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<FinanceAnalysisScreen.NotificationLinkType, Any?> {
    /**
     * The link type is forwarded unchanged; a receiver of any other type makes the cast throw.
     */
    override fun invoke(type: FinanceAnalysisScreen.NotificationLinkType) {
        (this.receiver as FinanceAnalysisView).onNotificationLinkClick(type)
    }
}
