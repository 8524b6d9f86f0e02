/*
 * Drives the unregister selection screen: it loads the installation list once, marks the user's
 * choice, and removes either an installation or a gateway through InstallationRepository. The
 * current ViewState, a selected model plus the model list, is the shared state. showSelection
 * replaces it, saveState returns it, and loadSelections reuses its models instead of reloading
 * when there are any. Removals run only when a model is selected, and they are bound to the screen
 * with their disposables released on stop.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionModel
import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionScreen
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleMap
import unnamed.RxFunctionAdapter as MapperFunction
import unnamed.DispatchRunnable4 as InstallationRemovedHandler
import unnamed.ConsumerDispatcher2 as SelectionSuccessHandler
import unnamed.ActionConsumer4 as SelectionErrorHandler
import unnamed.ActionConsumer4 as GatewayRemovalErrorHandler
import unnamed.GroupedConsumer as InstallationRemovalErrorHandler

/**
 * Presenter for [UnregisterSelectionScreen].
 *
 */
public class UnregisterSelectionPresenter public constructor(
    private val installationRepository: InstallationRepository,
    private val navigationManager: NavigationManager,
    private val deviceGroupUi: DeviceNameFormatter,
    viewState: UnregisterSelectionScreen.ViewState,
    screen: UnregisterSelectionView2,
) : AbstractScreenPresenter<UnregisterSelectionView2>(screen), UnregisterSelectionActions {
    private val screenId: String = "unregister_selection"

    /**
     * Starts from the constructor value, which can be restored state; when it already holds
     * models, loadSelections does not reload.
     */
    private var viewState: UnregisterSelectionScreen.ViewState = viewState

    public override fun getScreenName(): String = screenId

    public override fun saveState(): Parcelable = viewState

    override fun loadSelections() {
        val modelList = this.viewState.models
        if (modelList.isEmpty()) {
            // firstOrError takes only the first emission; per RxJava, a source that completes
            // empty yields a NoSuchElementException error.
            val installations = installationRepository.observeInstallation().firstOrError()
            val mappedInstallations =
                SingleMap(installations, MapperFunction(InstallationListMapper(this, 15), 12))
            val selections =
                SingleFlatMap(mappedInstallations, FlatMapperFunction(SelectionSourceFactory(this, 11), 22))
            val observer = SafeSingleObserver<Any>()
            observer.addDisposableConsumer(SubscriptionConsumer(this, 6))
            observer.addSuccessConsumer(SelectionSuccessHandler(this, 21))
            observer.addErrorConsumer(SelectionErrorHandler(this, 15))
            selections.subscribe(observer)
        } else {
            // Restored models are shown directly; a saved selection also triggers showLoading, the
            // same call showSelection makes.
            view.showSelection(modelList)

            if (viewState.selectedModel != null) {
                view.showLoading()
            }
        }
    }

    override fun unregisterInstallation() {
        // Tracked before the selection check, so the event is recorded even when nothing is
        // selected and no removal starts.
        AnalyticsTracker.trackNamed(UNREGISTER_ACTION, "unregister_installation_confirmed")
        viewState.selectedModel?.let { installationSelectedModel ->
            val completable = Completable.wrap(
                bindToScreen(installationRepository.removeInstallation(installationSelectedModel.installationId))
            )
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(this::disposeOnStop)
            observer.addCompleteAction(InstallationRemovedHandler(this, 14))
            observer.addErrorConsumer(InstallationRemovalErrorHandler(this, 10))
            completable.subscribe(observer)
        }
    }

    override fun showSelection(model: UnregisterSelectionModel) {
        val event: String =
            if (model.isInstallation) {
                "unregister_installation_selected"
            } else {
                "unregister_gateway_selected"
            }

        AnalyticsTracker.trackNamed(UNREGISTER_ACTION, event)

        val models: List<UnregisterSelectionModel> = viewState.models

        // The new ViewState keeps the same list object, so the isChecked updates below are visible
        // through viewState.models.
        viewState = UnregisterSelectionScreen.ViewState(model, models)

        // Only elements equal to model become checked; if model is not in the list, none ends up
        // checked.
        models.forEach { uiModel ->
            uiModel.isChecked = (uiModel == model)
        }

        view.showLoading()
        view.showSelection(viewState.models)
    }

    override fun onUnregisterClick() {
        // With no selection nothing happens; an installation leads to view.onConfirm(), and
        // anything else leads to view.onCancel().
        viewState.selectedModel?.let { selectedItem ->
            if (selectedItem.isInstallation) {
                AnalyticsTracker.trackNamed(UNREGISTER_ACTION, "unregister_installation")
                view.onConfirm()
            } else {
                AnalyticsTracker.trackNamed(UNREGISTER_ACTION, "unregister_gateway")
                view.onCancel()
            }
        }
    }

    override fun unregisterGateway() {
        AnalyticsTracker.trackNamed(UNREGISTER_ACTION, "unregister_gateway_confirmed")
        viewState.selectedModel?.let { installationSelectedModel ->
            val installationId = installationSelectedModel.installationId
            // The selected model's id serves as the gateway serial, paired with its
            // installationId.
            val gatewaySerial = installationSelectedModel.id
            val completable = Completable.wrap(
                bindToScreen(installationRepository.removeGateway(installationId, gatewaySerial))
            )
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(this::disposeOnStop)
            observer.addCompleteAction(GatewayRemovedHandler(this, 8))
            observer.addErrorConsumer(GatewayRemovalErrorHandler(this, 15))
            completable.subscribe(observer)
        }
    }

    private companion object {
        /**
         * Category shared by every analytics event this presenter tracks.
         */
        private const val UNREGISTER_ACTION: String = "unregister_action"
    }
}
