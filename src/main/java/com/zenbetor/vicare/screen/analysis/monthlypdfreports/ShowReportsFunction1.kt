/*
 * Runs with a report to download. It asks the presenter's pendingRequestSource for that report's
 * download and passes a SafeSingleObserver to the returned object's b method. The observer's
 * disposable, success and error consumers are all built around the presenter.
 */
package com.zenbetor.vicare.screen.analysis.monthlypdfreports

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport
import unnamed.CallbackDispatcher
import unnamed.PresenterConsumer2
import unnamed.ResultConsumer2

internal class ShowReportsFunction1(
    private val receiver: MonthlyPdfReportsPresenter
) : (MonthlyPdfReport) -> Unit {
    override fun invoke(monthlyPdfReport: MonthlyPdfReport) {
        val pendingRequestSource = receiver.pendingRequestSource

        val downloadRequest = pendingRequestSource.downloadReport(monthlyPdfReport)

        val cb = SafeSingleObserver<Any>()
        val presenterConsumer2 = PresenterConsumer2(
            receiver,
            7
        )
        cb.addDisposableConsumer(presenterConsumer2)
        // Unlike the other two consumers, the success consumer also holds the report itself.
        cb.addSuccessConsumer(ResultConsumer2(2, monthlyPdfReport, receiver))
        val sharedCallbackErrorConsumer =
            CallbackDispatcher(receiver, 17)
        cb.addErrorConsumer(sharedCallbackErrorConsumer)

        downloadRequest.b(cb)
    }
}
