/*
 * Hosts network commissioning on navigation graphs. initDependencies, and again
 * onRestoreInstanceState, call initPresenter with a ParcelableDeviceDataManager read from the
 * saved bundle or the intent extras. The manager's concrete type chooses which component is built,
 * and that component is attached to the activity and handed out through getValue.
 * onSaveInstanceState writes the presenter's data manager back under the same key, so a recreated
 * activity rebuilds the same kind of component with the same data. The view callbacks move through
 * the NavController, open graphs through the base class, or finish with a result.
 */
package com.zenbetor.vicare.mobile.commissioning.network.impl

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.base.di.StageCommissioningArgs
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningView
import com.zenbetor.vicare.mobile.commissioning.network.di.ParcelableDeviceDataManager
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import unnamed.DataManagerProvider
import unnamed.FieldDescriptor
import unnamed.NavigationBaseFragment
import unnamed.NetworkCommissioningComponent
import unnamed.NetworkCommissioningComponent2
import unnamed.NetworkCommissioningContract
import unnamed.NetworkCommissioningBasePresenter
import unnamed.ResultHelper
import unnamed.TaggedHolder
import unnamed.ActivityComponentSupplier
import androidx.navigation.NavGraph

class NetworkCommissioningActivity : NavigationBaseFragment<NetworkCommissioningBasePresenter>(),
    NetworkCommissioningView, ActivityComponentSupplier<NetworkCommissioningContract> {

    /**
     * Replaced on each initPresenter call.
     */
    lateinit var component: NetworkCommissioningContract

    override fun getValue(): NetworkCommissioningContract = component

    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)
        // A saved bundle wins over the intent extras even when it lacks the key. In that case
        // getParcelable gives null and initPresenter falls back to a fresh onboarding data
        // manager.
        initPresenter(
            (savedInstanceState ?: intent.extras)?.getParcelable("ARG_NETWORK_COMMISIONNING_DATA_PROVIDER")
        )
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Follows the sibling wizard hosts (CopyScheduleActivity, HeatingTypeCommissioningActivity):
     * there is no reload in place, so refreshing closes the screen with RESULT_CANCELED.
     */
    override fun refreshContent() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The wizard is complete: the caller (InstallationCommissioningActivity's result handler) tells
     * it from a cancel by RESULT_OK.
     */
    override fun finishCommissioning() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Goes up one destination of the current graph; at the graph's start there is nothing to go
     * back to inside the wizard, so the screen closes.
     */
    override fun navigateBack() {
        // navigateUp returns false when there is nothing above the start destination to go back
        // to.
        if (!getNavController().navigateUp()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnabled3(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key that initDependencies and onRestoreInstanceState read, so the data
        // manager survives recreation.
        outState.putParcelable(
            "ARG_NETWORK_COMMISIONNING_DATA_PROVIDER",
            presenter.getDeviceDataManager()
        )
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        initPresenter(
            savedInstanceState.getParcelable<Parcelable>("ARG_NETWORK_COMMISIONNING_DATA_PROVIDER") as? ParcelableDeviceDataManager
        )
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun selectItem(destId: Int) {
        // Navigates with no arguments and no NavOptions.
        getNavController().navigate(destId, null, null)
    }

    // The action must exist on the current destination and its target must be the graph itself
    // or a node of the current graph (or of the current destination's parent graph)
    override fun isItemSelectable(id: Int): Boolean {
        val navigatorState = getNavController()
        // Example: on destination A with action X pointing at B, the result is false if A or X is
        // missing and true if B is the graph's own id. Otherwise it is true only when the graph
        // holding A has a node B.
        val currentDestination = navigatorState.currentDestination ?: return false
        val destinationId = currentDestination.getAction(id)?.destinationId ?: return false
        if (navigatorState.graph.id == destinationId) {
            return true
        }
        // If the current destination is itself a graph it is searched directly; a destination with
        // no parent gives false.
        val graph = currentDestination as? NavGraph ?: currentDestination.parent ?: return false
        return graph.findNode(destinationId) != null
    }

    /**
     * The graph is set on the host's controller (NavigationBaseFragment.onStatus), which keeps its
     * id for the saved state.
     */
    override fun openNavigationGraph(graphResId: Int) {
        onStatus(graphResId)
    }

    /**
     * As openNavigationGraph, with the start destination replaced (NavigationBaseFragment.onProgress).
     */
    override fun openNavigationGraphAt(graphResId: Int, destinationId: Int) {
        onProgress(graphResId, destinationId)
    }

    fun initPresenter(deviceDataManager: ParcelableDeviceDataManager?) {
        val holder = TaggedHolder(
            intent.getParcelableExtra("ARG_STAGE") ?: run {
                val extras = when (val extras = intent.extras) {
                    null -> "empty extras"
                    else -> {
                        extras.keySet()?.toList()?.toString() ?: "empty extras"
                    }
                }
                logger.logException(
                    IllegalStateException(
                        "StageCommissioningArgs should be provided to the activity intent= $intent extras= $extras"
                    )
                )
                StageCommissioningArgs(R.string.screen_networkConfiguration_title)
            },
            4
        )

        // NetworkSettingsCommissioningDataManager gets NetworkCommissioningComponent2 built on
        // getComponent(). Null and the onboarding manager get NetworkCommissioningComponent built
        // on appComponent(). Any other implementation throws.
        component = when (deviceDataManager) {
            is NetworkSettingsCommissioningDataManager -> NetworkCommissioningComponent2(
                holder,
                DataManagerProvider(this, deviceDataManager),
                ResultHelper(),
                getComponent(),
            )
            null,
            is NetworkOnboardingCommissioninDataManager -> NetworkCommissioningComponent(
                holder,
                FieldDescriptor(
                    activity = this,
                    dataManager = (deviceDataManager as NetworkOnboardingCommissioninDataManager?)
                        ?: NetworkOnboardingCommissioninDataManager(
                            gatewayId = "",
                            gatewayPassword = "",
                            gatewayGroup = GatewayGroup.Unknown,
                            installationCountryCode = "",
                            accessPointCredentials = null,
                            multiGateway = intent.getBooleanExtra("ARG_MULTI_GATEWAY", false),
                            selectedHmiType = null,
                            selectedDeviceBrand = null,
                        )
                ),
                ResultHelper(),
                appComponent(),
            )
            else -> throw UnsupportedOperationException("Class: $deviceDataManager should implement ParcelableDeviceDataManager")
        }
        // Attached as soon as it is built, so each rebuilt component is bound to this activity.
        component.attachActivity(this)
    }
}
