/*
 * Backs the support contact flows: sending a support request with an optional log-file attachment,
 * sending rated feedback, and assembling email data for a smart note or a device error. Gateway
 * and installation IDs come from the injected repository. Email data is built by zipping the user,
 * the installation model, the installation address and the analyzed error, then passing them to
 * errorAnalyzer.createEmailIntentData.
 */
package com.zenbetor.vicare.service.error.impl

import android.content.res.Resources

import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.supportrequest.SupportRequestService.SupportRequestData

import io.reactivex.internal.operators.maybe.MaybeCreate
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import io.reactivex.internal.operators.single.SingleMap

import java.util.concurrent.atomic.AtomicReference

import unnamed.FileLogUtils as AnalyticsManager
import io.reactivex.Completable
import unnamed.ErrorAnalyzer
import unnamed.Feedback
import unnamed.FeedbackRequest
import unnamed.DeviceInfo2
import io.reactivex.Maybe
import unnamed.Preconditions
import io.reactivex.schedulers.Schedulers
import unnamed.SupportRequestSource as ServiceContactManager
import unnamed.InstallationRepository
import io.reactivex.Single
import unnamed.SupportRequest
import com.zenbetor.viconnect.logic.supportrequest.SupportRequestService
import unnamed.UserRepository2
import unnamed.ContractorRepository as UserService
import unnamed.ErrorReporter.throwIllegalState
import unnamed.CommonHelpers2
import unnamed.ViconnectApi
import java.io.File

class ServiceContactManagerImpl(
    private val contextProvider: UserRepository2,
    private val sessionManager: InstallationRepository,
    internal val installationModelManager: InstallationModelManager,
    private val userRepository: UserService,
    private val installationInfo: DeviceInfo2,
    private val supportRequestService: ViconnectApi,
    private val resources: Resources,
    internal val errorAnalyzer: ErrorAnalyzer,
    private val analyticsManager: AnalyticsManager
) : ServiceContactManager {
    /**
     * Maps each contractor emission to its user.
     */
    override fun createRequest(): SingleMap<*, *> {
        return SingleMap(userRepository.watchContractors()) { it.user }
    }

    override fun sendSupportRequest(data: SupportRequestData): Completable {
        val gwId = sessionManager.getGatewayId()
        val installationId = sessionManager.getInstallationId()
        // Both IDs are required; if either is null, nothing is sent and the failed task with the
        // message below is returned instead.
        return if (gwId != null && installationId != null) {
            val requestData = SupportRequest(data.phoneModel, data.osVersion, data.message, gwId, installationId)
            val sendRequest = supportRequestService::submitFeedback
            // Emits the file returned by analyticsManager.provide(), with the work scheduled on
            // the computation scheduler.
            val appInstanceId = MaybeCreate<File> {
                it.onSuccess(analyticsManager.provide())
            }
                .subscribeOn(Schedulers.computation())
            // When no log file is emitted or reading it fails, the request is sent without attachment.
            // The log file is touched only after the send completes, and defer delays that call until
            // then.
            io.reactivex.internal.operators.maybe.MaybeMap(appInstanceId) { id -> requestData.copy(attachment = id) }
                .toSingle(requestData)
                .onErrorReturnItem(requestData)
                .flatMapCompletable(sendRequest)
                .andThen(Completable.defer { analyticsManager.updateTouchTimestamp() })
        } else {
            CommonHelpers2.failedTask("Installation ID or gateway ID not present")
        }
    }

    /**
     * Turns each contractor emission into the email info that errorAnalyzer derives from it.
     */
    override fun createFlow(): SingleFlatMapMaybe<*, *> {
        return SingleFlatMapMaybe(userRepository.watchContractors()) { contractors ->
            errorAnalyzer.getEmailInfo(contractors)
        }
    }

    override fun buildSmartNoteEmail(note: BackendSmartNote): Single<EmailIntentBuilder.EmailIntentData> {
        return buildEmail(note, null)
    }

    override fun buildEmailMessage(data: Feedback): Completable {
        val feedback  = data.message
        val version = installationInfo.osVersion
        val deviceName = installationInfo.deviceName
        val submittedFrom = data.source
        // A rating of 0 means "not given" and is sent as null, while any other value is sent as
        // is: stabilityRating 4 stays 4 and 0 becomes null.
        val stabilityScore: Int? = data.stabilityRating.let { if (it == 0) null else it }
        val designScore: Int? = data.designRating.let { if (it == 0) null else it }
        val functionalityScore: Int? = data.functionalityRating.let { if (it == 0) null else it }
        val requestData = FeedbackRequest(
            deviceName,
            version,
            feedback,
            stabilityScore,
            designScore,
            functionalityScore,
            submittedFrom,
        )
        return supportRequestService.sendFeedback(requestData)
    }

    override fun buildDeviceErrorEmail(model: DeviceError): Single<EmailIntentBuilder.EmailIntentData> {
        return buildEmail(null, model)
    }

    /**
     * At least one input must be non-null, and with both null this calls throwIllegalState. The
     * smart-note path passes a null device error, and the device-error path passes a null note.
     */
    fun buildEmail(note: BackendSmartNote?, deviceError: DeviceError?): Single<EmailIntentBuilder.EmailIntentData> {
        return if (note == null && deviceError == null) {
            throwIllegalState("Cannot create intent from input params")
        } else {
            // AtomicReference holds a value that may be missing, so the zip below always gets an item
            val gateway = io.reactivex.internal.operators.maybe.MaybeMap(sessionManager.getActiveInstallation()) {
                // With no active installation, toSingle supplies an empty reference, so get()
                // later yields null rather than the Single completing empty.
                AtomicReference(it.address)
            }.toSingle(AtomicReference(null))
            // Without a device error, the error slot is an empty reference, so the zip still
            // receives four items.
            val error = if (deviceError == null) {
                Single.just(AtomicReference(null))
            } else {
                MaybeFlatMapSingle(Maybe.fromCallable { deviceError }) { analyzed ->
                    errorAnalyzer.analyze(analyzed)
                }
            }
            val user = this.contextProvider.getUser()
            val model = installationModelManager.observeInstallation()
            // The zip waits for all four sources and fails if any of them fails; the raw
            // deviceError and note are passed alongside the analyzed result.
            Single.zip(user, model, gateway, error) { currentUser, installationModel, gatewayReference, errorReference ->
                errorAnalyzer.createEmailIntentData(
                    currentUser,
                    installationModel,
                    gatewayReference.get(),
                    errorReference.get(),
                    deviceError,
                    note,
                )
            }
        }
    }
}
