/*
 * Wraps FinanceAnalysisView.setExpandableState as a one-argument function object bound to a
 * receiver, taking the ExpandableListWidget state to apply.
 */
package com.zenbetor.vicare.screen.analysis.finance

import com.zenbetor.vicare.view.expandable.ExpandableListWidget
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FinanceAnalysisView

private class FinanceAnalysisItemConverterSetExpandableState(arity: Int, receiver: Any?, owner: Class<*>, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<ExpandableListWidget.State, Any?> {
    /**
     * The state is forwarded as given, and the cast fails if the receiver is not a
     * FinanceAnalysisView.
     */
    override fun invoke(state: ExpandableListWidget.State) {
        (this.receiver as FinanceAnalysisView).setExpandableState(state)
    }
}
