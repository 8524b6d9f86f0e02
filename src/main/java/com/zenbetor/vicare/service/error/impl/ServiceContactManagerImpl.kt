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

import unnamed.AnalyticsManager
import io.reactivex.Completable
import unnamed.ErrorAnalyzer
import unnamed.Feedback
import unnamed.FeedbackRequest
import unnamed.InstallationInfo
import io.reactivex.Maybe
import unnamed.Preconditions
import unnamed.SchedulerHolder
import unnamed.ServiceContactManager
import unnamed.SessionManager
import io.reactivex.Single
import unnamed.SupportRequest
import com.zenbetor.viconnect.logic.supportrequest.SupportRequestService
import unnamed.UserProvider
import unnamed.UserService
import unnamed.ErrorReporter.illegalState

/**
 * Builds and sends support requests, feedback and prefilled email data from the current session,
 * user and installation.
 */
class ServiceContactManagerImpl(
    private val contextProvider: UserProvider,
    private val sessionManager: SessionManager,
    internal val installationModelManager: InstallationModelManager,
    private val userRepository: UserService,
    private val installationInfo: InstallationInfo,
    private val supportRequestService: SupportRequestService,
    private val resources: Resources,
    internal val errorAnalyzer: ErrorAnalyzer,
    private val analyticsManager: AnalyticsManager
) : ServiceContactManager {
    override fun createRequest(): a<*, *> {
        return a(userRepository.watchContractors()) { it.user }
    }

    override fun sendSupportRequest(data: SupportRequestData): Completable {
        val gwId = sessionManager.getGatewayId()
        val installationId = sessionManager.getInstallationId()
        // Both ids are required; without either the request is never sent and the result is a
        // failed Completable.
        return if (gwId != null && installationId != null) {
            val requestData = SupportRequest(data.message, data.osVersion, data.phoneModel, gwId, installationId)
            val sendRequest = supportRequestService::sendSupportRequest
            val appInstanceId = MaybeCreate<String> {
                it.onSuccess(analyticsManager.getAppInstanceId())
            }
                .subscribeOn(SchedulerHolder.computation)
            // When no app instance id is emitted, the request is sent without firebaseId. The
            // instance id is reset only after the send completes, and defer delays that call until
            // then.
            io.reactivex.internal.operators.maybe.MaybeMap(appInstanceId) { id -> requestData.copy(firebaseId = id) }
                .n(requestData)
                .n(requestData)
                .g(sendRequest)
                .andThen(Completable.defer { analyticsManager.resetFirebaseInstanceId() })
        } else {
            Preconditions.failedTask("Installation ID or gateway ID not present")
        }
    }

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
        // A rating of 0 means not rated and is sent as null, so the same applies to the two scores
        // below.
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
        return supportRequestService.updateProfile(requestData)
    }

    override fun buildDeviceErrorEmail(model: DeviceError): Single<EmailIntentBuilder.EmailIntentData> {
        return buildEmail(null, model)
    }

    fun buildEmail(note: BackendSmartNote?, deviceError: DeviceError?): Single<EmailIntentBuilder.EmailIntentData> {
        // At least one of note or deviceError must be given; both null fails at once.
        return if (note == null && deviceError == null) {
            illegalState("Cannot create intent from input params")
        } else {
            // AtomicReference holds a value that may be missing, so the zip below always gets an item
            val gateway = io.reactivex.internal.operators.maybe.MaybeMap(sessionManager.observeInstallation()) {
                AtomicReference(it.gateway)
            }.n(AtomicReference(null))
            val error = if (deviceError == null) {
                // Without a device error an empty reference stands in, so the zip below is not
                // left waiting on a missing source.
                Single.just(AtomicReference(null))
            } else {
                MaybeFlatMapSingle(Maybe.fromCallable { deviceError }) { analyzed ->
                    errorAnalyzer.analyze(analyzed)
                }
            }
            val user = this.contextProvider.getUser()
            val model = installationModelManager.getInstallationModel()
            // Emits only once user, model, gateway and error are all available; if any of them
            // fails, the email data fails too.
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
