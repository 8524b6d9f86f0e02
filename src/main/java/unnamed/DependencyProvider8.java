/*
 * Dagger Factory whose get returns one dependency from AppComponent, chosen by the kind fixed at
 * construction. Every branch checks the result with Preconditions5.checkNotNullFromComponent
 * before returning it. Several kinds map to the same getter: 0, 1, 3, 8, 10, 14 and any unlisted
 * kind give the navigation manager, 5 and 13 the data store, and 6, 9 and 11 the resources.
 * Nothing is cached here, so each get call asks the component again.
 */
package unnamed;

import dagger.internal.Factory;

public final class DependencyProvider8 implements Factory {
    /**
     * Selects the branch in get; it is final, so one factory always yields the same kind of
     * dependency.
     */
    public final int kind;
    public final AppComponent component;

    public DependencyProvider8(AppComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    /**
     * Example: a factory built with kind 7 returns component.getInstallationRepository() on every
     * call, after the not-null check.
     */
    @Override
    public final Object get() {
        Object instance;
        switch (this.kind) {
            case 0:
                instance = this.component.getNavigationManager();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 1:
                instance = this.component.getNavigationManager();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 2:
                instance = this.component.getConnectionManager();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 3:
                instance = this.component.getNavigationManager();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 4:
                instance = this.component.getContext();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 5:
                instance = this.component.dataStore();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 6:
                instance = this.component.getResources();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 7:
                instance = this.component.getInstallationRepository();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 8:
                instance = this.component.getNavigationManager();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 9:
                instance = this.component.getResources();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 10:
                instance = this.component.getNavigationManager();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 11:
                instance = this.component.getResources();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 12:
                instance = this.component.sessionStore();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 13:
                instance = this.component.dataStore();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 14:
                instance = this.component.getNavigationManager();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            case 15:
                instance = this.component.getClipboardManager();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
            // Kinds above 15 or below 0 do not fail here but fall back to the navigation manager.
            default:
                instance = this.component.getNavigationManager();
                Preconditions5.checkNotNullFromComponent(instance);
                break;
        }
        return instance;
    }
}
