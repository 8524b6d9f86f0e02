package com.zenbetor.vicare.mobile.commissioning.location.impl

import android.os.Bundle
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity
import com.zenbetor.vicare.mobile.commissioning.base.di.StageCommissioningArgs
import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement.SoftwareUpdatesAgreementArguments
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementFragment
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreferenceFragment
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaModeFragment
import com.zenbetor.vicare.util.CombinedSavedState
import unnamed.AccountFormFragment
import unnamed.AddressGeoValidationFragment
import unnamed.BaseFragment2
import unnamed.CacheManager
import unnamed.CommissioningComponent2
import unnamed.CommissioningLocationCompletionFragment
import unnamed.CommissioningLocationFragment
import unnamed.InstallationOwnerSelectionFragment
import unnamed.LocationCommissioningView
import unnamed.ScheduleAssistantBinding
import unnamed.TaggedHolder
import unnamed.ActivityComponentSupplier
import unnamed.Preconditions5

/**
 * Screen that hosts the location commissioning steps as fragments. getValue returns the component
 * built in initDependencies and throws if called before that, because component is lateinit.
 */
class LocationCommissioningActivity : BaseFragment2<LocationCommissioningPresenter, ScheduleAssistantBinding>(),
    LocationCommissioningView, ActivityComponentSupplier<CommissioningComponent2> {

    lateinit var component: CommissioningComponent2

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * lifecycle reaches STARTED, as the Activity Result API requires. A result equal to
     * DEFAULT_RESULT counts as a failed selection; any other value goes to onAddressSelected.
     */
    val addressDetectionLauncher =
        registerForActivityResult(AutomaticAddressDetectionActivity.AddressResultContract()) { result ->
            if (result != DEFAULT_RESULT) {
                presenter.onAddressSelected(result)
            } else {
                presenter.onAddressSelectionFailed()
            }
        }

    override fun showAddressGeoValidation() {
        showFragment(AddressGeoValidationFragment.newInstance(), null, true)
    }

    override fun startAddressDetection() {
        addressDetectionLauncher.launch(Unit, null)
    }

    override fun showLocationCompletion() {
        showFragment(CommissioningLocationCompletionFragment(), null, true)
    }

    override fun showCommissioningLocation() {
        showFragment(CommissioningLocationFragment(), null, true)
    }

    override fun showSoftwareUpdatesXotaMode() {
        showFragmentWithOptionalTag(SoftwareUpdatesXotaModeFragment.stateFactory.newInstance())
    }

    override fun showInstallationOwnerSelection(installationId: String?, installationDescription: String?, installationOwner: Boolean?) {
        showFragment(
            fragment = InstallationOwnerSelectionFragment().apply {
                // A null id or description is still stored, as a null string under its key.
                getArgumentsBundle().putString("InstallationId", installationId)
                getArgumentsBundle().putString("InstallationDescription", installationDescription)
                // The owner flag is only put when it is known, so for null the fragment sees an
                // absent key rather than false.
                installationOwner?.let { getArgumentsBundle().putBoolean("InstallationOwner", it) }
            },
            null,
            true
        )
    }

    override fun showAccountForm() {
        showFragment(AccountFormFragment(), null, true)
    }

    override fun onClose() {
        closeScreen()
    }

    override fun getValue(): CommissioningComponent2 = component

    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)
        val parentComponent = getParentComponent()
        // The intent must carry a "stage" parcelable, otherwise the !! throws. Component state
        // comes from the saved bundle when one is given, else from a fresh CombinedSavedState.
        component = CommissioningComponent2(
            holderProvider = TaggedHolder<StageCommissioningArgs>(
                arg = intent.getParcelableExtra("stage")!!,
                4
            ),
            componentContext = CacheManager(this),
            dependencies = parentComponent,
            componentState = savedInstanceState?.let { getSavedState(it) as CombinedSavedState? }
                ?: CombinedSavedState()
        )
        // Every provided dependency is checked for null before it is stored
        sessionLifecycle = parentComponent.sessionLifecycle().also { Preconditions5.checkNotNull(it) }
        authManager = parentComponent.authManager().also { Preconditions5.checkNotNull(it) }
        navigator = parentComponent.navigator().also { Preconditions5.checkNotNull(it) }
        navigationManager = parentComponent.navigationManager().also { Preconditions5.checkNotNull(it) }
        Preconditions5.checkNotNull(parentComponent.requiredDependency())
        screenViewModel = parentComponent.screenViewModel().also { Preconditions5.checkNotNull(it) }
        connectionManager = parentComponent.connectionManager().also { Preconditions5.checkNotNull(it) }
        buildConfiguration = parentComponent.buildConfiguration().also { Preconditions5.checkNotNull(it) }
        inputMethodManager = parentComponent.inputMethodManager().also { Preconditions5.checkNotNull(it) }
        analyticsManager = parentComponent.analyticsManager().also { Preconditions5.checkNotNull(it) }

        // The presenter comes from the component, so this has to stay after the component and the
        // injected fields are assigned.
        presenter = component.locationPresenterProvider.get()
    }

    override fun showSoftwareUpdatesNotifications() {
        showFragmentWithOptionalTag(
            SoftwareUpdatesNotificationPreferenceFragment.factory.newInstance(),
            "SoftwareUpdatesNotificationPreferenceFragment"
        )
    }

    override fun showSoftwareUpdatesAgreement(arguments: SoftwareUpdatesAgreementArguments) {
        showFragmentWithOptionalTag(
            SoftwareUpdatesAgreementFragment.create(arguments),
            "SoftwareUpdatesAgreementFragment"
        )
    }

    override fun initViewBinding() {
        binding = ScheduleAssistantBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setEnabled3(false)

        // The extra defaults to false, so the presenter hears about a multi-installation extension
        // only when the caller sets it to true.
        if (intent.getBooleanExtra("isMultiInstallationExtension", false)) {
            presenter.onMultiInstallationExtension()
        }
    }

    companion object {
        /**
         * A result with this value is read as "no address selected".
         */
        const val DEFAULT_RESULT = 0
    }
}
