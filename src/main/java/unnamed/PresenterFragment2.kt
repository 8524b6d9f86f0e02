/*
 * Base fragment that owns a presenter and drives it from the fragment lifecycle: start and stop
 * are forwarded, the presenter is destroyed with the view, and any state it saves goes into the
 * instance bundle. The presenter must be assigned before onStart runs.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import io.reactivex.disposables.CompositeDisposable

abstract class PresenterFragment2<P : PresenterView4> : AppFragment(), ComposedContract {

    /**
     * Cleared rather than disposed in onStop, so the container still accepts subscriptions after
     * the next start.
     */
    val disposables = CompositeDisposable()

    @get:JvmName("presenterValue")
    lateinit var presenter: P

    fun getPresenter(): P = presenter

    fun requirePresenter(): P = presenter

    /**
     * Called by the toolbar's navigation click when the presenter handles no back presses (is no
     * UpdateCallback): falls back to the activity's default back navigation.
     */
    fun onPresenterUnavailable() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    var shouldTrackScreen = true

    /**
     * The host activity must be a BasePresenterActivity, or this cast fails.
     */
    val screenComponent: LegacyScreenContract
        get() = (requireActivity() as BasePresenterActivity<*>).getComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
        // The flag is false when the view was recreated from saved state, so a restore does not
        // report the screen again.
        if (shouldTrackScreen) trackScreen(presenter.title)
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStop() {
        presenter.onStop()
        disposables.clear()
        super.onStop()
    }

    fun trackScreen(label: String) {
        AnalyticsTracker.trackScreen(label, this::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shouldTrackScreen = savedInstanceState == null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is stored when saveState returns null.
        presenter.saveState()?.let { outState.putParcelable(SAVED_STATE, it) }
    }

    private companion object {
        private const val SAVED_STATE = "SAVED_STATE"
    }
}
