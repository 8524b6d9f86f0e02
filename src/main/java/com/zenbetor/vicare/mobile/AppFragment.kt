/*
 * Base fragment for the app's screens, hosted by an AppActivity and leaning on it for snackbars,
 * connection alerts, enabling controls, actions and error handling; each of these forwarded calls
 * does nothing, or returns false, once the fragment is detached. It resolves dependency components
 * by walking the parent fragments and then the activity, and reads saved state and navigation
 * parameters from bundles. Runtime permission requests go out under request code 9, and their
 * results are split into one granted or denied callback per permission. Lifecycle overrides log
 * each step, run injectDependencies before the superclass onCreate, and attach a listener to the
 * screen's content view in onViewCreated.
 */
package com.zenbetor.vicare.mobile

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert
import unnamed.ActionListener6
import unnamed.ActivityComponentSupplier
import unnamed.AppComponent
import unnamed.ConnectionStatus
import unnamed.DelegatingAlertDialogHost
import unnamed.EnabledListener
import unnamed.ErrorHandler3
import unnamed.HostProvider
import unnamed.InstallationGatewayProvider
import unnamed.PermissionHelper
import unnamed.ItemSourceProvider
import unnamed.ScreenCallbacks10
import unnamed.ScreenFlags
import unnamed.TaggedLogger
import unnamed.ViewCompatHelper

abstract class AppFragment : Fragment(), ScreenFlags,
    EnabledListener, ActionListener6, ErrorHandler3,
    DelegatingAlertDialogHost, HostProvider, PermissionHelper {


    /**
     * Tagged with the runtime class, so each subclass logs under its own type rather than
     * AppFragment.
     */
    val logger: TaggedLogger = TaggedLogger(javaClass)

    /**
     * A subclass may set this before super.onViewCreated, and the listener in onViewCreated is
     * then attached to it; left null, the root view is used.
     */
    var contentView: ViewGroup? = null

    /**
     * The host AppActivity typed as ConnectionStatus; null while detached or when the host is
     * another activity.
     */
    val permissionHost: ConnectionStatus?
        get() = appActivity

    final override fun currentHost(): ScreenCallbacks10? = appActivity

    /**
     * The snackbar host of the screen is its AppActivity; detached, the calls are logged and dropped.
     */
    final override fun getAlertManager(): ConnectionStatus? = appActivity

    /*
     * The snackbar and refresh members, spelt out so that screens whose view contract repeats
     * ConnectionStatus / ScreenCallbacks10 inherit one implementation: the host delegation above.
     */
    override fun setAttached(attached: Boolean) = super<HostProvider>.setAttached(attached)

    override fun showErrorRes(titleRes: Int?, messageRes: Int?) = super<HostProvider>.showErrorRes(titleRes, messageRes)

    override fun dismissErrorSnackbar() = super<HostProvider>.dismissErrorSnackbar()

    override fun showConnectionAlert(alert: ConnectionAlert) = super<HostProvider>.showConnectionAlert(alert)

    override fun showErrorSnackbar(title: CharSequence, message: CharSequence, icon: Int?, long: Boolean) =
        super<HostProvider>.showErrorSnackbar(title, message, icon, long)

    override fun showMessageRes(messageRes: Int) = super<HostProvider>.showMessageRes(messageRes)

    override fun showMessage(message: CharSequence) = super<HostProvider>.showMessage(message)

    override fun onRefresh() = super<DelegatingAlertDialogHost>.onRefresh()

    override fun onStatusChanged(timerDuration: Int?, remaining: Int?, healthLevel: String?) =
        super<DelegatingAlertDialogHost>.onStatusChanged(timerDuration, remaining, healthLevel)


    /**
     * Subclasses that own a presenter start and stop it here; the base has none.
     */
    open fun startPresenter() {
    }

    open fun requestStart() {
        startPresenter()
    }

    open fun stopPresenter() {
    }

    /**
     * Every permission is queried before the results are combined; the result is true when at
     * least one permission needs a rationale, and an empty list gives false.
     */
    final override fun shouldShowRequestRationale(vararg permissions: String): Boolean =
        permissions.map { shouldShowRequestPermissionRationale(it) }.any { it }

    /**
     * Needs an attached fragment, because requireContext throws otherwise.
     */
    final override fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    // Request code 9 is the one handled in onRequestPermissionsResult
    final override fun requestPermissions(vararg permissions: String) {
        requestPermissions(permissions, 9)
    }

    /**
     * setEnabled3 and setContentEnabled both funnel into setControlsEnabled, so a subclass that
     * overrides that one method changes all three.
     */
    override fun setEnabled3(enabled: Boolean) {
        setControlsEnabled(enabled)
    }

    open fun setControlsEnabled(enabled: Boolean) {
        appActivity?.setControlsEnabled(enabled)
    }

    open fun setContentEnabled(enabled: Boolean) {
        setControlsEnabled(enabled)
    }


    final override fun onAction() {
        appActivity?.onAction()
    }

    /**
     * False while detached, so callers treat the error as unhandled.
     */
    final override fun handleError(error: Throwable): Boolean =
        appActivity?.handleError(error) ?: false


    /**
     * Null before attach, after detach, or when the host is any other activity; the forwarding
     * members above rely on this to skip the call.
     */
    val appActivity: AppActivity?
        get() = activity as? AppActivity

    /**
     * The selected installation's component of the host activity (AppActivity.currentSessionContext);
     * screens build their components from it together with appComponent. Throws when the fragment is
     * not attached to an AppActivity.
     */
    val currentSessionContext: InstallationGatewayProvider
        get() = (requireActivity() as AppActivity).currentSessionContext


    /**
     * A missing tag, or a fragment under it that is not a DialogFragment, leaves this a no-op.
     */
    final fun dismissDialog(tag: String, animated: Boolean) {
        val dialog = parentFragmentManager.findFragmentByTag(tag) as? DialogFragment

        if (dialog != null) {
            if (animated) {
                dialog.dismissAllowingStateLoss()
            } else {
                dialog.dismiss()
            }
        }
    }

    /**
     * Throws when detached, ClassCastException when the activity is not an
     * ActivityComponentSupplier or its value is not a componentClass, and IllegalStateException
     * from checkNotNull when the value is null.
     */
    final fun <C : Any> requireActivityComponent(componentClass: Class<C>): C {
        val hostActivity: FragmentActivity = requireActivity()
        return checkNotNull(componentClass.cast((hostActivity as ActivityComponentSupplier<*>).getValue()))
    }

    final fun <C : Any> findActivityComponent(componentClass: Class<C>): C = requireActivityComponent(componentClass)

    inline fun <reified C : Any> findActivityComponent(): C = findActivityComponent(C::class.java)

    // Looks up the component in the parent fragments first, then in the activity
    final fun <C : Any> findComponent(componentClass: Class<C>): C {
        var parent = parentFragment
        while (parent != null) {
            // A parent that is not an ActivityComponentSupplier, or whose value has another type,
            // is skipped; with parents A (wrong type) and then B (matching), B's component is
            // returned and the activity is never asked.
            val component = (parent as? ActivityComponentSupplier<*>)?.getValue()
            if (componentClass.isInstance(component)) {
                return componentClass.cast(component)
            }
            parent = parent.parentFragment
        }
        // Reached only when no ancestor fragment supplied a matching component, so the activity
        // lookup's exceptions apply.
        return requireActivityComponent(componentClass)
    }

    final fun <C : Any> getComponent(componentClass: Class<C>): C = findComponent(componentClass)

    /**
     * Throws ClassCastException when the Application is not an ItemSourceProvider; source is read
     * again on each call, and nothing is cached here.
     */
    final fun appComponent(): AppComponent =
        (requireContext().applicationContext as ItemSourceProvider).source

    @get:JvmName("appComponentValue")
    val appComponent: AppComponent
        get() = appComponent()

    fun getAppComponent(): AppComponent = appComponent()

    /**
     * Reads the key "SAVED_STATE"; a null bundle, as on first creation, or a missing key yields
     * null.
     */
    final fun savedState(savedInstanceState: Bundle?): Parcelable? =
        savedInstanceState?.getParcelable("SAVED_STATE")

    /**
     * The type argument is not checked at runtime, so a wrong T surfaces as a ClassCastException
     * where the caller uses the value.
     */
    fun <T : Parcelable> getSavedState(savedInstanceState: Bundle?): T? =
        savedInstanceState?.getParcelable("SAVED_STATE")

    fun <T : Parcelable> restoreViewState(savedInstanceState: Bundle?): T? = getSavedState(savedInstanceState)

    fun requireArgs(): Bundle = requireArguments()

    /**
     * The parcelable that the navigation stored under "PARAMS" in the arguments; throws when it is
     * missing.
     */
    fun <T : Parcelable> requireParcelable(): T =
        requireNotNull(requireArgs().getParcelable<T>("PARAMS")) { "Missing argument PARAMS" }

    /**
     * Creates and stores an empty Bundle only when none exists, so every later call under any of
     * the names below returns the same instance, and values put into it become the fragment's
     * arguments.
     */
    final fun argumentsOrCreate(): Bundle {
        var args = arguments
        if (args == null) {
            args = Bundle()
            arguments = args
        }
        return args
    }

    /**
     * argumentsOrCreate under the names the screens call.
     */
    fun ensureArguments(): Bundle = argumentsOrCreate()

    fun requireOrCreateArguments(): Bundle = argumentsOrCreate()

    /**
     * The member form the Java callers use (appFragment.getOrCreateArguments(), as on BaseFragment).
     */
    fun getOrCreateArguments(): Bundle = argumentsOrCreate()

    /**
     * argumentsOrCreate under the name the presenters and newInstance factories call
     * (fragment.getArgumentsBundle().putXxx(...)).
     */
    fun getArgumentsBundle(): Bundle = argumentsOrCreate()

    /**
     * Activity.runOnUiThread runs the action at once when already on the main thread and posts it
     * otherwise.
     */
    final fun runOnUiThread(action: Runnable) {
        val hostActivity: Activity? = activity
        if (hostActivity != null) {
            hostActivity.runOnUiThread(action)
            return
        }
        logger.debug("No longer attached to activity, ignoring UI action %s", action)
    }

    /**
     * The name the commissioning screens call: runOnUiThread (dropped and logged once detached).
     */
    fun runOnUi(action: Runnable) = runOnUiThread(action)


    /**
     * Called from onCreate before super.onCreate; a subclass that overrides this form without
     * calling super skips injectDependencies().
     */
    open fun injectDependencies(savedInstanceState: Bundle?) {
        logger.debug("injectDependencies")
        injectDependencies()
    }

    /**
     * The form of injectDependencies for screens that need no saved state; called from the one above.
     */
    open fun injectDependencies() {
    }

    open fun onPermissionGranted(permission: String) {
        logger.verbose("Permission %s granted!", permission)
    }

    open fun onPermissionDenied(requestCode: Int, permission: String) {
        logger.verbose("Permission %s not granted! Result code = %d", permission, requestCode)
    }

    /**
     * The base reaction only stops the presenter; an override must call super to keep that.
     */
    open fun onBackPressed() {
        stopPresenter()
    }


    override fun onAttach(context: Context) {
        logger.verbose("onAttach()")
        // The host context is checked by AppActivity.assertThatThisActivityIsUsed before
        // super.onAttach runs.
        AppActivity.assertThatThisActivityIsUsed(context)
        super.onAttach(context)
    }

    final override fun onDetach() {
        logger.verbose("onDetach()")
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.verbose("onCreate(%s)", savedInstanceState as Any?)
        // Injection comes before super.onCreate, so injected fields already exist when the
        // superclass restores state and child fragments.
        injectDependencies(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logger.verbose("onCreateView()")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.verbose("onViewCreated(%s,%s)", view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        // contentView takes precedence when a subclass set it before calling this method.
        val anchorToListener = contentView ?: view
        ViewCompatHelper.attachListener(this, anchorToListener)
    }

    override fun onStart() {
        logger.verbose("onStart()")
        super.onStart()
    }

    override fun onResume() {
        logger.verbose("onResume()")
        super.onResume()
    }

    override fun onPause() {
        logger.verbose("onPause()")
        super.onPause()
    }

    override fun onStop() {
        logger.verbose("onStop()")
        super.onStop()
    }

    override fun onDestroyView() {
        logger.verbose("onDestroyView()")
        super.onDestroyView()
    }

    override fun onDestroy() {
        logger.verbose("onDestroy()")
        super.onDestroy()
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        // The expected code 9 matches the one used in requestPermissions(vararg).
        if (requestCode == 9) {
            // Each permission is paired with the result at the same index, and a missing result
            // counts as denied; for example, [CAMERA, FINE_LOCATION] with [GRANTED, DENIED] gives
            // onPermissionGranted(CAMERA) and then onPermissionDenied(9, FINE_LOCATION). Other
            // request codes skip the loop, so no callback fires.
            permissions.forEachIndexed { index, permission ->
                if (grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission)
                    onPermissionGranted(permission)
                } else {
                    denied.add(permission)
                    onPermissionDenied(requestCode, permission)
                }
            }
        }
        if (denied.isEmpty()) {
            return
        }
        permissions.toList()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val parent = parentFragment
        // Keeps this fragment visible while its parent is being removed
        return if (enter.not() && parent?.isRemoving == true) {
            // An alpha from 1 to 1 changes nothing visible; it only keeps the fragment drawn for
            // config_animation_time_for_screen milliseconds.
            val pauseTime: Int = resources.getInteger(R.integer.config_animation_time_for_screen)

            AlphaAnimation(1.0f, 1.0f).apply {
                duration = pauseTime.toLong()
            }
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }
}
