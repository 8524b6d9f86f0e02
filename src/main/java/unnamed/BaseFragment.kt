package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.AppActivity

/**
 * Forwards loading, errors, navigation and the view host to the hosting AppActivity. Each of these
 * is null, false or a no-op when the host is not an AppActivity.
 */
abstract class BaseFragment : androidx.fragment.app.c(),
    ActionListener, LoadingHost, ErrorHandler, PresenterLifecycle, NavigatorProvider,
    ViewHostProvider {
    /**
     * Created on first attach or detach, not at construction.
     */
    private val presenterDelegate: PresenterDelegate by lazy { PresenterDelegate(this) }

    open fun injectDependencies() {
        LOG.debug("injectDependencies")
    }

    final override fun attachPresenter() = presenterDelegate.attachPresenter()

    final override fun detachPresenter() = presenterDelegate.detachPresenter()

    final override fun showLoading(blocking: Boolean) {
        appActivity?.showLoading(blocking)
    }

    final override fun hideLoading() {
        appActivity?.hideLoading()
    }

    final override val navigator: Navigator?
        get() = appActivity

    fun getOrCreateArguments(): Bundle {
        // When no arguments are set, stores a new empty Bundle as the arguments, so later writes
        // to it persist.
        return arguments ?: run { Bundle().apply { arguments = this } }
    }

    val appActivity: AppActivity?
        get() = activity as? AppActivity

    final override val viewHost: ViewHost?
        get() = appActivity

    final override fun handleError(e: Throwable): Boolean {
        // Reports the error as unhandled when there is no AppActivity.
        return appActivity?.handleError(e) ?: false
    }

    final override fun onAttach(context: Context) {
        LOG.verbose("onAttach()")
        // The context is verified before super.onAttach runs.
        AppActivity.verifyContext(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LOG.verbose("onCreate(%s)", savedInstanceState)
        // Runs before super.onCreate, so dependencies already exist for anything the superclass
        // triggers.
        injectDependencies()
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
     * Final lifecycle methods cannot be overridden. Subclasses hook into onCreate, the view
     * callbacks, onStart and onStop instead.
     */
    final override fun onDestroy() {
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

    final override fun onPause() {
        LOG.verbose("onPause()")
        super.onPause()
    }

    final override fun onResume() {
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
    }
}
