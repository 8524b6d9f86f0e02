/*
 * Base fragment whose view model and presenter depend on a session-wide gateway component being
 * present. On injection it closes the presenter at once if no component exists. It also registers
 * an observer that closes the presenter when the session lifecycle reports Destroyed while the
 * fragment is resumed. Between onStart and onStop it holds a resume handle on that lifecycle.
 * Several hooks log an exception, without stopping, when called while the component is absent.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.lifecycle.ResumeHandle
import androidx.lifecycle.viewmodel.CreationExtras

abstract class ScopedViewFragment<VS : ViewState, I> : BaseViewModelFragment<VS, I>() {

    /**
     * Non-null only between onStart and onStop. The null check in onStart keeps a repeated start
     * from acquiring a second handle.
     */
    private var lifecycleSubscription: ResumeHandle? = null

    private val destroyObserver = object : ScreenLifecycle {
        override fun onPause() = Unit
        override fun onStart() = Unit
        override fun onStop() = Unit

        // PausableLifecycle reports Destroyed through onResume.
        override fun onResume() {
            if (lifecycleState.state == PausableLifecycle.State.Destroyed) {
                logger.verbose("onLostInstallationComponent(fragmentState: %s)", lifecycle.currentState)
                // Only a resumed fragment closes the presenter here. A Destroyed report while not
                // resumed is just logged.
                if (isResumed) {
                    presenter.value.close()
                }
            }
        }
    }

    override fun onInject(presentationComponent: AppComponent) = with(logger) {
        verbose("onCreate(presentationComponent)")
        if (lifecycleState.gatewayComponent == null) {
            verbose("onCreateWithoutInstallationComponent")
            presenter.value.close()
        }
        // Paired with removeListener in onDestroy.
        lifecycleState.addListener(destroyObserver)
    }

    fun checkInstallationScope(methodCall: String) {
        // Only logs and never throws. createViewModelWith therefore still reaches requireNotNull,
        // which throws IllegalArgumentException when the component is null.
        if (lifecycleState.gatewayComponent == null) logger.logException(
            LoggingException("$methodCall outside of the installation scope")
        )
    }

    /**
     * Evaluated on every access, so each check sees the component currently held by appComponent.
     */
    val lifecycleState: SessionGatewayLifecycle
        get() = appComponent.sessionGatewayLifecycle

    /**
     * Receives the non-null gateway component that createViewModelWith has just checked.
     */
    abstract fun createViewModelForInstallation(
        extras: CreationExtras,
        presentationComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<VS>

    override fun createViewModelWith(extras: CreationExtras, presentationComponent: AppComponent): StateViewModel<VS> {
        checkInstallationScope("createViewModel")
        return createViewModelForInstallation(extras, presentationComponent, requireNotNull(lifecycleState.gatewayComponent))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        checkInstallationScope("onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        logger.verbose("onDestroy")
        lifecycleState.removeListener(destroyObserver)
        super.onDestroy()
    }

    override fun onResume() {
        checkInstallationScope("onResume")
        return super.onResume()
    }

    override fun onStart() {
        checkInstallationScope("onStart")
        if (lifecycleSubscription == null) {
            // Held until onStop disposes it.
            lifecycleSubscription = lifecycleState.resume()
        }
        super.onStart()
    }

    override fun onStop() {
        // Releasing and clearing the handle lets the next onStart acquire a fresh one.
        lifecycleSubscription?.let {
            it.release()
            lifecycleSubscription = null
        }
        super.onStop()
    }
}
