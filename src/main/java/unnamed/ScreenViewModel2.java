/*
 * Exposes one getter for each collaborator the start screens read. These range from app services
 * such as authentication, navigation, configuration and analytics to Android's Context, Resources
 * and InputMethodManager. Callers depend only on this interface, so each implementation decides
 * what instance every getter returns.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import io.reactivex.Scheduler;

/**
 * The application's data source for the start screens (AppServiceLocator), read by the login
 * activity, the splash and start fragments and their presenter factories.
 */
public interface ScreenViewModel2 {
    InstallationRepository getInstallationRepository();

    ConsentManager2 getConsentManager();

    AppBuildConfiguration getAppBuildConfiguration();

    CurrentActivityProxy getCurrentActivityProxy();

    AuthManager getAuthManager();

    OnboardingManager getOnboardingManager();

    RemoteConfigProvider getRemoteConfigProvider();

    Navigator getNavigator();

    NavigationManager getNavigationManager();

    ScreenViewModel getScreenViewModel();

    EnvironmentHolder getEnvironmentHolder();

    /**
     * The RxJava Scheduler handed to callers; which thread it targets is set by the
     * implementation.
     */
    Scheduler getScheduler();

    ConnectionManager getConnectionManager();

    InputMethodManager getInputMethodManager();

    UserRepository2 getUserRepository();

    Resources getResources();

    /**
     * Context, Resources and InputMethodManager are Android framework types, returned here
     * alongside the app's own services.
     */
    Context getContext();

    FeatureFlagManager getFeatureFlagManager();

    InvitationContractorManager getInvitationContractorManager();

    AssistantArgs getAssistantArgs();

    AnalyticsService getAnalytics();

    BackendStatusManager getStatusManager();

    NewsfeedItem getNewsfeedItem();

    SessionGatewayLifecycle getSessionGatewayLifecycle();
}
