/*
 * Base for bottom sheet dialogs that hands host callbacks (enable state, actions, errors, alert
 * manager, current host) to the activity when it is an AppActivity, and otherwise ignores them or
 * reports false. Dependency components come from the application context and from the host
 * BasePresenterActivity. Lifecycle callbacks log and call through, and onCreate runs
 * injectDependencies before its super call.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenbetor.vicare.mobile.AppActivity

abstract class BaseBottomSheetFragment2 : BottomSheetDialogFragment(), EnabledListener, ActionListener6,
    ErrorHandler3, HostProvider,
    DelegatingAlertDialogHost {

    /**
     * Does nothing while detached or when the host is another type of activity.
     */
    final override fun setEnabled3(enabled: Boolean) {
        val act = appActivity
        if (act != null) {
            act.setEnabled3(enabled)
        }
    }

    final override fun currentHost(): ScreenCallbacks10? = appActivity

    final override fun onAction() {
        val act = appActivity
        if (act != null) {
            act.onAction()
        }
    }

    final override fun getAlertManager(): ConnectionStatus? {
        return appActivity
    }

    /**
     * False means the error was not handled, which is always the answer when no AppActivity is
     * present.
     */
    final override fun handleError(it: Throwable): Boolean {
        val handler = appActivity
        return if (handler != null) {
            handler.handleError(it)
        } else {
            false
        }
    }

    /**
     * The as? cast yields null before attach, after detach, and for any host that is not an
     * AppActivity.
     */
    val appActivity: AppActivity?
        get() = activity as? AppActivity

    /**
     * Hook for subclasses. onCreate calls it before super.onCreate, so injected fields are set
     * before the base fragment's own creation runs.
     */
    open fun injectDependencies(savedInstanceState: Bundle?) {
        log.debug("injectDependencies")
    }

    /**
     * The JvmName keeps this getter from clashing with getAppComponent below. It throws when the
     * sheet is detached, and the cast fails unless the application implements ItemSourceProvider.
     */
    @get:JvmName("appComponentValue")
    val appComponent: AppComponent
        get() = (requireContext().applicationContext as ItemSourceProvider).source

    fun getAppComponent(): AppComponent = appComponent

    /**
     * The host activity's screen component, which the sheets' providers are built from;
     * requireActivity throws when the sheet is not attached, and the host must be a
     * BasePresenterActivity.
     */
    fun getActivityComponent(): LegacyScreenContract =
        (requireActivity() as BasePresenterActivity<*>).getComponent()

    @get:JvmName("activityComponentValue")
    val activityComponent: LegacyScreenContract
        get() = getActivityComponent()

    /**
     * On the first call this attaches an empty Bundle, so later calls and the arguments property
     * share it and callers can fill it in place.
     */
    fun getArgumentsOrCreate(): Bundle {
        var result = arguments
        if (result == null) {
            result = Bundle()
            arguments = result
        }
        return result
    }

    /**
     * Throws IllegalStateException when no arguments were set.
     */
    fun requireArgs(): Bundle = requireArguments()

    /**
     * Final, so subclasses cannot hook it. AppActivity.guardContext receives the context before
     * the superclass attaches.
     */
    final override fun onAttach(context: Context) {
        log.verbose("onAttach()")
        AppActivity.guardContext(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        log.verbose("onCreate(%s)", savedInstanceState)
        injectDependencies(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        log.verbose("onCreateView()")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Final, like onDetach, onPause and onResume, so subclasses cannot hook these. onStart,
     * onStop, onCreateView, onViewCreated and onDestroyView stay open.
     */
    final override fun onDestroy() {
        log.verbose("onDestroy()")
        super.onDestroy()
    }

    override fun onDestroyView() {
        log.verbose("onDestroyView()")
        super.onDestroyView()
    }

    final override fun onDetach() {
        log.verbose("onDetach()")
        super.onDetach()
    }

    final override fun onPause() {
        log.verbose("onPause()")
        super.onPause()
    }

    final override fun onResume() {
        log.verbose("onResume()")
        super.onResume()
    }

    override fun onStart() {
        log.verbose("onStart()")
        super.onStart()
    }

    override fun onStop() {
        log.verbose("onStop()")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log.verbose("onViewCreated(%s,%s)", view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Shows this sheet on the given fragment manager under the tag (the sheets' callers name it
     * showSheet; it is DialogFragment.show).
     */
    fun showSheet(manager: FragmentManager, tag: String?) = show(manager, tag)

    /** Tag class for this base fragment's logger. */
    class LogTag

    companion object {
        private val log = TaggedLogger(LogTag::class.java)
    }
}
