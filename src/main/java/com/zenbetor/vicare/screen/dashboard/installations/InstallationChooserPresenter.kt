/*
 * Runs the installation chooser dialog. When the view state has no installations, onStart loads
 * them from the repository, maps them to chooser items and stores them in viewState before the
 * success consumer runs. onVisibilityChanged shows the stored list again. saveState returns the
 * same ViewState, so a presenter built from restored state with a non-empty list skips the load.
 * Row clicks dismiss the dialog, track the choice and save credentials, and onItemSelected keeps
 * at most one item expanded.
 */
package com.zenbetor.vicare.screen.dashboard.installations

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.Environment
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.dashboard.installations.list.GatewayChooserItem
import com.zenbetor.vicare.screen.dashboard.installations.list.InstallationChooserItem
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import unnamed.CallbackConsumer2
import unnamed.DeviceNameFormatter
import unnamed.HelpItem
import unnamed.InstallationChooserContract
import unnamed.InstallationChooserView
import unnamed.DispatchingConsumer
import unnamed.LambdaDispatcher9
import unnamed.InstallationRepository
import unnamed.InstallationTitleResolver
import unnamed.SettingsNavigationStore
import unnamed.StringParameter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleDoOnSuccess

internal class InstallationChooserPresenter(
        view: InstallationChooserView,
        val installationRepository: InstallationRepository,
        val resourceProvider: DeviceNameFormatter,
        val settingsStore: InstallationTitleResolver,
        private val session: Session,
        private val selectionStore: SettingsNavigationStore,
        var viewState: InstallationChooserScreen.ViewState
) : AbstractScreenPresenter<InstallationChooserView>(view), InstallationChooserContract {

    override fun getScreenName(): String = "system_switch_dialog"

    override fun onRowClick(cp: HelpItem) {
        // Any HelpItem that is not a GatewayChooserItem throws ClassCastException here.
        val item = cp as GatewayChooserItem
        val iid = item.installationId
        // The dialog is dismissed before tracking and before credentials are saved.
        view.dismiss()
        AnalyticsTracker.trackUserAction("system_switched", AnalyticsNames.UserAction.PressRow, null)
        // The extra demo event is sent only in the Demo environment and only for that single
        // installation id.
        if(session.environment == Environment.Demo && iid == "savings-assistant") {
            AnalyticsTracker.trackEventWithParams("demo_selection_tile_action", StringParameter("installationId", iid))
        }
        installationRepository.saveCredentials(iid, item.gatewayId)
    }

    override fun onCancel() {
        AnalyticsTracker.trackEvent("system_switch_cancel")
        // Cancelling clears the selection store and saves no credentials.
        selectionStore.clear()
    }

    override fun saveState(): Parcelable {
        return viewState
    }

    override fun onStart() {
        super.onStart()
        // A non-empty list, for example restored from saved state, skips the repository call
        // entirely.
        if(viewState.installations.isEmpty()) {
            val installations = installationRepository.getInstallations()
            // LambdaDispatcher9 kind 25 turns the installations into chooser items.
            val items = io.reactivex.internal.operators.single.SingleMap(installations,
                    Function<Any, List<InstallationChooserItem>> {
                        @Suppress("UNCHECKED_CAST")
                        (LambdaDispatcher9(this, 25).invoke(it) as List<InstallationChooserItem>)
                    })
            // doOnSuccess runs before the downstream success consumers, so viewState already holds
            // the items when they are shown.
            val savedItems = SingleDoOnSuccess(items, Consumer(::saveInstallations))
            // DispatchingConsumer kind 16 keeps the subscription; CallbackConsumer2 kind 15 shows
            // the saved list.
            val observer = SafeSingleObserver<List<InstallationChooserItem>>()
            observer.addDisposableConsumer(Consumer { DispatchingConsumer(this, 16).accept(it) })
            observer.addSuccessConsumer(Consumer { CallbackConsumer2(this, 15).accept(it) })
            savedItems.subscribe(observer)
        }
    }

    private fun saveInstallations(list: List<InstallationChooserItem>) {
        // Clear followed by addAll replaces the contents in place, keeping the list object that
        // the val in ViewState refers to.
        viewState.installations.clear()
        viewState.installations.addAll(list)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // While the list is empty, nothing is shown here.
        if(viewState.installations.isNotEmpty()) {
            view.showInstallations(viewState.installations)
        }
    }

    /**
     * Tapping an expanded item collapses only that item. Tapping a collapsed one while another is
     * expanded expands only the tapped item and refreshes all rows; otherwise only that item
     * expands. Example: [A expanded, B] and a tap on index 1 gives [A collapsed, B expanded] and
     * refreshItems. An out-of-range index throws.
     */
    override fun onItemSelected(index: Int) {
        val isExpanded = viewState.installations[index].isExpanded
        // Computed before any item changes, so it still includes the tapped item's old state.
        val hasSelectedItems = viewState.installations.any { it.isExpanded }
        if (isExpanded) {
            viewState.installations[index].isExpanded = false
            view.refreshItem(index)
        } else if (hasSelectedItems) {
            viewState.installations.forEachIndexed { i, inst -> inst.isExpanded = (i == index) }
            view.refreshItems()
        } else {
            viewState.installations[index].isExpanded = true
            view.refreshItem(index)
        }
    }
}
