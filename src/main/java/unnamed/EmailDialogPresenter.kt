/*
 * Base presenter for a dialog that starts a support request and then navigates to the heating
 * contractor screen with prepared email data. onStart runs the request and, when nothing is
 * cached, loads the email data; each outcome except a successful data load ends in sendEmail,
 * which hands the current emailIntentData to navigationManager.
 */
package unnamed

import io.reactivex.Single

import android.content.res.Resources
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

abstract class EmailDialogPresenter<V : HeaderDialogView>(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    val navigationManager: NavigationManager,
    @JvmField val resources: Resources,
    dialogView: V,
    val supportRequestSource: SupportRequestSource
) : GatewayModelPresenter<V>(installationModelManager, connectionManager, dialogView), ScheduleRefreshable2 {

    var emailIntentData: EmailIntentBuilder.EmailIntentData? = null
    open val isActive: Boolean = true

    override fun refreshSchedule() = sendEmail()

    abstract fun createEmailData(): Single<EmailIntentBuilder.EmailIntentData>

    open fun hideLoading() {
        // Makes the dialog non-cancelable; onStart calls it before subscribing to anything.
        view.setCancelable(false)
    }

    fun sendEmail() {
        navigationManager.openHeatingContractorRoot(
            popToChooseContractor = false,
            data = emailIntentData
        )
    }

    final override fun onStart() {
        super.onStart()
        hideLoading()

        // Success goes to onTimeout, which subclasses may override, while an error sends the email
        // directly; disposables are collected in subscriptions.
        val request = supportRequestSource.createRequest()
        val requestObserver = SafeSingleObserver<Any>()
        requestObserver.addDisposableConsumer { disposable -> subscriptions.add(disposable) }
        requestObserver.addSuccessConsumer { onTimeout() }
        requestObserver.addErrorConsumer { sendEmail() }
        request.subscribe(requestObserver)

        // Email data is loaded only while none is cached, so a restart reuses it; until it
        // arrives, sendEmail passes null.
        if (emailIntentData == null) {
            val emailData = createEmailData()
            val emailObserver = SafeSingleObserver<EmailIntentBuilder.EmailIntentData>()
            emailObserver.addDisposableConsumer { disposable -> subscriptions.add(disposable) }
            emailObserver.addSuccessConsumer { data -> emailIntentData = data }
            emailObserver.addErrorConsumer { sendEmail() }
            emailData.subscribe(emailObserver)
        }
    }

    open fun onTimeout() = sendEmail()
}
