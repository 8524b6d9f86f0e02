/*
 * Turns a gateway load result into the outcome of a CompletableSubject. On success the subject
 * waits for the owner's start completable. Error and no-session first call the owner's view and
 * then fail or complete the subject.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import io.reactivex.subjects.CompletableSubject

internal class InstallationLoadCallback(
    private val owner: InstallationLoader,
    private val completable: CompletableSubject,
) : AbstractAppWidgetPresenter.GatewayCallback {
    override fun onSuccess(model: GatewayModel) = loadInstallation(completable)

    override fun onError() {
        owner.view.stop()
        completable.onError(Exception("Installation couldn't be loaded!"))
    }

    override fun onNoSession() {
        owner.view.unmute()
        completable.onComplete()
    }

    private fun loadInstallation(completable: CompletableSubject) {
        // The subscription's disposable is handed to owner.refreshTrigger.add. The subject ends
        // only when start completes or fails.
        owner.start.subscribe(
            SafeCompletableObserver()
                .apply { addDisposableConsumer(owner.refreshTrigger::add) }
                .apply { addErrorConsumer { completable.onError(it) } }
                .apply { addCompleteAction { completable.onComplete() } }
        )
    }
}
