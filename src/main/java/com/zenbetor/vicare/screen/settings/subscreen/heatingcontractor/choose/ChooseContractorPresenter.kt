/*
 * Runs the heating-contractor selection screen. It loads contractors when the screen becomes
 * visible and the state holds none, or searches for them around a place picked through an
 * autocomplete intent. The list, the empty flag and the selected position are kept in a Parcelable
 * viewState, which saveState returns. Each Rx subscription hands its disposable to disposeOnStop
 * and routes its result into viewState and then the view. Failed loads, empty results and places
 * without coordinates all end in showEmptyState. setTitle or showErrorMessage stores a position,
 * showLoading clears it, and hideLoading saves the contractor at that position.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose

import android.content.Intent
import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.ChooseContractorView
import unnamed.ContractorDetailFragment
import unnamed.ContractorRepository
import unnamed.InstallationRepository
import unnamed.NavigationManager
import unnamed.Navigator
import unnamed.PlaceDetails
import unnamed.PlaceLauncher
import unnamed.PlaceLookup
import unnamed.PlaceRequest
import unnamed.ScreenView

class ChooseContractorPresenter(
    view: ChooseContractorView,
    private val navigator: NavigationManager,
    private val placeRepository: InstallationRepository,
    internal val contractorRepository: ContractorRepository,
    private val activityResults: PlaceLauncher,
    private val placeLookup: PlaceLookup,
    savedInstanceState: ChooseContractorScreen.ViewState
) : AbstractScreenPresenter<ChooseContractorView>(view), ScreenView
{
    // Also the screen name sent with the button-press analytics event in hideLoading.
    override fun getTitle(): String = "contractor_select"

    // Starts as the restored state. A new list or the empty state replaces it whole, so any
    // earlier selection is dropped.
    internal var viewState: ChooseContractorScreen.ViewState = savedInstanceState

    override fun setVisible(isVisible: Boolean)
    {
        super.setVisible(isVisible)

        // Loads only when nothing is cached, so a restored list and selection survive a reshow
        // without a reload. A state with the empty flag holds no contractors, so it loads again.
        if (isVisible && viewState.contractors.isEmpty())
        {
            val contractorsSource = Single.wrap(withProgressBar(contractorRepository.loadContractors()))
            val observer = SafeSingleObserver<List<Contractor>>()
            observer.addDisposableConsumer(::disposeOnStop)
            observer.addSuccessConsumer(::onContractorsFetched)
            observer.addErrorConsumer { showEmptyState() }
            contractorsSource.subscribe(observer)
        }

        if (viewState.showEmptyState)
        {
            showEmptyState()
        }
    }

    internal fun onContractorsFetched(contractors: List<Contractor>)
    {
        // An empty list is handled like a failure.
        if (contractors.isNotEmpty())
        {
            // The new state has no selection, so updateView below calls clearSelection.
            viewState = ChooseContractorScreen.ViewState(contractors = contractors)
            updateView()
            view.showContractors(contractors)
        }
        else
        {
            showEmptyState()
        }
    }

    fun updateView()
    {
        // Draws nothing without contractors, because the empty state is shown separately.
        if (viewState.contractors.isNotEmpty())
        {
            view.showContractorList(viewState.contractors)

            if (viewState.hasSelection)
            {
                // Passes the stored position to the view's showErrorMessage. With no selection
                // (-1), clearSelection runs instead.
                view.showErrorMessage(viewState.selectedContractorPosition)
            }
            else
            {
                view.clearSelection()
            }
        }
    }

    fun showEmptyState()
    {
        // Replaces the whole state, dropping the contractors and any selection.
        viewState = ChooseContractorScreen.ViewState(showEmptyState = true)
        view.showEmptyState()
    }

    override fun setProgress(position: Int)
    {
        // An out-of-range position is logged rather than thrown. For example, position 3 in a
        // 3-item list gives null.
        viewState.contractors.getOrNull(position)?.let { contractor ->

            navigator.activityProvider.let { activityProvider ->
                if (activityProvider.currentActivity() is MainActivity)
                {
                    val activity: AppActivity = activityProvider.currentActivity() as MainActivity
                    val fragment: AppFragment = ContractorDetailFragment()
                    // putSerializable requires Contractor to be Serializable, which ViewState's
                    // parcel writing also relies on.
                    fragment.argumentsOrCreate().putSerializable("key_contractor", contractor)
                    activity.replaceFragment(fragment, "ContractorDetailViewFragment")
                }
                else NavigationManager.logNavigationFailure()
            }

        } ?: run {
            logger.warning("The contractor is not available")
        }
    }

    override fun showLoading()
    {
        // -1 means no selection, so hideLoading saves nothing until a position is stored again.
        viewState = viewState.copy(selectedContractorPosition = -1)
    }

    override fun hideLoading()
    {
        // The event is tracked even when there is no selection and nothing is saved.
        AnalyticsTracker.trackUserAction(title, AnalyticsNames.UserAction.PressButton, null)
        viewState.let { state ->
            state.contractors.getOrNull(state.selectedContractorPosition)?.let { contractor ->
                val completable = Completable.wrap(withProgressBar(contractorRepository.saveContractor(contractor.id)))
                val observer = SafeCompletableObserver()
                observer.addDisposableConsumer(::disposeOnStop)
                observer.addCompleteAction { view.onContractorSaved(contractor) }
                completable.subscribe(observer)
            }
        }
    }

    override fun close()
    {
        // The address is shown only if the Maybe emits; if it completes empty, the view is left as
        // it was.
        val installationAddress = placeRepository.findInstallationAddress()
        val observer = SafeMaybeObserver<String>()
        observer.addDisposableConsumer { disposeOnStop(it) }
        observer.addSuccessConsumer { address -> view.showSelectedPlace(address) }
        installationAddress.subscribe(observer)

        // Re-renders from the cached state and passes any stored position back to the view's
        // startActivityForResult.
        if (viewState.contractors.isNotEmpty())
        {
            view.showContractors(viewState.contractors)

            if (viewState.hasSelection)
            {
                view.startActivityForResult(viewState.selectedContractorPosition)
            }
        }

        // updateView also draws the list and selection, so the view receives both showContractors
        // and showContractorList.
        updateView()
    }

    override fun showErrorMessage(errorCode: Int)
    {
        // The given code becomes the selected position, so hasSelection is true for any value
        // except -1.
        viewState = viewState.copy(selectedContractorPosition = errorCode)
        view.showErrorMessage(errorCode)
    }

    override fun setTitle(position: Int)
    {
        viewState = viewState.copy(selectedContractorPosition = position)
        // The position is stored before the view call, so saveState keeps it.
        view.startActivityForResult(position)
    }

    override fun showSchedule(request: PlaceRequest?)
    {
        // request may be null and is passed on unchanged.
        view.startScheduleFlow(activityResults.createAutocompleteIntent(request))
    }

    override fun saveState(): Parcelable = viewState

    override fun startActivityForResult(intent: Intent, code: Int)
    {
        // The result is read from the returned intent and request code; an error shows the empty
        // state.
        val result = activityResults.fetchPlaceResult(intent, code)
        val observer = SafeMaybeObserver<PlaceDetails>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer(::onPlaceSelected)
        observer.addErrorConsumer { showEmptyState() }
        result.subscribe(observer)
    }

    private fun onPlaceSelected(info: PlaceDetails)
    {
        view.showSelectedPlace(info.name)
        view.hideSearchSuggestions()
        // Clears the selection before the new search.
        showLoading()

        // Both coordinates are required. If either is null, the let chain yields null and the run
        // below shows the empty state.
        info.latitude?.let { latitude ->
            info.longitude?.let { longitude ->

                // Without a country code on the place, it is resolved from the coordinates.
                val countryCodeSource = info.countryCode?.let { countryCode ->
                    Single.just(countryCode)
                } ?: run {
                    // A null country code on the found address maps to an empty code.
                    val lookedUpCountryCode = placeLookup.lookupAddress(latitude, longitude)
                        .map { address -> address.countryCode.orEmpty() }

                    val emptyCountryCode = Single.just("")
                    // When no address is found, the search still runs with an empty country code.
                    lookedUpCountryCode.switchIfEmpty(emptyCountryCode)
                }

                // The search starts only after the country code is resolved.
                val contractorsSource = Single.wrap(withProgressBar(countryCodeSource.flatMap { countryCode ->
                    contractorRepository.searchContractors(latitude, longitude, countryCode)
                }))
                val observer = SafeSingleObserver<List<Contractor>>()
                observer.addDisposableConsumer { disposeOnStop(it) }
                // Same handling as onContractorsFetched: a non-empty list replaces the state and
                // clears the selection.
                observer.addSuccessConsumer { contractors ->

                    if (contractors.isNotEmpty())
                    {
                        viewState = ChooseContractorScreen.ViewState(contractors = contractors)
                        updateView()
                        view.showContractors(contractors)
                    }
                    else
                    {
                        showEmptyState()
                    }
                }
                observer.addErrorConsumer { showEmptyState() }
                contractorsSource.subscribe(observer)

            }
        } ?: run {
            showEmptyState()
        }
    }
}
