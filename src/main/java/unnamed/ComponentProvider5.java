/*
 * Serves Dagger bindings from one LogicComponent and picks the accessor to call by the index fixed
 * at construction. Each get() asks the component again, so this Factory caches nothing itself, and
 * every result goes through Preconditions5.checkNotNull before it is returned. The component is
 * stored as Component and cast to LogicComponent on each call, so a component of any other type
 * fails with ClassCastException on the first get().
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class ComponentProvider5 implements Factory {
    public final int index;
    public final Component component;

    /**
     * The index is stored as given and is never validated.
     */
    public ComponentProvider5(Component componentHolder2, int i) {
        this.index = i;
        this.component = componentHolder2;
    }

    @Override
    public final Object get() {
        // Indexes 0, 3 to 7 and any value outside 0 to 9 all resolve to the installation model
        // manager. Indexes 1, 2, 8 and 9 pick the data, config, monetization and session services.
        switch (this.index) {
            case 0:
                InstallationModelManager manager = ((LogicComponent) this.component).installationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            case 1:
                DataService dataService = ((LogicComponent) this.component).dataService();
                Preconditions5.checkNotNull(dataService);
                return dataService;
            case 2:
                ConfigService configService = ((LogicComponent) this.component).configService();
                Preconditions5.checkNotNull(configService);
                return configService;
            case 3:
                InstallationModelManager manager2 = ((LogicComponent) this.component).installationModelManager();
                Preconditions5.checkNotNull(manager2);
                return manager2;
            case 4:
                InstallationModelManager manager3 = ((LogicComponent) this.component).installationModelManager();
                Preconditions5.checkNotNull(manager3);
                return manager3;
            case 5:
                InstallationModelManager manager4 = ((LogicComponent) this.component).installationModelManager();
                Preconditions5.checkNotNull(manager4);
                return manager4;
            case 6:
                InstallationModelManager manager5 = ((LogicComponent) this.component).installationModelManager();
                Preconditions5.checkNotNull(manager5);
                return manager5;
            case 7:
                InstallationModelManager manager6 = ((LogicComponent) this.component).installationModelManager();
                Preconditions5.checkNotNull(manager6);
                return manager6;
            case 8:
                MonetizationManager monetizationManager = ((LogicComponent) this.component).monetizationManager();
                Preconditions5.checkNotNull(monetizationManager);
                return monetizationManager;
            case 9:
                SessionService sessionService = ((LogicComponent) this.component).sessionService();
                Preconditions5.checkNotNull(sessionService);
                return sessionService;
            default:
                InstallationModelManager manager7 = ((LogicComponent) this.component).installationModelManager();
                Preconditions5.checkNotNull(manager7);
                return manager7;
        }
    }
}
