/*
 * A Dagger Factory that returns one dependency from a LegacyScreenContract on each get() call,
 * using the getter that the index selects. The index is fixed at construction. Each call goes back
 * to the component, and nothing is cached here. Several indices share a getter, so different
 * instances can yield the same object type. For example, both 0 and 6 reach
 * getInstallationModelManager.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory15 implements Factory {

    /**
     * Source of every value. get() calls one of its getters and never stores the result.
     */
    public final LegacyScreenContract component;
    /**
     * Selects the branch that get() takes, and it never changes after construction.
     */
    public final int index;

    /**
     * A null component is not rejected here. It shows up as NullPointerException on the first
     * get() call.
     */
    public ServiceFactory15(LegacyScreenContract legacyScreenContract, int i) {
        this.index = i;
        this.component = legacyScreenContract;
    }

    @Override
    public final Object get() {
        // Renumbering the cases would change what every existing instance returns, so a new getter
        // needs a new number rather than a reused one.
        switch (this.index) {
            // getInstallationModelManager is reached from indices 0, 6, 9, 21 and 25.
            case 0:
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                // checkNotNull throws NullPointerException when the getter returns null, so a
                // missing dependency fails at get() rather than later, where it is used.
                Preconditions.checkNotNull(installationModelManager);
                return installationModelManager;
            // getConnectionManager is reached from indices 1, 8, 11, 16 and 20.
            case 1:
                ConnectionManager connectionManager = this.component.getConnectionManager();
                Preconditions.checkNotNull(connectionManager);
                return connectionManager;
            // Every branch passes its value through Preconditions.checkNotNull before returning
            // it. A new case should keep the same shape.
            case 2:
                // Indices 2, 3, 4, 7, 10, 14, 15, 19, 22 and 24 each reach a getter that no other
                // index uses.
                LegalDocumentRepository legalDocumentRepository = this.component.getLegalDocumentRepository();
                Preconditions.checkNotNull(legalDocumentRepository);
                return legalDocumentRepository;
            case 3:
                AssistantArgs assistantArgs = this.component.getAssistantArgs();
                Preconditions.checkNotNull(assistantArgs);
                return assistantArgs;
            case 4:
                Session session = this.component.getSession();
                Preconditions.checkNotNull(session);
                return session;
            case 5:
                // getNavigationManager serves indices 5, 13, 18 and 23.
                NavigationManager navigationManager = this.component.getNavigationManager();
                Preconditions.checkNotNull(navigationManager);
                return navigationManager;
            case 6:
                InstallationModelManager installationModelManager2 = this.component.getInstallationModelManager();
                Preconditions.checkNotNull(installationModelManager2);
                return installationModelManager2;
            case 7:
                InstallationRepository installationRepository = this.component.getInstallationRepository();
                Preconditions.checkNotNull(installationRepository);
                return installationRepository;
            case 8:
                ConnectionManager connectionManager2 = this.component.getConnectionManager();
                Preconditions.checkNotNull(connectionManager2);
                return connectionManager2;
            case 9:
                InstallationModelManager installationModelManager3 = this.component.getInstallationModelManager();
                Preconditions.checkNotNull(installationModelManager3);
                return installationModelManager3;
            case 10:
                SingleRepository singleRepository = this.component.getSingleRepository();
                Preconditions.checkNotNull(singleRepository);
                return singleRepository;
            case 11:
                ConnectionManager connectionManager3 = this.component.getConnectionManager();
                Preconditions.checkNotNull(connectionManager3);
                return connectionManager3;
            case 12:
                // getResourceStrings serves indices 12 and 17.
                ResourceStrings2 resourceStrings = this.component.getResourceStrings();
                Preconditions.checkNotNull(resourceStrings);
                return resourceStrings;
            case 13:
                NavigationManager navigationManager2 = this.component.getNavigationManager();
                Preconditions.checkNotNull(navigationManager2);
                return navigationManager2;
            case 14:
                ActionHandler2 actionHandler = this.component.getActionHandler();
                Preconditions.checkNotNull(actionHandler);
                return actionHandler;
            case 15:
                Listener3 listener = this.component.getListener();
                Preconditions.checkNotNull(listener);
                return listener;
            case 16:
                ConnectionManager connectionManager4 = this.component.getConnectionManager();
                Preconditions.checkNotNull(connectionManager4);
                return connectionManager4;
            case 17:
                ResourceStrings2 resourceStrings2 = this.component.getResourceStrings();
                Preconditions.checkNotNull(resourceStrings2);
                return resourceStrings2;
            case 18:
                NavigationManager navigationManager3 = this.component.getNavigationManager();
                Preconditions.checkNotNull(navigationManager3);
                return navigationManager3;
            case 19:
                // Returns the very Context reference the component gives, without wrapping it.
                Context context = this.component.getContext();
                Preconditions.checkNotNull(context);
                return context;
            case 20:
                ConnectionManager connectionManager5 = this.component.getConnectionManager();
                Preconditions.checkNotNull(connectionManager5);
                return connectionManager5;
            case 21:
                InstallationModelManager installationModelManager4 = this.component.getInstallationModelManager();
                Preconditions.checkNotNull(installationModelManager4);
                return installationModelManager4;
            case 22:
                HeatingCurveDiyManager heatingCurveManager = this.component.getHeatingCurveManager();
                Preconditions.checkNotNull(heatingCurveManager);
                return heatingCurveManager;
            case 23:
                NavigationManager navigationManager4 = this.component.getNavigationManager();
                Preconditions.checkNotNull(navigationManager4);
                return navigationManager4;
            case 24:
                HeatingCurveDependencies heatingCurveDependencies = this.component.getHeatingCurveDependencies();
                Preconditions.checkNotNull(heatingCurveDependencies);
                return heatingCurveDependencies;
            case 25:
                InstallationModelManager installationModelManager5 = this.component.getInstallationModelManager();
                Preconditions.checkNotNull(installationModelManager5);
                return installationModelManager5;
            // Reached for index 26 and for every value not listed above, including negatives, so
            // the weather forecast manager is the fallback for any out-of-range index.
            default:
                WeatherForecastManager weatherForecastManager = this.component.getWeatherForecastManager();
                Preconditions.checkNotNull(weatherForecastManager);
                return weatherForecastManager;
        }
    }
}
