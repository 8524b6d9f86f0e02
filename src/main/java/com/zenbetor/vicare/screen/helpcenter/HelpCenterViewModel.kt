/*
 * Drives the help center screen as a state view model that also serves as the screen's listener.
 * onStart applies OnScreenStarted, launches the data fetch and an empty search, and seeds
 * suggestions, registering the subscriptions through addOnStopDisposable. User actions mostly log
 * an analytics event, then navigate through the navigator, run a contractor action or change the
 * view state. Contractor actions look up viewState.contractors by index, and when a contractor has
 * several phones or emails the choices are stored in the state first, so that a later
 * callContractorByPhone or sendEmail clears that list and acts.
 */
package com.zenbetor.vicare.screen.helpcenter

import io.reactivex.disposables.Disposable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.StringArg
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.helpcenter.HelpCenter.Listener
import com.zenbetor.vicare.screen.helpcenter.HelpCenter.ScreenState
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearchFragment2
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentationFragment
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen
import com.zenbetor.vicare.service.onboarding.OnboardingManager
import java.util.concurrent.atomic.AtomicInteger
import unnamed.CurrentActivityProvider
import unnamed.ContractorActions
import unnamed.ContractorRepository
import unnamed.FeatureFlagManager
import unnamed.HelpCenterSearchAction
import unnamed.InstallationRepository
import unnamed.LocationHelper
import unnamed.NavigationManager
import unnamed.SuggestionSearcher as SearchController
import unnamed.SearchSession
import unnamed.UserRepository
import unnamed.UserRepository2

class HelpCenterViewModel(
    initState: ScreenState,
    val tickets: InstallationRepository,
    val navigator: NavigationManager,
    val dataSource: UserRepository2,
    val permissions: FeatureFlagManager,
    val userSession: ContractorRepository,
    val searchSession: SearchSession,
    val locationHelper: LocationHelper,
    val contractorActions: ContractorActions,
    val onboardingManager: OnboardingManager,
    val searchController: SearchController,
) : StateViewModel<ScreenState>(initState, ViewIntent.NoopIntent.INSTANCE), Listener {

    val perm = AtomicInteger(0)

    override fun onCreate() {
        navigator.dismissScreenWithFlag()
    }

    override fun onStart() {
        super.onStart()
        updateViewState(OnScreenStarted)
        // Both actions start again on each onStart; the search here runs with an empty query and
        // false, unlike the typed search in callPhone, which passes true.
        addOnStopDisposable(FetchHelpCenterDataAction(this) as () -> Disposable?)
        addOnStopDisposable(HelpCenterSearchAction(this, "", false) as () -> Disposable?)

        // Suggestions for an empty query are shown before the user types anything.
        updateViewState {
            it.copy(
                suggestions = searchController.getSuggestions(""),
            )
        }
    }

    override fun showFeedback() {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "user_test_registration_clicked"
        )
        navigator.openUserTestRegistration()
    }

    override fun hideFeedback() {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "show_onboarding_clicked"
        )
        navigator.openOnboarding(OnboardingScreen.Type.General)
    }

    /**
     * Empties contractorPhonesToSelect, the list that selectContractorAt fills when a contractor
     * has several phone numbers.
     */
    override fun openUserTestsRegistration() {
        updateViewState {
            it.copy(
                contractorPhonesToSelect = emptyList()
            )
        }
    }

    override fun retry() {
        // With a null faqUrl nothing is logged or opened.
        viewState.faqUrl?.let {
            AnalyticsTracker.trackNamed("help_center_action", "faq_clicked")
            navigator.openUrl(it)
        }
    }

    override fun onBackPressed() {
        // Opens the brand page only when brandPageUrl is set; with null nothing is logged or
        // opened.
        viewState.brandPageUrl?.let {
            AnalyticsTracker.trackNamed("help_center_action", "brand_page_clicked")
            navigator.openUrl(it)
        }
    }

    override fun dismissOnboarding() {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "add_contractor_clicked"
        )
        navigator.openChooseContractor()
    }

    override fun openTechnicalDocumentation() {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "technical_documentation_clicked"
        )
        // Only a MainActivity can host the documentation fragment; with any other current
        // activity, or none, only a navigation failure is logged.
        val activityProvider: CurrentActivityProvider = navigator.activityProvider
        if (activityProvider.getCurrentActivity() is MainActivity) {
            (activityProvider.getCurrentActivity() as MainActivity)
                .replaceFragment(TechnicalDocumentationFragment.newFragment(), "TechnicalDocumentationFragment")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun openLink(tag: String) {
        // The tag enters the search history before the activity check, so it stays recorded even
        // when navigation fails.
        searchController.searchHistory.add(tag)
        val activityProvider: CurrentActivityProvider = navigator.activityProvider
        if (activityProvider.getCurrentActivity() is MainActivity) {
            val activity: AppActivity = activityProvider.getCurrentActivity() as MainActivity
            activity.replaceFragment(SmartSearchFragment2.newFragmentWithArgument(StringArg(tag)), "SmartSearchFragment")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun removeRecentSearchAt(index: Int) {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "contractor_location_clicked"
        )
        // getOrNull makes an out-of-range index a no-op, but the click is already logged: with two
        // contractors, index 2 logs the event and shows nothing.
        viewState.contractors.getOrNull(index)?.let {
            contractorActions.showLocation(it)
        }
    }

    /**
     * Empties contractorEmailsToSelect, the list that callContractorAt fills for contractors with
     * several addresses.
     */
    override fun openHelpVideos() {
        updateViewState {
            it.copy(contractorEmailsToSelect = emptyList())
        }
    }

    override fun closeScreen() {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "technical_support_clicked"
        )
        navigator.openTechnicalSupportFeedback()
    }

    override fun selectDeviceAt(index: Int) {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "contractor_details_clicked"
        )
        // Navigates only when the indexed contractor exists and its id is non-null.
        viewState.contractors.getOrNull(index)?.id?.let { id ->
            navigator.openHeatingContractorRoot(
                contractorId = id,
                popToChooseContractor = false
            )
        }
    }

    override fun selectRecentSearchAt(index: Int) {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "contractor_website_clicked"
        )
        // Opens the website only for an existing contractor whose website is non-null.
        viewState.contractors.getOrNull(index)?.website?.let {
            contractorActions.openWebsite(it)
        }
    }

    override fun selectContractorAt(index: Int) {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "contractor_phone_clicked"
        )
        viewState.contractors.getOrNull(index)?.let { contractor ->
            if (contractor.contact.hasSecondPhoneNumber) {
                // Several numbers: let the user pick one
                updateViewState {
                    // Null entries are dropped, so numbers [a, null, b] offer the choice [a, b];
                    // callContractorByPhone empties this list again when one is dialed.
                    it.copy(contractorPhonesToSelect = contractor.contact.phoneNumbers.mapNotNull { it.value })
                }
            } else {
                // With one number the primary is dialed directly, and nothing happens if its value
                // is null.
                contractor.contact.primaryPhoneNumber.value?.let { phone ->
                    callContractorByPhone(phone)
                }
            }
        }
    }

    override fun callContractorAt(index: Int) {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "contractor_email_clicked"
        )
        viewState.contractors.getOrNull(index)?.let { contractor ->
            if (contractor.contact.hasSecondEmail) {
                // Several addresses: let the user pick one
                updateViewState {
                    // Null addresses are dropped the same way; sendEmail empties this list again.
                    it.copy(contractorEmailsToSelect = contractor.contact.emails.mapNotNull { it.value })
                }
            } else {
                // A single address goes straight to sendEmail, which also logs the selection event
                // and clears any email choice list.
                contractor.contact.primaryEmail.value?.let { email ->
                    sendEmail(email)
                }
            }
        }
    }

    override fun callPhone(tag: String) {
        updateViewState {
            // Suggestions update synchronously from the query before the search action starts.
            it.copy(suggestions = searchController.getSuggestions(tag))
        }
        // Each call registers a new search action with true, and this method does not dispose the
        // ones registered before it.
        addOnStopDisposable(HelpCenterSearchAction(this, tag, true) as () -> Disposable?)
    }

    /**
     * The search box's query: runs the same search as callPhone (suggestions, then the search
     * action).
     */
    override fun searchQuery(query: String) {
        callPhone(query)
    }

    override fun sendEmail(email: String) {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "contractor_email_selected"
        )
        updateViewState {
            it.copy(contractorEmailsToSelect = emptyList())
        }
        contractorActions.composeEmail(email, null)
    }

    override fun callContractorByPhone(phone: String) {
        AnalyticsTracker.trackNamed(
            "help_center_action",
            "contractor_phone_selected"
        )
        updateViewState {
            it.copy(contractorPhonesToSelect = emptyList())
        }
        contractorActions.dialPhone(phone)
    }

    override fun refresh() {
        AnalyticsTracker.trackNamed("help_center_action", "feedback_clicked")
        navigator.resetMainActivityState()
    }

    /**
     * HelpCenterDataHandler copies its two flags and contractors into the view state;
     * userLanguageCode and userCountryCode are not read there.
     */
    data class HelpCenterData(
        val hasContractorAccess: Boolean = false,
        val hasOnboarding: Boolean = false,
        val userLanguageCode: String = "en",
        val userCountryCode: String? = null,
        val contractors: List<Contractor> = emptyList(),
    )
}
