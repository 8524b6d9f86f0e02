/*
 * Wraps FinanceAnalysisView.showItems as a one-argument function object bound to a receiver, so a
 * picked property item can later be handed to the view.
 */
package com.zenbetor.vicare.screen.analysis.finance

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FinanceAnalysisView
import unnamed.PickedPropertyItem

private class FinanceAnalysisItemConverterShowItems(arity: Int, receiver: Any?, owner: Class<*>, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<PickedPropertyItem, Any?> {
    /**
     * The item is passed through unchanged, and the cast requires the receiver to be a
     * FinanceAnalysisView.
     */
    override fun invoke(item: PickedPropertyItem) {
        (this.receiver as FinanceAnalysisView).showItems(item)
    }
}
