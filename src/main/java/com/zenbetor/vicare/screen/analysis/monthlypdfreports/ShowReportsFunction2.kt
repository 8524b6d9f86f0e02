/*
 * Requests a report using the given report's type, token and month, plus a country code taken from
 * the presenter's lazyFallbackMessage. The request is passed the source's awaitReady result
 * through f, then wrapped as a Completable that ignores any success value. That Completable is
 * handed a SafeCompletableObserver through b, and only disposable and error consumers are attached
 * to the observer.
 */
package com.zenbetor.vicare.screen.analysis.monthlypdfreports

import io.reactivex.internal.operators.completable.CompletableFromSingle
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport
import unnamed.DispatchingConsumer
import unnamed.PresenterDisposableConsumer

internal class ShowReportsFunction2(
    private val receiver: MonthlyPdfReportsPresenter
) : (MonthlyPdfReport) -> Unit {
    override fun invoke(monthlyPdfReport: MonthlyPdfReport) {
        val model = receiver.pendingRequestSource

        val reportType = monthlyPdfReport.reportType
        val token = monthlyPdfReport.token

        val yearMonth = monthlyPdfReport.yearMonth

        val lazyCountryCode = receiver.lazyFallbackMessage
        // Each invoke reads the lazy value here, and a value that is not a String fails this cast.
        val countryCode = lazyCountryCode.value as String

        val reportRequest = model.requestReport(
            reportType = reportType,
            token = token,
            month = yearMonth,
            countryCode = countryCode
        )

        val precondition = model.awaitReady()
        val delayedRequest = reportRequest.f(precondition)

        val completable = CompletableFromSingle(delayedRequest)

        val cb = SafeCompletableObserver()
        val presenterDisposableConsumer = PresenterDisposableConsumer(receiver, 5)
        cb.addDisposableConsumer(presenterDisposableConsumer)
        val dispatchingConsumer = DispatchingConsumer(receiver, 20)
        cb.addErrorConsumer(dispatchingConsumer)

        completable.b(cb)
    }
}
