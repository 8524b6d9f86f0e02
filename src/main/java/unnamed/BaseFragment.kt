package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert

/**
 * Forwards loading, errors, navigation and the view host to the hosting AppActivity. Each of these
 * is null, false or a no-op when the host is not an AppActivity.
 */
abstract class BaseFragment : androidx.fragment.app.DialogFragment(),
    ActionListener6, LoadingHost, ErrorHandler3, PresenterLifecycle, NavigatorProvider,
    ViewHostProvider, ScreenFlags, HostProvider, DelegatingAlertDialogHost, EnabledListener {
    /**
     * Created on first attach or detach, not at construction.
     */
    private val presenterDelegate: PresenterDelegate by lazy { PresenterDelegate(this) }

    /**
     * The logger of the concrete screen, tagged with its class name.
     */
    val logger: TaggedLogger = TaggedLogger(javaClass)

    open fun injectDependencies() {
        LOG.debug("injectDependencies")
    }

    /**
     * Called from onCreate with its saved state; by default runs injectDependencies().
     */
    open fun injectDependencies(savedInstanceState: Bundle?) {
        injectDependencies()
    }

    /**
     * The application's component; requireContext throws when the fragment is not attached.
     */
    @get:JvmName("appComponentValue")
    val appComponent: AppComponent
        get() = (requireContext().applicationContext as ItemSourceProvider).source

    fun appComponent(): AppComponent = appComponent

    fun getAppComponent(): AppComponent = appComponent

    /**
     * The state saved under "SAVED_STATE", or null when there is none.
     */
    fun <T : Parcelable> getSavedState(savedInstanceState: Bundle?): T? =
        savedInstanceState?.getParcelable(SAVED_STATE)

    fun <T : Parcelable> restoreViewState(savedInstanceState: Bundle?): T? = getSavedState(savedInstanceState)

    /**
     * The component that the hosting activity supplies, cast to componentClass. Throws when the
     * activity supplies none or one of another type.
     */
    fun <C : Any> findActivityComponent(componentClass: Class<C>): C =
        componentClass.cast((requireActivity() as ActivityComponentSupplier<*>).getValue())

    inline fun <reified C : Any> findActivityComponent(): C = findActivityComponent(C::class.java)

    /**
     * The nearest component of type componentClass: from the parent fragments first, then from the
     * activity, then the application's component. Throws when none of them has that type.
     */
    fun <C : Any> findComponent(componentClass: Class<C>): C {
        var parent = parentFragment
        while (parent != null) {
            val component = (parent as? ActivityComponentSupplier<*>)?.getValue()
            if (componentClass.isInstance(component)) {
                return componentClass.cast(component)
            }
            parent = parent.parentFragment
        }
        val activityComponent = (activity as? ActivityComponentSupplier<*>)?.getValue()
        if (componentClass.isInstance(activityComponent)) {
            return componentClass.cast(activityComponent)
        }
        return componentClass.cast(appComponent)
    }

    fun requireArgs(): Bundle = requireArguments()

    final override fun onAction() {
        appActivity?.onAction()
    }

    final override fun attachPresenter() = presenterDelegate.attachPresenter()

    final override fun detachPresenter() = presenterDelegate.detachPresenter()

    override fun showLoading(blocking: Boolean) {
        appActivity?.showLoading(blocking)
    }

    override fun hideLoading() {
        appActivity?.hideLoading()
    }

    final override val navigator: Navigator?
        get() = appActivity as? Navigator

    fun getOrCreateArguments(): Bundle {
        // When no arguments are set, stores a new empty Bundle as the arguments, so later writes
        // to it persist.
        return arguments ?: run { Bundle().apply { arguments = this } }
    }

    val appActivity: AppActivity?
        get() = activity as? AppActivity

    /**
     * The snackbar host of the screen is its AppActivity; detached, the calls are logged and dropped.
     */
    final override fun getAlertManager(): ConnectionStatus? = appActivity

    /**
     * Refresh and status calls go to the AppActivity; detached, they are logged and dropped.
     */
    final override fun currentHost(): ScreenCallbacks10? = appActivity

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
     * Enables or disables the host's controls; does nothing when detached.
     */
    override fun setEnabled3(enabled: Boolean) {
        appActivity?.setEnabled3(enabled)
    }

    final override val viewHost: ViewHost?
        get() = appActivity as? ViewHost

    final override fun handleError(e: Throwable): Boolean {
        // Reports the error as unhandled when there is no AppActivity.
        return appActivity?.handleError(e) ?: false
    }

    override fun onAttach(context: Context) {
        LOG.verbose("onAttach()")
        // The context is verified before super.onAttach runs.
        AppActivity.verifyContext(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LOG.verbose("onCreate(%s)", savedInstanceState)
        // Runs before super.onCreate, so dependencies already exist for anything the superclass
        // triggers.
        injectDependencies(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        LOG.verbose("onCreateView()")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Subclasses that override a lifecycle method call super, which logs it. onDetach stays
     * final.
     */
    override fun onDestroy() {
        LOG.verbose("onDestroy()")
        super.onDestroy()
    }

    override fun onDestroyView() {
        LOG.verbose("onDestroyView()")
        super.onDestroyView()
    }

    final override fun onDetach() {
        LOG.verbose("onDetach()")
        super.onDetach()
    }

    override fun onPause() {
        LOG.verbose("onPause()")
        super.onPause()
    }

    override fun onResume() {
        LOG.verbose("onResume()")
        super.onResume()
    }

    override fun onStart() {
        LOG.verbose("onStart()")
        super.onStart()
    }

    override fun onStop() {
        LOG.verbose("onStop()")
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        LOG.verbose("onViewCreated(%s,%s)", view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    class LogTag

    /**
     * One logger, tagged with LogTag, shared by every subclass.
     */
    companion object {
        private val LOG = TaggedLogger(LogTag::class.java)

        const val SAVED_STATE = "SAVED_STATE"

        const val PARAMS = "PARAMS"
    }
}
