/*
 * Hosts the main screen: it resolves the route from the launching intent, builds the
 * installation-scoped component and gets the presenter from it, then shows fragments in
 * R.id.content, either added on top, replaced, or opened from a tile with a shared-element
 * transition. The presenter drives navigation through navigateTo and is told about session errors.
 * A fragment lifecycle callback and onResume keep the tablet overlay in step with whether either
 * tablet container holds a fragment. onCreate and onDestroy pair the callback registration with
 * its removal and the custom-tab service binding with its unbinding.
 */
package com.zenbetor.vicare.mobile.main

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.google.android.material.transition.MaterialElevationScale
import dagger.internal.Preconditions

import com.zenbetor.platform.auth.exception.SessionException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.navigation.route.LoginRoute
import com.zenbetor.vicare.navigation.route.MainRoute
import com.zenbetor.vicare.screen.main.installation.InstallationMainFragment
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.feedback.FeedbackType
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingActivity
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.TariffsActivity

import unnamed.ActionHandler4
import unnamed.ActivityResultHandler2
import unnamed.AppActivityResultHandler
import unnamed.BaseInsetsActivity
import unnamed.CustomTabActivityHelper
import unnamed.CustomTabConnection
import unnamed.ExitTransitionClearer
import unnamed.FeedbackFragment
import unnamed.ForwardingCallback
import unnamed.InstallationNavigationView
import unnamed.getOrCreateArguments
import unnamed.MainActivityComponent
import unnamed.MainActivityResultHandler
import unnamed.MainBinding
import unnamed.Navigator
import unnamed.RetryableView
import unnamed.RouteIntentLog
import unnamed.RouteIntents
import unnamed.ActivityComponentSupplier
import unnamed.TileView2

class MainActivity : BaseInsetsActivity<RetryableView, MainBinding>(), InstallationNavigationView,
    ActivityComponentSupplier<MainActivityComponent> {

    /**
     * Set elsewhere to ask for the heating time assistant tip to be popped off the back stack on
     * the next onResume.
     */
    @JvmField
    var heatingTipPending: Boolean = false
    private lateinit var customTabActivityHelper: CustomTabActivityHelper

    /**
     * Assigned at the end of initDependencies. Reading it through getValue before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: MainActivityComponent

    val scheduleAssistantLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        MainActivityResultHandler(this))
    val heatingCurveDiyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler2(this))
    val geofencingLauncher = registerForActivityResult(
        GeofencingActivity.Contract) { ActionHandler4(this, 1).onActivityResult(it) }
    val tariffsLauncher = registerForActivityResult(TariffsActivity.Contract) { AppActivityResultHandler(this, 1).accept(it) }

    // Hides the tablet overlay once no tablet container holds a fragment any more.
    val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(manager: FragmentManager, fragment: Fragment) {
            if (!hasTabletContainers()) {
                binding.includedTabletOverlay.layout.visibility = View.GONE
            }
        }
    }

    override fun initDependencies(state: Bundle?) {
        super.initDependencies(state)
        val base = appComponent
        // The main screen runs in the installation scope; its component holds the installation's
        // model.
        val installationComponent = base.sessionGatewayLifecycle.gatewayComponent

        // Falls back to MainRoute.Dashboard when parsing throws, when the intent has no route, or
        // when the route is not a MainRoute. In that last case the cast throws ClassCastException,
        // which the catch logs.
        val route = try {
            RouteIntents.getRouteFromIntent(intent) as MainRoute?
        } catch (logged: Throwable) {
            RouteIntentLog.logger.error("Failed to parse route from Intent (${intent::class.java.simpleName})", logged)
            RouteIntentLog.logger.debug("Intent's content: $intent")
            null
        } ?: run {
            RouteIntentLog.logger.info("Serving default route: %s, related intent: %s", MainRoute.Dashboard, intent)
            MainRoute.Dashboard
        }
        // The route chosen above goes into the component, so the presenter built from it sees the
        // same route.
        val comp = MainActivityComponent(base, installationComponent, this, route)
        base.featureFlagManager.apply { featureFlags = this }
        base.authManager.apply { authManager = this }
        base.navigator.apply { router = this }
        base.navigationManager.apply { navigationManager = this }
        base.connectivityController
        Preconditions.checkNotNullFromComponent(base.screenViewModel)
        base.connectionManager.apply { connectionManager = this }
        base.appBuildConfiguration.apply { buildConfiguration = this }
        base.inputMethodManager.apply { inputMethodManager = this }
        base.analyticsService.apply { analyticsManager = this }
        // The presenter is set before the component. Both must be set before onCreate calls
        // presenter.reload.
        presenter = comp.mainPresenterProvider.get()
        component = comp
    }

    /**
     * Only a tagged fragment gets a back stack entry in either mode.
     */
    fun showFragment(fragment: Fragment, configuration: FragmentConfiguration) {
        if (configuration.fragmentReplaceMode) {
            showFragmentWithOptionalTag(fragment, configuration.tag)
            return
        }
        val tag = configuration.tag
        // findFragmentById runs before this transaction executes, so it returns the fragment shown
        // so far, not the one being added. Only that older fragment is hidden.
        supportFragmentManager.commit(false) {
            add(R.id.content, fragment, tag)
            supportFragmentManager.findFragmentById(R.id.content)?.let {
                hide(it)
            }
            if (tag != null) addToBackStack(tag)
        }
    }

    /**
     * Replaces R.id.content; only a tagged fragment gets a back stack entry. With clearBackStack
     * the back stack is emptied first.
     */
    fun showFragmentWithOptionalTag(fragment: Fragment, tag: String?, clearBackStack: Boolean = false) {
        if (clearBackStack) {
            clearBackStack()
        }
        replacePrimaryFragment(fragment, tag, tag != null)
    }

    /**
     * The night bits are masked out of uiMode, so other uiMode bits, such as the device type,
     * don't affect the result.
     */
    fun isDarkModeRequested(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /**
     * The browser that serves custom tabs, or null when none is installed.
     */
    fun getCustomTabsPackageName(): String? = CustomTabsClient.getPackageName(this, null)

    override fun navigateTo(selected: InstallationMainScreen.NavigationItem?) {
        // showFragmentWithOptionalTag clears the back stack again because of its true argument.
        // The untagged tab fragment then becomes the root, with no back stack entry.
        clearBackStack()
        val tabFragment: Fragment = InstallationMainFragment()
        tabFragment.getOrCreateArguments().putSerializable("initialTab", selected)
        showFragmentWithOptionalTag(tabFragment, null, true)
    }

    fun hasTabletContainers(): Boolean =
        supportFragmentManager.findFragmentById(R.id.tabletsDynamicContainer) != null ||
                supportFragmentManager.findFragmentById(R.id.tabletsFixedContainer) != null

    /**
     * Requires initDependencies to have run first, since component is lateinit.
     */
    override fun getValue(): MainActivityComponent = component

    fun showAppFeedback() {
        val type = FeedbackType.AppFeedBack
        val fragment: Fragment = FeedbackFragment()
        fragment.getOrCreateArguments().putSerializable("feedbackType", type)
        fragment.getOrCreateArguments().putBoolean("installationReachable", true)
        // The feedback fragment always opens as app feedback with the installation marked
        // reachable.
        addFragment(fragment, "FeedbackFragment")
    }

    override fun onSessionError(exception: SessionException) {
        // Calls the presenter's showLoading before the base class handles the session error.
        presenter.showLoading()
        super.onSessionError(exception)
    }

    fun openExpandedTile(fragment: Fragment, tileView: Any?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content, fragment, "ExpandedTile")
        transaction.addToBackStack("ExpandedTile")
        // A null tile view also takes this branch. The fragment is still replaced and pushed under
        // "ExpandedTile", just without a transition.
        if (tileView !is View) {
            logger.warn("Encountered null'ed tile view! Running tile to details transaction without transition!")
            transaction.commit()
            return
        }
        val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        // The entry is postponed so the new fragment can start its transition once it is ready. It
        // gets the shared element's name under "TileTransition" for that purpose.
        fragment.postponeEnterTransition()
        val view: View = tileView
        val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        arguments.putString("TileTransition", view.transitionName)
        fragment.arguments = arguments
        val transition = MaterialElevationScale(false)
        transition.duration = duration
        // The transaction is not committed yet, so this still finds the fragment being replaced.
        // It fades out with an elevation scale over the medium animation time.
        // ExitTransitionClearer is attached to it as a listener.
        supportFragmentManager.findFragmentById(R.id.content)?.let { current ->
            current.exitTransition = transition
            transition.addListener(ExitTransitionClearer(current))
        }
        // Reordering is allowed so the postponed enter transition and the shared element can run
        // together.
        transaction.setReorderingAllowed(true)
        transaction.addSharedElement(view, view.transitionName)
        transaction.commit()
    }

    /**
     * The name the dashboard's dry contact and gas consumption tiles use: openExpandedTile, with
     * the tile's view as the shared element.
     */
    fun openFragment(fragment: Fragment, tileView: TileView2<*>?) = openExpandedTile(fragment, tileView)

    override fun onSessionExpired() {
        Navigator.navigate(router, LoginRoute.Default(skipSplash = false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customTabActivityHelper = CustomTabActivityHelper()

        // The navigation bar contrast scrim can only be switched off from API 29 on.
        if (Build.VERSION.SDK_INT >= 29) {
            window?.isNavigationBarContrastEnforced = false
        }
        bindContentView(MainBinding.inflate(layoutInflater))
        // Binds only when the helper's boundService is already set and a browser that serves
        // custom tabs is found. The connection becomes the helper's listener, which onDestroy
        // later unbinds.
        customTabActivityHelper.let {
            if (it.boundService != null) {
                val customTabPackage = CustomTabsClient.getPackageName(this@MainActivity, null)
                if (customTabPackage != null) {
                    val connection = CustomTabConnection(it)
                    it.listener = connection
                    CustomTabsClient.bindCustomTabsService(this@MainActivity,
                        customTabPackage,
                        connection)
                }
            }
        }
        // Registered recursively, so detaching a fragment nested in another one also re-checks the
        // tablet overlay.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        setControlsEnabled(false)
        // When a fragment is restored into R.id.content after recreation, reload is skipped so the
        // restored screen stays.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            presenter.reload()
        }
        // The listener is bound to this activity's lifecycle. Results under the
        // "BackendMaintenanceFragment" key are passed to ForwardingCallback.
        supportFragmentManager.setFragmentResultListener("BackendMaintenanceFragment",
            this) { key, bundle -> ForwardingCallback(this, 6).accept(bundle, key) }
    }

    override val contentView: View
        get() = binding.includedProgressOverlay.progressContainer

    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        // Unbinds only when a connection was stored in onCreate. Both helper fields are then
        // cleared.
        customTabActivityHelper.let { cth ->
            cth.listener?.let {
                unbindService(it)
                cth.boundService = null
                cth.listener = null
            }
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset after the pop, so the tip is removed only once for each request.
        if (heatingTipPending) {
            popBackStack("HeatingTimeAssistantTipViewFragment")
            heatingTipPending = false
        }
        // Only shows the overlay. Hiding it is left to fragmentCallbacks when the last tablet
        // fragment detaches.
        if (hasTabletContainers()) {
            binding.includedTabletOverlay.layout.visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
