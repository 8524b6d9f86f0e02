/*
 * A function reference that, when invoked with no arguments, calls showError on its bound
 * receiver.
 */
package com.zenbetor.vicare.screen.details.pricetrend

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowErrorReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Fails with ClassCastException unless the bound receiver is a PriceTrendDetailsView.
     */
    override fun invoke() {
        (receiver as PriceTrendDetailsView).showError()
    }
}
