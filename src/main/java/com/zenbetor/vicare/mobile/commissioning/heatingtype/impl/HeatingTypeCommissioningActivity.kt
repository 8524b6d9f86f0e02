/*
 * Lets the user choose a heating type and returns it to the caller. HeatingTypeContract puts the
 * caller's multi-gateway flag under "ARG_MULTI_GATEWAY". initDependencies reads that flag into
 * HeatingTypeNavigationArgs, builds the component, copies the services from the application
 * component into fields, and only then obtains the presenter. returnHeatingType stores the choice
 * under "ARG_HEATING_TYPE" with RESULT_OK, and parseResult reads it back from that key.
 */
package com.zenbetor.vicare.mobile.commissioning.heatingtype.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.zenbetor.viconnect.logic.heatingtype.HeatingType
import unnamed.HeatingTypeNavigationArgs
import unnamed.HeatingTypeCommissioningPresenter
import unnamed.HeatingTypeView
import unnamed.IntentContract
import unnamed.ManagerProviderFactory2
import unnamed.NavigationBaseFragment
import unnamed.Preconditions5
import unnamed.ValueSupplier3

class HeatingTypeCommissioningActivity : NavigationBaseFragment<HeatingTypeCommissioningPresenter>(),
                                         HeatingTypeView, ValueSupplier3<Any> {

    /**
     * Assigned in initDependencies; getValue throws UninitializedPropertyAccessException if it is
     * called earlier.
     */
    lateinit var component: ManagerProviderFactory2

    override fun getValue(): Any =
        component

    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)

        // The flag defaults to false when the activity is started without HeatingTypeContract.
        val navigationArgs = HeatingTypeNavigationArgs(
            this,
            intent.getBooleanExtra("ARG_MULTI_GATEWAY", false)
        )

        val appComponent = appComponent()
        component = ManagerProviderFactory2(navigationArgs, getComponent())

        // Fields injected from the application component
        val navigator = appComponent.navigator
        Preconditions5.checkNotNull(navigator)
        this.router = navigator
        val preferences = appComponent.appBuildConfiguration
        Preconditions5.checkNotNull(preferences)
        this.buildConfiguration = preferences
        val sessionManager = appComponent.sessionGatewayLifecycle
        Preconditions5.checkNotNull(sessionManager)
        this.sessionGatewayLifecycle = sessionManager
        val errorHandler = appComponent.navigationManager
        Preconditions5.checkNotNull(errorHandler)
        this.navigationManager = errorHandler
        Preconditions5.checkNotNull(appComponent.screenViewModel)
        val accountManager = appComponent.authManager
        Preconditions5.checkNotNull(accountManager)
        this.authManager = accountManager
        val connectionManager = appComponent.connectionManager
        Preconditions5.checkNotNull(connectionManager)
        this.connectionManager = connectionManager
        val featureToggles = appComponent.featureFlagManager
        Preconditions5.checkNotNull(featureToggles)
        this.featureFlags = featureToggles
        val inputMethodManager = appComponent.inputMethodManager
        Preconditions5.checkNotNull(inputMethodManager)
        this.inputMethodManager = inputMethodManager
        val analytics = appComponent.analyticsService
        Preconditions5.checkNotNull(analytics)
        this.analyticsManager = analytics

        // Obtained last, after all the injected fields above have been assigned.
        presenter = component.viewModelProvider.get()
    }

    override fun onBack() {
        finish()
    }

    /**
     * ConnectionAwarePresenter.dismiss closes the wizard as onBack does.
     */
    override fun closeScreen() {
        finish()
    }

    /**
     * Follows the sibling wizard host CopyScheduleActivity: there is no reload in place, so
     * refreshing closes the screen with RESULT_CANCELED.
     */
    override fun refreshContent() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnabled3(false)
    }

    /**
     * Only records the result and leaves the activity open; it is delivered when onBack,
     * closeScreen or refreshContent finishes the activity. A later refreshContent call replaces it
     * with RESULT_CANCELED and no data.
     */
    override fun returnHeatingType(heatingType: HeatingType) {
        val intent = Intent().apply {
            putExtra("ARG_HEATING_TYPE", heatingType)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    class HeatingTypeContract : ActivityResultContract<Boolean, Any?>() {

        override fun createIntent(context: Context, input: Boolean): Intent {
            // The input is the multi-gateway flag the launcher passes.
            val isMultiGateway = input as Boolean
            return Intent(context, HeatingTypeCommissioningActivity::class.java).apply {
                putExtra("ARG_MULTI_GATEWAY", isMultiGateway)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Any? {
            // resultCode is not checked: a missing intent, or an extra that is not a HeatingType,
            // yields null through the safe call and the as? cast.
            return intent?.getSerializableExtra("ARG_HEATING_TYPE") as? HeatingType
        }
    }
}
