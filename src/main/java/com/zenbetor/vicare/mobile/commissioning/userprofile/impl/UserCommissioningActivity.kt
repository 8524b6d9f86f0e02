/*
 * Hosts the user commissioning wizard: it builds a CommissioningComponent for the step fragments,
 * hands that component out through getValue, and takes the presenter's navigation calls as a
 * CommissioningNavigator. Each show method swaps that step's fragment into the primary container.
 * Automatic address detection goes out through an activity-result launcher, and its answer comes
 * back to presenter.setAddress. The wizard's saved state is put into the component in
 * injectDependencies, so the presenter can only be fetched once the component exists. The flow
 * ends through finishFlow or cancelFlow, which set the result code before finishing.
 */
package com.zenbetor.vicare.mobile.commissioning.userprofile.impl

import android.app.Activity
import android.os.Bundle
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningScreen
import com.zenbetor.vicare.mobile.webview.activity.WebViewActivity
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.zenbetor.vicare.util.CombinedSavedState
import dagger.internal.Preconditions
import unnamed.AccountFormFragment
import unnamed.AddressGeoValidationFragment
import unnamed.BaseInsetsActivity
import unnamed.CommissioningComponent
import unnamed.CommissioningFinishedFragment
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningScreen.CommissioningNavigator
import unnamed.CommissioningWelcomeFragment
import unnamed.ValueSupplier3
import unnamed.ObjectPair
import unnamed.ScheduleAssistantBinding
import unnamed.TermsOfUseFragment
import unnamed.UserEmailFragment
import unnamed.UserPasswordFragment

class UserCommissioningActivity :
        BaseInsetsActivity<UserCommissioningScreen.Presenter, ScheduleAssistantBinding>(),
        CommissioningNavigator, ValueSupplier3<Any> {

    /**
     * Built in injectDependencies and read by getValue; because it is lateinit, reading it before
     * injection throws.
     */
    internal lateinit var component: CommissioningComponent

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. A null result, meaning detection gave no address,
     * leaves the presenter untouched.
     */
    private val addressDetectionLauncher =
            registerForActivityResult(AutomaticAddressDetectionActivity.AddressResultContract()) { result ->
                result?.let { presenter.setAddress(it) }
            }

    /** The pending look-up of the privacy policy (showPrivacyPolicy), disposed with the activity. */
    private var privacyPolicyDisposable: Disposable? = null

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnabled3(false)
    }

    override fun injectDependencies(state: Bundle?) {
        super.injectDependencies(state)
        val parent = appComponent
        // The same activity fills both slots of the pair handed to the component.
        val constructorParams = ObjectPair()
        constructorParams.first = this
        constructorParams.second = this
        // With a saved bundle the component resumes from the restored CombinedSavedState; on a
        // first launch, or when nothing is restored, it starts from an empty one.
        component = CommissioningComponent(
                constructorParams,
                getComponent(),
                state?.let { restoreState(it) as CombinedSavedState? } ?: CombinedSavedState()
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
        // Fetched last, once the component is built, since the presenter comes from the
        // component's provider.
        presenter = component.userPresenterProvider.get()
    }

    override fun initViewBinding() {
        bindContentView(ScheduleAssistantBinding.inflate(layoutInflater))
    }

    /**
     * Step fragments reach the component through this supplier, so every step reads the same
     * component and the state it holds.
     */
    override fun getValue(): Any = component

    override fun showUserEmailStep() {
        replacePrimaryFragment(UserEmailFragment(), null, true)
    }

    override fun showUserForm() {
        replacePrimaryFragment(UserPasswordFragment(), null, true)
    }

    override fun showAddressForm() {
        replacePrimaryFragment(AccountFormFragment(), null, true)
    }

    override fun showAddressValidation() {
        replacePrimaryFragment(AddressGeoValidationFragment(), null, true)
    }

    override fun showTermsOfUse() {
        replacePrimaryFragment(TermsOfUseFragment(), null, true)
    }

    override fun showEndStep() {
        replacePrimaryFragment(CommissioningFinishedFragment(), null, true)
    }

    override fun showLocationStep() {
        replacePrimaryFragment(CommissioningWelcomeFragment(), null, true)
    }

    /**
     * Opens the privacy policy in the web view, as the terms-of-use step and the bundle details do:
     * the first of the wizard's legal documents of type PrivacyPolicy, titled with its own title.
     * Without such a document, or when the documents cannot be loaded, nothing opens.
     */
    override fun showPrivacyPolicy() {
        // A new request first cancels any lookup still pending, so repeated taps open at most the
        // page from the latest lookup.
        privacyPolicyDisposable?.dispose()
        privacyPolicyDisposable = presenter.legalDocuments
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ documents ->
                    documents.firstOrNull { it.type == LegalDocumentType.PrivacyPolicy }?.let {
                        startActivity(WebViewActivity.IntentLauncher.createIntent(this, WebViewData(it.title, it.link)))
                    }
                }, { })
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that a lookup finishing late cannot start the web
        // view from a destroyed activity.
        privacyPolicyDisposable?.dispose()
        super.onDestroy()
    }

    override fun startAutomaticDetection() {
        // Unit is the contract's input; the null argument passes no launch options.
        addressDetectionLauncher.launch(Unit, null)
    }

    /**
     * The caller (the login screen) tells a completed registration from a cancelled one by the
     * result code.
     */
    override fun finishFlow() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun cancelFlow() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

}
