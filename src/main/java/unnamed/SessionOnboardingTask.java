/*
 * Rx Action that saves the current session's onboarding version for one onboarding type in the
 * manager's preference store. It fails when no session exists and writes nothing for demo sessions
 * or configs without versioning.
 */
package unnamed;

import com.zenbetor.platform.auth.exception.NotAuthorizedException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.vicare.service.onboarding.OnboardingManagerImpl;
import com.zenbetor.vicare.service.onboarding.OnboardingConfig;

public final class SessionOnboardingTask implements io.reactivex.functions.Action {
    public final OnboardingManagerImpl onboardingService;
    public final OnboardingConfig step;
    public final OnboardingManager.Type type;

    public SessionOnboardingTask(OnboardingManagerImpl onboardingManagerImpl, OnboardingConfig onboardingConfig, OnboardingManager.Type type) {
        this.onboardingService = onboardingManagerImpl;
        this.step = onboardingConfig;
        this.type = type;
    }

    @Override
    public final void run() throws NotAuthorizedException {
        OnboardingManagerImpl manager = this.onboardingService;
        // Despite its name, the scheduler field holds the AuthManager that supplies the session.
        AuthManager authManager = manager.scheduler;
        Session session = authManager.getSession();
        // Throwing here happens before any settings access, so an unauthenticated run changes
        // nothing.
        if (session == null) {
            throw new NotAuthorizedException(null, null);
        }
        // The onboarding version is only stored for sessions that are not in demo mode.
        if (!session.isDemo()) {
            OnboardingConfig onboardingConfig = this.step;
            // Configs without versioning support skip the write entirely.
            if (onboardingConfig.isSupportsVersioning()) {
                PreferenceStore2 preferenceStore = manager.settings;
                // The key depends on both the session and the type, so different types are stored
                // under separate keys.
                String settingsKey = OnboardingManagerImpl.buildSettingsKey(session, this.type);
                int onboardingVersion = onboardingConfig.getOnboardingVersion();
                // putInt takes the value first and the key second. Swapping these arguments would
                // still compile only if the types allowed it, so keep this order.
                preferenceStore.putInt(onboardingVersion, settingsKey);
            }
        }
    }
}
