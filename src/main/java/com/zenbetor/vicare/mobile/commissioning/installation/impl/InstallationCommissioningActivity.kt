/*
 * Hosts the installation commissioning overview and starts the device, network and location stage
 * activities. initDependencies picks an arguments object from the "MultiGatewayCommissioning"
 * extra, builds the component, copies the application services into fields and obtains the
 * presenter. onCreate inflates the layout, registers alert results for the "CommissioningOverview"
 * tag, and adds CommissioningOverviewFragment on first creation. Each stage is launched through
 * resultLauncher, so its result reaches InstallationCommissioningResultHandler. showOverviewDialog
 * shows a non-cancelable alert under that same tag, and onAlertDismiss reacts to it by showing
 * progress.
 */
package com.zenbetor.vicare.mobile.commissioning.installation.impl

import android.content.Intent
import unnamed.getOrCreateArguments
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.base.di.StageCommissioningArgs
import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity
import com.zenbetor.vicare.mobile.commissioning.location.impl.LocationCommissioningActivity
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkCommissioningActivity
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import unnamed.AppServiceLocator2
import unnamed.BaseInsetsActivity
import unnamed.CommissioningFactory
import unnamed.CommissioningOverviewFragment
import unnamed.DependencyHolder
import unnamed.InstallationCommissioningResultHandler
import unnamed.InstallationCommissioningView
import unnamed.Preconditions5
import unnamed.ScheduleAssistantBinding
import unnamed.ValueSupplier3
import unnamed.WizardView

class InstallationCommissioningActivity : BaseInsetsActivity<WizardView, ScheduleAssistantBinding>(),
                                          InstallationCommissioningView, ValueSupplier3<Any>,
                                          AlertResultCallbacks {

    /**
     * Assigned in initDependencies from the same provider as presenter.
     */
    lateinit var presenter2: WizardView
    lateinit var component: AppServiceLocator2

    override fun getValue(): Any =
        component

    /**
     * Registered as the activity is constructed, because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        InstallationCommissioningResultHandler(this)
    )

    /**
     * The tag matches the one passed to bindResultListeners in onCreate and used by
     * showOverviewDialog.
     */
    override fun onAlertDismiss(tag: String) {
        presenter.showProgress()
    }

    /**
     * Used by onBack with 0, which equals Activity.RESULT_CANCELED, so backing out reports a
     * cancelled commissioning to the caller.
     */
    override fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)

        // If the extra is absent it defaults to false, which selects DependencyHolder; true
        // selects CommissioningFactory.
        val arguments = when (intent.getBooleanExtra("MultiGatewayCommissioning", false)) {
            true -> {
                CommissioningFactory(this)
            }
            false -> {
                DependencyHolder(this)
            }
        }

        val baseComponent = appComponent
        component = AppServiceLocator2(arguments, baseComponent)

        // Fields injected from the application component
        val sessionGatewayLifecycle = baseComponent.sessionGatewayLifecycle
        Preconditions5.checkNotNull(sessionGatewayLifecycle)
        this.sessionGatewayLifecycle = sessionGatewayLifecycle
        val authManager = baseComponent.authManager
        Preconditions5.checkNotNull(authManager)
        this.authManager = authManager
        val navigator = baseComponent.navigator
        Preconditions5.checkNotNull(navigator)
        this.router = navigator
        val navigationManager = baseComponent.navigationManager
        Preconditions5.checkNotNull(navigationManager)
        this.navigationManager = navigationManager
        Preconditions5.checkNotNull(baseComponent.screenViewModel)
        val featureFlags = baseComponent.featureFlagManager
        Preconditions5.checkNotNull(featureFlags)
        this.featureFlags = featureFlags
        val connectionManager = baseComponent.connectionManager
        Preconditions5.checkNotNull(connectionManager)
        this.connectionManager = connectionManager
        val appBuildConfiguration = baseComponent.appBuildConfiguration
        Preconditions5.checkNotNull(appBuildConfiguration)
        this.buildConfiguration = appBuildConfiguration
        val inputMethodManager = baseComponent.inputMethodManager
        Preconditions5.checkNotNull(inputMethodManager)
        this.inputMethodManager = inputMethodManager
        val analytics = baseComponent.analyticsService
        Preconditions5.checkNotNull(analytics)
        this.analyticsManager = analytics

        // Obtained after the injected fields are assigned, so the presenter is created with the
        // activity already populated.
        presenter = component.commissioningStateProvider.get()
        presenter2 = component.commissioningStateProvider.get()
    }

    /**
     * Valid only after onCreate has called bindContentView; earlier, binding!! throws.
     */
    override val contentView: View get() = binding!!.layoutContent.container as FrameLayout

    override fun onBack() {
        finishWithResult(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads contentView, which dereferences binding.
        bindContentView(ScheduleAssistantBinding.inflate(layoutInflater))
        setEnabled3(false)
        bindResultListeners(
            this,
            listOf("CommissioningOverview"),
            supportFragmentManager
        )

        // On recreation the FragmentManager restores the existing overview fragment, so adding it
        // again only on first creation avoids a duplicate.
        if (savedInstanceState == null) {
            val isMultiInstallationExtension = intent.getBooleanExtra(
                "MultiGatewayCommissioning",
                false
            )
            val fragment = CommissioningOverviewFragment()
            // The flag is read from "MultiGatewayCommissioning" and passed to the fragment under
            // the key "MultiGateway".
            fragment.getOrCreateArguments().putBoolean(
                "MultiGateway",
                isMultiInstallationExtension
            )

            replacePrimaryFragment(
                fragment,
                "OverviewViewFragment",
                false
            )
        }
    }

    override fun openDeviceCommissioning(stage: Int) {
        // Read before the local val intent below shadows the activity's intent, because afterwards
        // the name refers to the new Intent.
        val isMultiGateway = intent.getBooleanExtra("MultiGatewayCommissioning", false)
        val intent = Intent(this, DeviceCommissioningActivity::class.java)

        // "stage" and "multi_gateway" are the keys DeviceCommissioningActivity.initPresenter
        // reads; a missing "stage" would make it throw.
        intent.putExtra("stage", StageCommissioningArgs(stage))
        intent.putExtra("multi_gateway", isMultiGateway)

        resultLauncher.launch(intent, null)
    }

    override fun openNetworkCommissioning(stage: Int) {
        val isMultiGateway = intent.getBooleanExtra("MultiGatewayCommissioning", false)
        val intent = Intent(this, NetworkCommissioningActivity::class.java)

        // NetworkCommissioningActivity receives its stage and flag under the "ARG_" keys, the same
        // as DeviceCommissioningActivity.onDismissed uses for "ARG_STAGE".
        intent.putExtra("ARG_STAGE", StageCommissioningArgs(stage))
        intent.putExtra("ARG_MULTI_GATEWAY", isMultiGateway)

        resultLauncher.launch(intent, null)
    }

    override fun openLocationCommissioning(stage: Int) {
        // Unlike the other two openers, this one forwards the "isMultiInstallationExtension" extra
        // under that same key, defaulting to false.
        val isMultiInstallationExtension = intent.getBooleanExtra("isMultiInstallationExtension", false)
        val intent = Intent(this, LocationCommissioningActivity::class.java)

        intent.putExtra("stage", StageCommissioningArgs(stage))
        intent.putExtra("isMultiInstallationExtension", isMultiInstallationExtension)

        resultLauncher.launch(intent, null)
    }

    override fun showOverviewDialog() {
        val tag = "CommissioningOverview"
        // Skips showing the dialog when a fragment with this tag already exists, for example after
        // recreation, so it never stacks twice.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val alertParams = AlertDialogFragmentParams(
                null,
                getString(R.string.commissioning_overview_dialog_message),
                getString(R.string.screen_commissioning_dialog_confirm),
                getString(R.string.common_BackButtonTitle)
            )
            AlertDialogFragment.newInstance(alertParams).apply {
                // Not cancelable, so back presses and outside taps cannot dismiss it; it closes
                // only through its buttons.
                isCancelable = false
                show(supportFragmentManager, tag)
            }
        }
    }
}
