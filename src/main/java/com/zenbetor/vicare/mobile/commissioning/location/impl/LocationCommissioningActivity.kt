/*
 * Hosts the location step of commissioning. It builds a CommissioningComponent2 from the "stage"
 * intent extra, a CacheManager, the parent component and any saved CombinedSavedState. It then
 * copies shared services from the parent component into base-class fields and takes its presenter
 * from the new component. The presenter drives the flow through the LocationCommissioningScreen
 * callbacks, each of which shows one fragment, launches address detection or ends the activity. A
 * detected address returns through addressDetectionLauncher to presenter.setAddress. The presenter
 * is only assigned in initDependencies, so the presenter calls in onCreate and in the launcher
 * callback rely on that having run first.
 */
package com.zenbetor.vicare.mobile.commissioning.location.impl

import android.app.Activity
import android.os.Bundle
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity
import com.zenbetor.vicare.mobile.commissioning.base.di.StageCommissioningArgs
import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement.SoftwareUpdatesAgreementArguments
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementFragment
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreferenceHost as SoftwareUpdatesNotificationPreferenceFragment
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaModeFragment
import com.zenbetor.vicare.util.CombinedSavedState
import unnamed.AccountFormFragment
import unnamed.AddressGeoValidationFragment
import unnamed.BaseInsetsActivity
import unnamed.CacheManager
import unnamed.CommissioningComponent2
import unnamed.CommissioningLocationCompletionFragment
import unnamed.CommissioningLocationFragment
import unnamed.InstallationOwnerSelectionFragment
import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningScreen
import unnamed.ScheduleAssistantBinding
import unnamed.TaggedHolder
import unnamed.ActivityComponentSupplier
import unnamed.Preconditions5

class LocationCommissioningActivity : BaseInsetsActivity<LocationCommissioningPresenter, ScheduleAssistantBinding>(),
    LocationCommissioningScreen, ActivityComponentSupplier<CommissioningComponent2> {

    /**
     * Set once in initDependencies; because it is a lateinit property, reading it through getValue
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var component: CommissioningComponent2

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * lifecycle reaches STARTED, as the Activity Result API requires. A detected address goes to
     * the presenter; no address (null) changes nothing.
     */
    val addressDetectionLauncher =
        registerForActivityResult(AutomaticAddressDetectionActivity.AddressResultContract()) { result ->
            if (result != null) {
                presenter.setAddress(result)
            }
        }

    override fun showAddressValidation() {
        showFragment(AddressGeoValidationFragment(), null, true)
    }

    override fun startAutomaticDetection() {
        // The contract takes no input, hence Unit, and null means the launch uses no
        // ActivityOptionsCompat.
        addressDetectionLauncher.launch(Unit, null)
    }

    override fun showEndStep() {
        showFragment(CommissioningLocationCompletionFragment(), null, true)
    }

    override fun showEntry() {
        showFragment(CommissioningLocationFragment(), null, true)
    }

    override fun showSoftwareUpdatesXotaMode() {
        // Unlike the wizard steps, the software-updates screens leave out the third showFragment
        // argument.
        showFragment(SoftwareUpdatesXotaModeFragment.newFragment(), null)
    }

    override fun showInstallationOwnerSelection(installationId: String?, installationDescription: String?, installationOwner: Boolean?) {
        showFragment(
            fragment = InstallationOwnerSelectionFragment().apply {
                // Id and description are stored even when null, but InstallationOwner is only put
                // when known. A null owner therefore shows up as a missing key: null gives no key,
                // while false gives the key with the value false.
                getOrCreateArguments().putString("InstallationId", installationId)
                getOrCreateArguments().putString("InstallationDescription", installationDescription)
                installationOwner?.let { getOrCreateArguments().putBoolean("InstallationOwner", it) }
            },
            null,
            true
        )
    }

    override fun showAddressForm() {
        showFragment(AccountFormFragment(), null, true)
    }

    override fun exitFlow() {
        // Ends without setResult, so the caller gets the default RESULT_CANCELED, unlike
        // finishCommissioning.
        finish()
    }

    /**
     * The wizard is complete: the caller (InstallationCommissioningActivity's result handler) tells
     * it from an exit by RESULT_OK.
     */
    override fun finishCommissioning() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Hands the component built in initDependencies to whatever asks this activity through
     * ActivityComponentSupplier.
     */
    override fun getValue(): CommissioningComponent2 = component

    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)
        val parentComponent = getComponent()
        // The "stage" extra is required, and without it the !! throws NullPointerException. On
        // recreation, restoreState turns the saved bundle back into a CombinedSavedState. A null
        // result, or no saved bundle at all, starts with an empty CombinedSavedState.
        component = CommissioningComponent2(
            TaggedHolder(
                intent.getParcelableExtra<StageCommissioningArgs>("stage")!!,
                4
            ),
            CacheManager(this),
            parentComponent,
            savedInstanceState?.let { restoreState(it) as CombinedSavedState? }
                ?: CombinedSavedState()
        )
        // Every provided dependency is checked for null before it is stored
        sessionGatewayLifecycle = parentComponent.sessionGatewayLifecycle.also { Preconditions5.checkNotNull(it) }
        authManager = parentComponent.authManager.also { Preconditions5.checkNotNull(it) }
        router = parentComponent.navigator.also { Preconditions5.checkNotNull(it) }
        navigationManager = parentComponent.navigationManager.also { Preconditions5.checkNotNull(it) }
        Preconditions5.checkNotNull(parentComponent.featureFlagManager)
        appUpdateManager = parentComponent.screenViewModel.also { Preconditions5.checkNotNull(it) }
        connectionManager = parentComponent.connectionManager.also { Preconditions5.checkNotNull(it) }
        buildConfiguration = parentComponent.appBuildConfiguration.also { Preconditions5.checkNotNull(it) }
        inputMethodManager = parentComponent.inputMethodManager.also { Preconditions5.checkNotNull(it) }
        analyticsManager = parentComponent.analyticsService.also { Preconditions5.checkNotNull(it) }

        // Taken last, after the component and all base-class services are in place.
        presenter = component.locationPresenterProvider.get()
    }

    override fun showSoftwareUpdatesNotifications() {
        // This screen and the agreement pass a fixed name as the second showFragment argument,
        // where the other steps pass null.
        showFragment(
            SoftwareUpdatesNotificationPreferenceFragment.newFragment(),
            "SoftwareUpdatesNotificationPreferenceFragment"
        )
    }

    override fun showSoftwareUpdatesAgreement(arguments: SoftwareUpdatesAgreementArguments) {
        showFragment(
            SoftwareUpdatesAgreementFragment.newFragmentWithArgument(arguments),
            "SoftwareUpdatesAgreementFragment"
        )
    }

    override fun initViewBinding() {
        bindContentView(ScheduleAssistantBinding.inflate(layoutInflater))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setEnabled3(false)

        // A missing extra counts as false, so the presenter is only told about a
        // multi-installation extension when the intent asks for it.
        if (intent.getBooleanExtra("isMultiInstallationExtension", false)) {
            presenter.onMultiInstallationExtension()
        }
    }

    companion object {
        /**
         * Unused: AddressResultContract gives null for no address.
         */
        const val DEFAULT_RESULT = 0
    }
}
