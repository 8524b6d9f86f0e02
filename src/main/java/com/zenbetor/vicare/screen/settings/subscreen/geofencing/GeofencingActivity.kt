/*
 * Hosts the geofencing flow in a navigation host and sets which screen is the root of that flow's
 * graph. On a fresh start, the presenter is told whether the launch intent asked for a permission
 * request. The presenter then calls the navigate methods, and each one reloads the geofencing
 * graph with a different start destination. The current start destination is saved with the
 * instance state and rebuilt on restore. Contract launches the activity and maps the returned
 * extra to a Result value.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import base.BaseActivity
import androidx.annotation.IdRes
import androidx.activity.result.contract.ActivityResultContract
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.base.DaggerGeofencingComponent
import contract.GeofencingContract
import unnamed.GeofencingBinding
import kotlinx.parcelize.Parcelize

class GeofencingActivity : BaseActivity<GeofencingContract.Presenter, GeofencingBinding>(),
    GeofencingContract.View {

    override fun getRootLayout(): ViewGroup {
        return binding.root
    }

    override fun getNavigationBarInset(): View {
        return binding.navigationBarInset
    }

    override fun getNavigationBarInsetLeft(): View {
        return binding.navigationBarInsetLeft
    }

    override fun getNavigationBarInsetRight(): View {
        return binding.navigationBarInsetRight
    }

    override fun getStatusBarInset(): View {
        return binding.statusBarInset
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // Builds the screen's component from the app session component, using this activity as
        // both the activity and the view, and then injects it. This runs after the base class's
        // own injection.
        DaggerGeofencingComponent
            .builder()
            .appSessionComponent(getComponent())
            .activity(this)
            .view(this)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(GeofencingBinding.inflate(layoutInflater))

        // This runs only on a first creation. After recreation the flow comes back through
        // onRestoreInstanceState instead. If the extra is missing, it counts as false.
        if (savedInstanceState == null) {
            // initial start
            presenter.onFirstStart(
                intent.getBooleanExtra(EXTRA_PERMISSION_REQUEST, false)
            )
        }
    }

    override fun close() {
        finish()
    }

    override fun finishWithResultCode() {
        // No data intent is attached here, so Contract.parseResult turns this result into
        // Canceled.
        setResult(RESULT_CODE)
        finish()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The graph is rebuilt with the saved start destination before super restores the rest of
        // the saved state.
        val graphStartDestination = savedInstanceState.getInt(EXTRA_GRAPH_START_DESTINATION)

        navigateToDestination(graphStartDestination)

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The start destination is whichever navigate method ran most recently.
        val navController = Navigation.findNavController(this, AppResources.Id.navHostFragment)
        val startDestination = navController
            .graph
            .startDestinationId

        outState.putInt(EXTRA_GRAPH_START_DESTINATION, startDestination)
    }

    private fun navigateToDestination(@IdRes destinationId: Int) {
        val navController = Navigation.findNavController(this, AppResources.Id.navHostFragment)
        // The geofencing graph is loaded first. Its start destination is then changed, and the
        // graph is assigned again so the controller opens at destinationId as the root screen.
        navController.setGraph(AppResources.Navigation.geofencingGraph)

        val geofenceGraph = navController.graph

        geofenceGraph.setStartDestination(destinationId)
        navController.graph = geofenceGraph
    }

    /**
     * Makes the owner settings the root screen of the flow, for assistant steps that end there but
     * do not find them on the back stack.
     */
    fun openOwnerSettings() {
        navigateToDestination(com.zenbetor.vicare.R.id.settingsOwner)
    }

    /**
     * Makes the friend settings the root screen of the flow.
     */
    fun openFriendSettings() {
        navigateToDestination(com.zenbetor.vicare.R.id.settingsFriend)
    }

    override fun navigateToSelection() {
        navigateToDestination(AppResources.Id.selectionFragment)
    }

    override fun navigateToGeofenceSetup() {
        navigateToDestination(AppResources.Id.geofenceSetupFragment)
    }

    override fun navigateToSummary() {
        navigateToDestination(AppResources.Id.summaryFragment)
    }

    /**
     * Launch arguments; permissionRequest true opens the flow as a permission request (null means
     * a plain start).
     */
    @Parcelize
    data class Args(val permissionRequest: Boolean?) : Parcelable

    /**
     * What MainActivity does after the flow (ActionHandler4).
     */
    enum class Result {
        NavigateToUsersScreen,
        NavigateToFaq,
        NavigateToFeedback,
        NavigateToHelpCenter,
        Error,
        Canceled,
    }

    /**
     * Starts the activity with createIntent or createPermissionRequestIntent. A result is read by
     * name from EXTRA_RESULT; anything else (RESULT_CODE included) counts as Canceled.
     */
    object Contract : ActivityResultContract<Args, Result>() {
        /**
         * Args(true) creates the permission request intent. Args(false) and Args(null) both create
         * the plain intent.
         */
        override fun createIntent(context: Context, input: Args): Intent =
            if (input.permissionRequest == true) createPermissionRequestIntent(context) else createIntent(context)

        override fun parseResult(resultCode: Int, intent: Intent?): Result {
            // The result code is ignored. A missing intent, a missing extra or an unknown name all
            // give Canceled. For example, the string "NavigateToFaq" gives Result.NavigateToFaq.
            val name = intent?.getStringExtra(EXTRA_RESULT) ?: return Result.Canceled
            return Result.entries.firstOrNull { it.name == name } ?: Result.Canceled
        }
    }

    companion object {

        /**
         * Set by finishWithResultCode. The value is neither RESULT_OK (-1) nor RESULT_CANCELED
         * (0).
         */
        private const val RESULT_CODE = 2
        const val EXTRA_RESULT = "EXTRA_RESULT"
        private const val EXTRA_PERMISSION_REQUEST = "EXTRA_PERMISSION_REQUEST"
        private const val EXTRA_GRAPH_START_DESTINATION = "EXTRA_GRAPH_START_DESTINATION"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, GeofencingActivity::class.java)
        }

        @JvmStatic
        fun createPermissionRequestIntent(context: Context): Intent {
            return Intent(context, GeofencingActivity::class.java)
                .apply {
                    putExtra(EXTRA_PERMISSION_REQUEST, true)
                }
        }

        @JvmStatic
        fun createPermissionRequestPendingIntent(context: Context, requestCode: Int): PendingIntent {
            val intent = createPermissionRequestIntent(context)
            // The activity's parent stack is added, so Back from the activity leads to its
            // declared parent. FLAG_UPDATE_CURRENT replaces the extras of an existing
            // PendingIntent that has the same requestCode, and FLAG_IMMUTABLE stops receivers from
            // changing the intent.
            return TaskStackBuilder
                .create(context)
                .addNextIntentWithParentStack(intent)
                .getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
