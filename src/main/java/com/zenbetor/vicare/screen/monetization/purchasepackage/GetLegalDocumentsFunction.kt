package com.zenbetor.vicare.screen.monetization.purchasepackage

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable
import unnamed.PurchasePackageViewModel

/**
 * Loads the legal documents of a product and returns them as a sorted list.
 */
class GetLegalDocumentsFunction(private val receiver: PurchasePackageViewModel) {
    /**
     * Sorts by the documents' natural order, so their type must be Comparable. An empty fetch
     * result gives an empty list rather than an error.
     */
    fun invoke(productId: String) =
        // Flattens the loaded documents and collects them again into a sorted list
        SingleFlatMapObservable(
            receiver.billingClient.fetchLegalDocuments(receiver.session.getUserID(), productId),
            Function { documents -> Observable.fromIterable(documents) }
        ).toSortedList()
}
