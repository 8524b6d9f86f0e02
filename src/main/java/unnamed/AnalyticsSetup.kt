/*
 * Sets global analytics parameters: a fixed build type, the current session's environment, and the
 * id of the installation, which InstallationIdTracker reports while the app is started. The
 * tracker is added to the installation model manager on onStart and removed on onPause. Either
 * step is skipped when the manager supplier yields nothing.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.vicare.service.lifecycle.LifecycleManager

class AnalyticsSetup(authManager: AuthManager, val installationModels: OptionalSupplier<InstallationModelManager>, lifecycle: PausableLifecycle, processLifecycle: LifecycleManager, buildConfiguration: AppBuildConfiguration) {

    val installationListener: InstallationIdTracker

    init {
        val processStoppedListener = ProcessLifecycleStoppedListener()

        val listener = object : ScreenLifecycle {

            override fun onStart() {
                installationModels.get().ifPresent { it.addListener(installationListener) }
            }

            override fun onPause() {
                installationModels.get().ifPresent { it.removeListener(installationListener) }
            }

            override fun onResume() {
            }

            override fun onStop() {
            }

        }

        // Assigned before the lifecycle listener is registered, so onStart and onPause never see
        // it unset.
        installationListener = InstallationIdTracker()

        // The session's environment is a global parameter as well ("" without a session).
        authManager.addListener(SessionListenerAdapter { session ->
            Analytics.putGlobalParameter("environment", session?.environment?.environmentName ?: "")
        })

        lifecycle.addListener(listener)

        processLifecycle.addListener(processStoppedListener)

        Analytics.putGlobalParameter("build_type", "prod")
    }
}
