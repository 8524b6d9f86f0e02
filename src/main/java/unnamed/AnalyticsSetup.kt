package unnamed

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.vicare.service.lifecycle.LifecycleManager

/**
 * Every listener is registered while the object is constructed, and none are removed here.
 */
class AnalyticsSetup(authManager: AuthManager, val installationModels: OptionalSupplier<InstallationModelManager>, lifecycle: PausableLifecycle, processLifecycle: LifecycleManager, buildConfiguration: AppBuildConfiguration) {

    val installationListener: InstallationIdTracker

    init {
        val processStoppedListener = ProcessLifecycleStoppedListener()

        val listener = object : PausableLifecycleListener() {

            // Both lifecycle callbacks act only when an installation model manager is present.
            override fun onStart() {
                installationModels.get().ifPresent(ResultDispatcher(this@AnalyticsSetup, 24)::invoke)
            }

            override fun onPause() {
                installationModels.get().ifPresent(MultiActionFunction2(this@AnalyticsSetup, 24)::invoke)
            }

        }

        installationListener = InstallationIdTracker()

        authManager.addListener(SessionListenerAdapter(ResultMapper10(28)))

        lifecycle.addListener(listener)

        processLifecycle.addListener(processStoppedListener)

        // The build type global parameter is written once, at construction.
        Analytics.putGlobalParam("build_type", "prod")
    }
}
