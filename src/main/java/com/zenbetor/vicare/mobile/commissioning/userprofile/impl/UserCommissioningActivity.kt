package com.zenbetor.vicare.mobile.commissioning.userprofile.impl

import android.os.Bundle
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract
import com.zenbetor.vicare.util.CombinedSavedState
import dagger.internal.Preconditions
import unnamed.AccountFormFragment
import unnamed.AddressGeoValidationFragment
import unnamed.BaseInsetsActivity
import unnamed.CommissioningComponent
import unnamed.CommissioningFinishedFragment
import unnamed.CommissioningView
import unnamed.CommissioningWelcomeFragment
import unnamed.ValueSupplier3
import unnamed.ObjectPair
import unnamed.ScheduleAssistantBinding
import unnamed.TermsOfUseFragment
import unnamed.UserEmailFragment
import unnamed.UserPasswordFragment

class UserCommissioningActivity :
        BaseInsetsActivity<UserCommissioningContract.Presenter, ScheduleAssistantBinding>(),
        CommissioningView, ValueSupplier3<Any> {

    internal lateinit var component: CommissioningComponent

    /**
     * Registered as a property initializer, so it runs at construction, before the activity
     * starts, as registerForActivityResult requires. The result goes straight to the presenter.
     */
    private val addressDetectionLauncher =
            registerForActivityResult(AutomaticAddressDetectionActivity.AddressResultContract()) { result ->
                presenter.onDetectCommissioningAddressResultSucceed(result)
            }

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockRotation(false)
    }

    override fun injectDependencies(state: Bundle?) {
        super.injectDependencies(state)
        val parent = appComponent
        val constructorParams = ObjectPair()
        constructorParams.first = this
        constructorParams.second = this
        // Restores the combined saved state from the bundle on recreation and starts with an empty
        // one on first launch.
        component = CommissioningComponent(
                constructorParams = constructorParams,
                parent = parent,
                savedState = state?.let { getSavedState(it) as CombinedSavedState? } ?: CombinedSavedState()
        )
        // Base activity dependencies provided by the parent component
        sessionGatewayLifecycle = parent.sessionGatewayLifecycle.also { Preconditions.checkNotNullFromComponent(it) }
        authManager = parent.authManager.also { Preconditions.checkNotNullFromComponent(it) }
        router = parent.navigator.also { Preconditions.checkNotNullFromComponent(it) }
        navigationManager = parent.navigationManager.also { Preconditions.checkNotNullFromComponent(it) }
        Preconditions.checkNotNullFromComponent(parent.screenViewModel)
        featureFlags = parent.featureFlagManager.also { Preconditions.checkNotNullFromComponent(it) }
        connectionManager = parent.connectionManager.also { Preconditions.checkNotNullFromComponent(it) }
        buildConfiguration = parent.appBuildConfiguration.also { Preconditions.checkNotNullFromComponent(it) }
        inputMethodManager = parent.inputMethodManager.also { Preconditions.checkNotNullFromComponent(it) }
        analyticsManager = parent.analyticsService.also { Preconditions.checkNotNullFromComponent(it) }
        // Taken from the component, so it must come after the component is built above.
        presenter = component.presenterProvider.get()
    }

    override fun bindContent() {
        bindContentView(ScheduleAssistantBinding.inflate(layoutInflater))
    }

    /**
     * Lets a ComponentHolder lookup reach this activity's commissioning component.
     */
    override fun getValue(): Any = component

    /**
     * Every screen is shown without arguments and with the same flag. Which screen comes next
     * depends only on which open method the caller invokes.
     */
    override fun openWelcomeScreen() {
        replacePrimaryFragment(UserEmailFragment(), null, true)
    }

    override fun openFinalScreen() {
        replacePrimaryFragment(UserPasswordFragment(), null, true)
    }

    override fun openPasswordScreen() {
        replacePrimaryFragment(AccountFormFragment(), null, true)
    }

    override fun openLegalScreen() {
        replacePrimaryFragment(AddressGeoValidationFragment(), null, true)
    }

    override fun openSummaryScreen() {
        replacePrimaryFragment(TermsOfUseFragment(), null, true)
    }

    override fun openNetworkScreen() {
        replacePrimaryFragment(CommissioningFinishedFragment(), null, true)
    }

    override fun openCompletionScreen() {
        replacePrimaryFragment(CommissioningWelcomeFragment(), null, true)
    }

    override fun launchAddressDetection() {
        // No launch options are passed. The outcome arrives in the callback registered in
        // addressDetectionLauncher.
        addressDetectionLauncher.launch(Unit, null)
    }

}
