/*
 * Bound function reference that, given a slug, loads the legal documents for the receiver view
 * model's current locale and returns them as one sorted list. Invoke throws ClassCastException
 * unless the argument is a String and the receiver a MonetizationPackageBundleDetailsViewModel.
 */
package com.zenbetor.vicare.screen.monetization.bundles

import io.reactivex.internal.operators.mixed.SingleFlatMapObservable
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.MultiInterfaceAdapter
import unnamed.RxFunctionAdapter

internal class LegalDocumentsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val slug = p1 as String
        val viewModel = receiver as MonetizationPackageBundleDetailsViewModel
        val documents = viewModel.legalDocumentsRepository.fetchDocuments(viewModel.localeProvider.currentLocale(), slug)
        // The fetched result is flattened into a stream of items, then collected into a single
        // list sorted by natural order, so each item must be Comparable.
        return SingleFlatMapObservable(documents, RxFunctionAdapter(MultiInterfaceAdapter(18), 11)).toSortedList()
    }
}
