/*
 * Wraps FinanceAnalysisView.onRefresh as a zero-argument function object bound to a receiver, so a
 * refresh can be triggered later.
 */
package com.zenbetor.vicare.screen.analysis.finance

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FinanceAnalysisView

private class FinanceAnalysisItemConverterOnRefresh(arity: Int, receiver: Any?, owner: Class<*>, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The receiver is cast on each call, so it must be a FinanceAnalysisView.
     */
    override fun invoke() {
        (this.receiver as FinanceAnalysisView).onRefresh()
    }
}
