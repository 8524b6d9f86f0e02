package com.zenbetor.vicare.mobile

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.NavHostFragment
import com.zenbetor.vicare.R
import com.zenbetor.platform.auth.exception.SessionException
import com.zenbetor.viconnect.logic.analytics.AnalyticsService
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert
import unnamed.ActionListener6
import unnamed.ActivitySnackbarContainer
import unnamed.AppComponent
import unnamed.AppBuildConfiguration
import unnamed.AuthManager
import unnamed.ConnectionStatus
import unnamed.EnabledListener
import unnamed.ErrorHandler3
import unnamed.FeatureFlagManager
import unnamed.InstallationGatewayProvider
import unnamed.ItemSourceProvider
import unnamed.NavigationManager
import unnamed.Navigator
import unnamed.PermissionHelper
import unnamed.ScreenCallbacks10
import unnamed.ScreenViewModel
import unnamed.SessionGatewayLifecycle
import unnamed.TaggedLogger

/**
 * Base of every screen host. It owns the fragment container R.id.content, the progress overlay
 * (bound by AppActivity_ViewBinding) and the app-wide services that subclasses fill in
 * injectDependencies, which runs before super.onCreate so fragments restored by it find them set.
 */
abstract class AppActivity : AppCompatActivity(), FragmentOnAttachListener,
    ScreenCallbacks10, ActionListener6, EnabledListener, ErrorHandler3, ConnectionStatus, PermissionHelper {

    val logger: TaggedLogger = TaggedLogger(javaClass.simpleName)

    @JvmField
    var progressOverlay: View? = null

    lateinit var sessionGatewayLifecycle: SessionGatewayLifecycle
    lateinit var buildConfiguration: AppBuildConfiguration
    lateinit var navigationManager: NavigationManager
    lateinit var authManager: AuthManager
    lateinit var featureFlags: FeatureFlagManager
    lateinit var connectionManager: ConnectionManager
    lateinit var inputMethodManager: InputMethodManager
    lateinit var analyticsManager: AnalyticsService

    /**
     * The app update manager (its state says whether an update is available); the subclasses set it from their
     * component like the fields above.
     */
    lateinit var appUpdateManager: ScreenViewModel

    /**
     * Starts the app's top-level routes (login, main); the subclasses set it from their component.
     */
    lateinit var router: Navigator

    /**
     * The lifecycle that presenters hold while started: the session gateway lifecycle injected
     * above.
     */
    val viConnect: PausableLifecycle
        get() = sessionGatewayLifecycle

    /**
     * The activity is the snackbar host of its screens; the container does the work.
     */
    private val snackbarContainer by lazy { ActivitySnackbarContainer(this) }

    override fun setAttached(attached: Boolean) = snackbarContainer.setAttached(attached)

    override fun showErrorRes(titleRes: Int?, messageRes: Int?) = snackbarContainer.showErrorRes(titleRes, messageRes)

    override fun dismissErrorSnackbar() = snackbarContainer.dismissErrorSnackbar()

    override fun showConnectionAlert(alert: ConnectionAlert) = snackbarContainer.showConnectionAlert(alert)

    override fun showErrorSnackbar(title: CharSequence, message: CharSequence, icon: Int?, long: Boolean) =
        snackbarContainer.showErrorSnackbar(title, message, icon, long)

    override fun showMessageRes(messageRes: Int) = snackbarContainer.showMessageRes(messageRes)

    override fun showMessage(message: CharSequence) = snackbarContainer.showMessage(message)

    /**
     * The application's component, which the subclasses' injection reads from.
     */
    val appComponent: AppComponent
        get() = (applicationContext as ItemSourceProvider).source

    /**
     * The function form of [appComponent], as the fragments' bases offer it.
     */
    fun appComponent(): AppComponent = appComponent

    /**
     * The selected installation's component of the current session (an empty one when none is
     * selected yet), read through [appComponent] since not every host injects its own
     * sessionGatewayLifecycle; the screens' components are built from it together with [appComponent].
     */
    val currentSessionContext: InstallationGatewayProvider
        get() = appComponent.sessionGatewayLifecycle.requireInstallationComponent()

    open fun injectDependencies(savedInstanceState: Bundle?) {
        logger.debug("injectDependencies")
        initDependencies(savedInstanceState)
    }

    /**
     * The injection hook of the hosts that take their dependencies from appComponent; runs from
     * injectDependencies, before super.onCreate.
     */
    open fun initDependencies(savedInstanceState: Bundle?) {
        logger.debug("initDependencies")
    }

    /**
     * The session failed for good; the host then treats it as expired.
     */
    open fun onSessionError(exception: SessionException) {
        logger.error("Session error", exception)
        onSessionExpired()
    }

    /**
     * What the host does once the session has expired; nothing unless a subclass says so.
     */
    open fun onSessionExpired() {
        logger.debug("onSessionExpired")
    }

    /**
     * The in-app update flow ended with an error code (AppActivityResultHandler has logged it);
     * nothing more unless a subclass says so.
     */
    open fun handleUpdateFailure() {
        logger.debug("handleUpdateFailure")
    }

    /**
     * The view that receives window insets; the content container unless a subclass narrows it.
     */
    open fun getInsetSafeView(): View? = findViewById(R.id.content)

    open fun allowEdgeToEdge(): Boolean = true

    /**
     * The host's navigation host fragment (R.id.navHostFragment of activity_app_navhost), looked up on
     * first use; the hosts with a navigation graph (tariffs, SRC commissioning) navigate with its
     * controller.
     */
    @JvmField
    val lazyViewModel: Lazy<NavHostFragment> = lazy {
        supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        logger.verbose("onAttachFragment %s", fragment.javaClass.simpleName)
    }

    /**
     * Replaces whatever is in R.id.content. With addToBackStack the transaction is named after
     * the tag, so back returns to the previous screen.
     */
    open fun replacePrimaryFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    /**
     * Adds on top of R.id.content and onto the back stack under the tag.
     */
    open fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .add(R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    open fun replaceFragment(fragment: Fragment, tag: String) {
        replacePrimaryFragment(fragment, tag, true)
    }

    /**
     * Replaces the primary fragment; the three-argument form (tag may be null) is the one the
     * assistant activities call, and the two-argument form keeps the back-stack entry.
     */
    @JvmOverloads
    open fun showFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean = true) {
        replacePrimaryFragment(fragment, tag, addToBackStack)
    }

    /**
     * The name the system settings' fuel cell row and the dashboard's geofencing status use:
     * showFragment (NavigationManager.openFuelCellOperatingMode replaces the primary fragment with
     * the same chooser and tag).
     */
    @JvmOverloads
    open fun pushFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean = true) {
        showFragment(fragment, tag, addToBackStack)
    }

    open fun openFragment(fragment: Fragment, tag: String) {
        replaceFragment(fragment, tag)
    }

    open fun startScreen(intent: Intent) {
        startActivity(intent)
    }

    /**
     * blocking also keeps touches from the views below the overlay.
     */
    open fun showLoading(blocking: Boolean) {
        contentView?.let {
            it.isClickable = blocking
            it.visibility = View.VISIBLE
        }
    }

    open fun hideLoading() {
        contentView?.visibility = View.GONE
    }

    /**
     * The progress overlay that showLoading shows, hideLoading hides and setControlsEnabled switches;
     * screens override it with the overlay (or container) of their layout. Null means the screen has
     * none. One member: a function getContentView() beside it would have the same JVM signature.
     */
    open val contentView: View?
        get() = progressOverlay

    open fun setControlsEnabled(enabled: Boolean) {
        contentView?.isEnabled = enabled
    }

    override fun setEnabled3(enabled: Boolean) {
        setControlsEnabled(enabled)
    }

    override fun onAction() {
        logger.verbose("onAction")
    }

    override fun onRefresh() {
        logger.verbose("onRefresh")
    }

    override fun onStatusChanged(timerDuration: Int?, remaining: Int?, healthLevel: String?) {
        logger.verbose("onStatusChanged %s", healthLevel)
    }

    /**
     * Logs the error; returns false so the caller treats it as unhandled.
     */
    override fun handleError(t: Throwable): Boolean {
        logger.error("Unhandled error", t)
        return false
    }

    /**
     * Pops the back stack down to and including the entry named tag; a null tag pops only the top
     * entry.
     */
    open fun popBackStack(tag: String?) {
        // With a null name the inclusive flag would empty the whole stack, so it is only set for a tag.
        supportFragmentManager.popBackStack(tag, if (tag == null) 0 else FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Empties the fragment back stack, so the screen under it becomes the only one.
     */
    open fun clearBackStack() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Starts the next screen with the app's right-to-left slide.
     */
    open fun startActivityWithAnimation(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_right_to_left)
    }

    open fun <I> launchForResult(launcher: ActivityResultLauncher<I>, input: I) {
        launcher.launch(input)
    }

    /**
     * Starts this activity anew, with the given intent or else the one it was started with.
     */
    open fun restart(intent: Intent?) {
        finish()
        startActivity(intent ?: this.intent)
    }

    open fun reloadScreen() {
        recreate()
    }

    /**
     * Goes back as the system back button does.
     */
    open fun onBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Goes back with RESULT_OK set, for the screen that started this one.
     */
    open fun onBackWithResult() {
        setResult(RESULT_OK)
        onBack()
    }

    /*
     * Runtime permissions of an activity screen, as AppFragment handles them for fragments: the
     * members of PermissionHelper for a presenter that takes its activity as the helper
     * (AutomaticAddressDetectionActivity), request code 9, and the two hooks the result reaches.
     */
    override fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    override fun shouldShowRequestRationale(vararg permissions: String): Boolean =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }

    // Request code 9 is the one handled in onRequestPermissionsResult
    override fun requestPermissions(vararg permissions: String) {
        ActivityCompat.requestPermissions(this, permissions, 9)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 9) {
            permissions.forEachIndexed { index, permission ->
                if (grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted(permission)
                } else {
                    onPermissionDenied(requestCode, permission)
                }
            }
        }
    }

    open fun onPermissionGranted(permission: String) {
        logger.verbose("Permission %s granted!", permission)
    }

    open fun onPermissionDenied(requestCode: Int, permission: String) {
        logger.verbose("Permission %s not granted! Result code = %d", permission, requestCode)
    }

    companion object {
        /**
         * Fragments of this app only run inside an AppActivity; any other host is a wiring error.
         */
        @JvmStatic
        fun assertThatThisActivityIsUsed(context: Context) {
            check(context is AppActivity) { "Host must be an AppActivity, was " + context.javaClass.name }
        }

        @JvmStatic
        fun guardContext(context: Context) {
            assertThatThisActivityIsUsed(context)
        }

        @JvmStatic
        fun verifyContext(context: Context) {
            assertThatThisActivityIsUsed(context)
        }
    }
}
