/*
 * Wraps FinanceAnalysisView.setStartTime as a one-argument function object bound to a receiver, so
 * an Instant can later be pushed to the view.
 */
package com.zenbetor.vicare.screen.analysis.finance

import java.time.Instant
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FinanceAnalysisView

private class FinanceAnalysisItemConverterSetStartTime(arity: Int, receiver: Any?, owner: Class<*>, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Instant, Any?> {
    /**
     * The instant is forwarded unchanged. The Unit result satisfies the Any? return of Function1.
     */
    override fun invoke(instant: Instant) {
        (this.receiver as FinanceAnalysisView).setStartTime(instant)
    }
}
