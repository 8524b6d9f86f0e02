/*
 * Submits a support request through an API service resolved from the current session. The request
 * is built from the caller's device data plus two fixed literal fields. On the io scheduler it
 * first runs api.provide() and discards its value, then submits the request. Only after the
 * submission succeeds does it call api.updateTouchTimestamp().
 */
package com.zenbetor.viconnect.logic.supportrequest

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import unnamed.AuthManager
import unnamed.ComponentSessionResolver
import unnamed.FileLogUtils
import unnamed.SupportRequest

class InstallationCommissioningSupportRequestManager(private val api: FileLogUtils,
                                                     private val requestFactory: ComponentSessionResolver,
                                                     private val sessionProvider: AuthManager
) : SupportRequestService {

    override fun sendSupportRequest(requestData: SupportRequestService.SupportRequestData): Completable {
        val supportRequest = SupportRequest(
            requestData.phoneModel,
            requestData.osVersion,
            requestData.message,
            "0",
            "unknown"
        )
        // The session and service are resolved when this method is called, not when the returned
        // Completable is subscribed.
        val session = sessionProvider.session
        val apiService = requestFactory.resolve(session)
        val callApiSendSupportRequest: (SupportRequest) -> Completable = {
            apiService.submitFeedback(it)
        }
        // An error from provide() ends the chain before anything is submitted; defer keeps
        // updateTouchTimestamp from running when the chain is assembled.
        return Maybe.create<Any> { emitter -> emitter.onSuccess(api.provide()) }
            .subscribeOn(Schedulers.io())
            .map { _: Any -> supportRequest }
            .defaultIfEmpty(supportRequest)
            .defaultIfEmpty(supportRequest)
            .flatMapCompletable(callApiSendSupportRequest)
            .andThen(Completable.defer { api.updateTouchTimestamp() })
    }
}
