package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.commissioning.installation.impl.BaseInstallationCommissioningPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.lifecycle.ResumeHandle

internal abstract class BasePresenterActivity<out P : PresenterView4> : AppActivity(), ComposedContract {

    /**
     * A lateinit property, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: @UnsafeVariance P

    /**
     * Created on first access, not at construction.
     */
    private val component by lazy { createComponent() }
    private var savedInstanceState: Bundle? = null
    private var viConnectHandle: ResumeHandle? = null

    /**
     * Registers the presenter for back presses when it handles them (an UpdateCallback); the
     * presenter is read when onCreate runs, after injectDependencies has set it.
     */
    private val activityCreateBinder = BackPressHandler2({ presenter as? UpdateCallback }, { onBackPressedDispatcher })

    private val firstCreateGuard = OneShotFlag()

    fun getComponent(): LegacyScreenContract = component as LegacyScreenContract

    /**
     * The screens' component: the application component together with the selected
     * installation's component (an empty one when none is selected yet).
     */
    private fun createComponent(): Any =
        NonNullServiceLocator(appComponent, appComponent.sessionGatewayLifecycle.requireInstallationComponent())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so the first onStart can tell a fresh create from a recreate.
        this.savedInstanceState = savedInstanceState

        activityCreateBinder.register(this)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    fun requirePresenter(): P = presenter

    /**
     * The presenter state that onSaveInstanceState stored under "SAVED_STATE", or null.
     */
    fun restoreState(savedInstanceState: Bundle): Parcelable? = savedInstanceState.getParcelable("SAVED_STATE")

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null state writes nothing under "SAVED_STATE".
        presenter.saveState()?.let {
            outState.putParcelable("SAVED_STATE", it)
        }
    }

    final override fun onStart() {
        super.onStart()
        // Runs once per activity instance. setVisible gets true only when there was no saved
        // state.
        if (firstCreateGuard.tryMark()) {
            val isFirstCreate = savedInstanceState == null
            presenter.setVisible(isFirstCreate)
        }

        // A handle is acquired only for these presenter types. onStop releases and clears it, so
        // each start holds at most one.
        if (presenter is BasePresenter<*> || presenter is BaseInstallationCommissioningPresenter) {
            viConnectHandle = viConnect.resume()
        }
        presenter.onStart()
        AnalyticsTracker.trackScreen(presenter.getTitle(), javaClass.simpleName)
    }

    final override fun onStop() {
        presenter.onStop()
        viConnectHandle?.release()
        viConnectHandle = null
        super.onStop()
    }
}
