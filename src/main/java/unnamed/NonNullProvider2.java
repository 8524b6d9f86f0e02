/*
 * Dagger Factory that hands out one dependency from AppComponent, picked by the kind fixed at
 * construction. Each get call asks the component again and runs the result through
 * Preconditions5.checkNotNull before returning it. This class keeps no cached value, so whether
 * the same object comes back depends on the component. Several kinds map to the same component
 * method, and no kind is rejected.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

public final class NonNullProvider2 implements Factory {
    /**
     * kind never changes after construction, so one instance always calls the same component
     * method.
     */
    public final int kind;
    public final AppComponent component;

    /**
     * The int argument becomes kind and selects which component method get calls.
     */
    public NonNullProvider2(AppComponent appComponent, int tag) {
        this.kind = tag;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Duplicates: 1, 11 and the default return resources(); 2 and 9 return
        // installationRepository(); 5, 7, 8 and 13 return navigationManager(); 6, 12 and 16 return
        // connectionManager().
        int kind = this.kind;
        AppComponent appComponent = this.component;
        switch (kind) {
            case 0:
                Scheduler mainLooperSchedulerProvider = appComponent.scheduler();
                Preconditions5.checkNotNull(mainLooperSchedulerProvider);
                return mainLooperSchedulerProvider;
            case 1:
                Resources applicationResources = appComponent.resources();
                Preconditions5.checkNotNull(applicationResources);
                return applicationResources;
            case 2:
                InstallationRepository installationRepository = appComponent.installationRepository();
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            case 3:
                AppBuildConfiguration buildConfiguration = appComponent.buildConfiguration();
                Preconditions5.checkNotNull(buildConfiguration);
                return buildConfiguration;
            case 4:
                MessageCardConfigHolder cardsManager = appComponent.messageCardConfigHolder();
                Preconditions5.checkNotNull(cardsManager);
                return cardsManager;
            case 5:
                NavigationManager navigationManager = appComponent.navigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            case 6:
                ConnectionManager connectionManager = appComponent.connectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            case 7:
                NavigationManager navigationManager2 = appComponent.navigationManager();
                Preconditions5.checkNotNull(navigationManager2);
                return navigationManager2;
            case 8:
                NavigationManager navigationManager3 = appComponent.navigationManager();
                Preconditions5.checkNotNull(navigationManager3);
                return navigationManager3;
            case 9:
                InstallationRepository installationRepository2 = appComponent.installationRepository();
                Preconditions5.checkNotNull(installationRepository2);
                return installationRepository2;
            case 10:
                UserRepository2 userRepository = appComponent.userRepository();
                Preconditions5.checkNotNull(userRepository);
                return userRepository;
            case 11:
                Resources applicationResources2 = appComponent.resources();
                Preconditions5.checkNotNull(applicationResources2);
                return applicationResources2;
            case 12:
                ConnectionManager connectionManager2 = appComponent.connectionManager();
                Preconditions5.checkNotNull(connectionManager2);
                return connectionManager2;
            case 13:
                NavigationManager navigationManager4 = appComponent.navigationManager();
                Preconditions5.checkNotNull(navigationManager4);
                return navigationManager4;
            case 14:
                CurrentActivityProvider currentActivityProvider = appComponent.currentActivityProvider();
                Preconditions5.checkNotNull(currentActivityProvider);
                return currentActivityProvider;
            case 15:
                ConstraintVariable resourceStrings = appComponent.constraintVariable();
                Preconditions5.checkNotNull(resourceStrings);
                return resourceStrings;
            case 16:
                ConnectionManager connectionManager3 = appComponent.connectionManager();
                Preconditions5.checkNotNull(connectionManager3);
                return connectionManager3;
            // Any kind not listed, including negatives and values above 16, lands here and returns
            // resources(), so kind 40 behaves like kind 1 instead of failing.
            default:
                Resources applicationResources3 = appComponent.resources();
                Preconditions5.checkNotNull(applicationResources3);
                return applicationResources3;
        }
    }
}
