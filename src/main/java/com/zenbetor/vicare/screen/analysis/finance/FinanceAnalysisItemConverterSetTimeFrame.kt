/*
 * Wraps FinanceAnalysisView.setTimeFrame as a one-argument function object bound to a receiver,
 * carrying the receiver and reference metadata given to the constructor.
 */
package com.zenbetor.vicare.screen.analysis.finance

import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FinanceAnalysisView

private class FinanceAnalysisItemConverterSetTimeFrame(arity: Int, receiver: Any?, owner: Class<*>, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<TimeFrame, Any?> {
    /**
     * The time frame is forwarded as given, and a receiver of any other type makes the cast throw.
     */
    override fun invoke(timeFrame: TimeFrame) {
        (this.receiver as FinanceAnalysisView).setTimeFrame(timeFrame)
    }
}
