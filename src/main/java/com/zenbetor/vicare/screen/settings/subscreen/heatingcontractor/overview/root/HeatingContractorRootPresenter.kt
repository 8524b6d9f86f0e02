/*
 * Loads the session's contractor ids and keeps the overview's view state in step with them.
 * onStart refreshes the add-button flag, fetches at most two ids once behind a progress bar, and
 * registers for repository callbacks, which onStop removes. Both the fetch result and later
 * callbacks clamp the selected tab to the list. They then pass the ids, the tab and the button
 * flag to the view, or open the contractor start screen when no contractor is left. saveState
 * returns the state so the fragment can restore it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root

import android.os.Parcelable
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorRootScreen.ViewState
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import unnamed.NavigationManager
import unnamed.ContractorRepository
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.HeatingContractorPresenter
import unnamed.HeatingContractorRootView

internal class HeatingContractorRootPresenter constructor(
    view: HeatingContractorRootView,
    initialViewState: ViewState,
    private val contractorSource: ContractorRepository,
    private val baseNavigator: NavigationManager,
    private val featureFlagManager: FeatureFlagManager,
    private val contractorId: String?
) : AbstractScreenPresenter<HeatingContractorRootView>(view),
    HeatingContractorPresenter, ContractorRepository.ContractorsCallback {
    private var viewState: ViewState = initialViewState
    override fun getTitle(): String = TITLE

    override fun saveState(): Parcelable {
        return viewState
    }

    override fun onContractorsLoaded(contractors: List<Contractor>) {
        val ids = contractors.map { it.id }
        val state = viewState
        // Callbacks that come before the first fetch are ignored, and so are lists equal to the
        // current one. Example: state ids [a, b] with SECOND selected and a callback with [a]
        // gives ids [a], and the tab is clamped to fromIndex(0), which is FIRST.
        if (state.dataFetched && state.contractorIds != ids) {
            if (ids.isEmpty()) {
                baseNavigator.openContractorStart(true)
            } else {
                viewState = state.copy(contractorIds = ids)
                if (viewState.selectedTab.index > ids.size - 1) {
                    viewState = viewState.copy(selectedTab = HeatingContractorRootTab.fromIndex(ids.size - 1))
                }
                view.showContractors(ids, viewState.selectedTab, viewState.addContractorVisible)
            }
        }
    }

    override fun onAddContractorClick() {
        // The limit is two contractors, which matches the take(2) in onStart and the two tab
        // values.
        if (viewState.contractorIds.size >= 2L) {
            view.showLimitDialog()
        } else {
            baseNavigator.openChooseContractor()
        }
    }

    override fun onStart() {
        super.onStart()

        // Read on every start, so a flag change takes effect when the screen comes back.
        viewState = viewState.copy(
            addContractorVisible = !featureFlagManager.getBooleanValue(FeatureFlag.HideContractorSearchFlag.INSTANCE)
        )

        disposables.add(
            // The repository declares the raw single type; it emits the contractor list.
            @Suppress("UNCHECKED_CAST")
            (contractorSource.watchContractors() as Single<List<Contractor>>)
                .flatMapObservable { Observable.fromIterable(it) }
                .map(Contractor::id).take(2L).toList()
                .compose(::withProgressBar)
                .subscribeBy(onError = { handleFetchDataError(it) }, onSuccess = ::handleFetchDataSuccess)
        )

        // Registered after the fetch subscription; onContractorsLoaded drops callbacks until
        // dataFetched is true.
        contractorSource.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        contractorSource.removeListener(this)
    }

    override fun showTab(tab: HeatingContractorRootTab) {
        // Only records the tab so that it survives saveState; nothing is sent to the view.
        if (tab != viewState.selectedTab) {
            viewState = viewState.copy(selectedTab = tab)
        }
    }

    private fun handleFetchDataError(error: Throwable) {
        // Fetch errors leave the current state unchanged
    }

    private fun handleFetchDataSuccess(contractorIds: List<String>) {
        val newState = viewState
        // On the first fetch the tab comes from the position of the contractorId argument: ids [a,
        // b] with argument b give index 1, which is SECOND, and a missing or null argument gives
        // FIRST. Later fetches only replace the ids.
        viewState = if (newState.dataFetched) newState.copy(contractorIds = contractorIds) else {
            val selectedTabIndex = contractorIds.indexOf(contractorId)
                .let { if (it == -1) HeatingContractorRootTab.FIRST.index else it }
            newState.copy(
                selectedTab = HeatingContractorRootTab.fromIndex(selectedTabIndex),
                contractorIds = contractorIds,
                dataFetched = true
            )
        }
        // With an empty list the chosen index 0 is greater than -1, so fromIndex(-1) runs, logs an
        // error and returns FIRST before the start screen opens.
        if (viewState.selectedTab.index > contractorIds.size - 1) {
            viewState =
                viewState.copy(selectedTab = HeatingContractorRootTab.fromIndex(contractorIds.size - 1))
        }
        if (contractorIds.isEmpty()) {
            baseNavigator.openContractorStart(true)
        } else {
            view.showContractors(viewState.contractorIds, viewState.selectedTab, viewState.addContractorVisible)
        }
    }

    companion object {
        private const val TITLE = "contractor_overview_root"
    }
}
