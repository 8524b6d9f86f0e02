/*
 * A one-argument function that casts its argument to Single and its receiver to
 * DhwSavingCalculatorPresenter, then returns the result of fetchCurrency. A wrong type in either
 * place throws ClassCastException.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw

import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.Single


class LazyFetchCurrencyFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val installation = p1 as Single<*>
        return (receiver as DhwSavingCalculatorPresenter).fetchCurrency(installation)
    }
}
