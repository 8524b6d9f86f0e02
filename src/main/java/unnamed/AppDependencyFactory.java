/*
 * Dagger Factory that hands out one dependency from an AppComponent, with the constructor's
 * integer choosing which getter get() calls. Several integers lead to the same getter, so separate
 * factory instances can supply the same type: 1, 2, 3, 7 and any other value give
 * NavigationManager; 4, 5 and 9 give Context; 6 and 13 give Resources; 8 and 10 give
 * ConnectionManager. The value is fetched from the component on every call, and each branch passes
 * it to Preconditions5.checkNotNull before returning it.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class AppDependencyFactory implements Factory {
    public final AppComponent module;
    /**
     * Selector fixed at construction; values 0 to 13 pick a specific getter, and every other value
     * takes the default branch.
     */
    public final int switching_field;

    public AppDependencyFactory(AppComponent appComponent, int i) {
        this.switching_field = i;
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        // Example: new AppDependencyFactory(component, 12).get() returns
        // component.getClipboardManager(), while a selector of 14 or -1 falls through to the
        // default and returns the NavigationManager.
        switch (this.switching_field) {
            case 0:
                // Selector 0 is the only one that yields the PopupNotificationRepository, 11 the
                // only one for ResourceStrings2 and 12 the only one for ClipboardManager.
                PopupNotificationRepository popupNotificationRepository = this.module.getPopupNotificationRepository();
                Preconditions5.checkNotNull(popupNotificationRepository);
                return popupNotificationRepository;
            case 1:
                NavigationManager navigationManager = this.module.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            case 2:
                NavigationManager navigationManager2 = this.module.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager2);
                return navigationManager2;
            case 3:
                NavigationManager navigationManager3 = this.module.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager3);
                return navigationManager3;
            case 4:
                Context context = this.module.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            case 5:
                Context context2 = this.module.getContext();
                Preconditions5.checkNotNull(context2);
                return context2;
            case 6:
                Resources resources = this.module.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            case 7:
                NavigationManager navigationManager4 = this.module.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager4);
                return navigationManager4;
            case 8:
                ConnectionManager connectionManager = this.module.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            case 9:
                Context context3 = this.module.getContext();
                Preconditions5.checkNotNull(context3);
                return context3;
            case 10:
                ConnectionManager connectionManager2 = this.module.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager2);
                return connectionManager2;
            case 11:
                ResourceStrings2 resourceStrings = this.module.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings);
                return resourceStrings;
            case 12:
                ClipboardManager clipboardManager = this.module.getClipboardManager();
                Preconditions5.checkNotNull(clipboardManager);
                return clipboardManager;
            case 13:
                Resources resources2 = this.module.getResources();
                Preconditions5.checkNotNull(resources2);
                return resources2;
            // The default covers every index outside 0 to 13, so an unexpected selector yields a
            // NavigationManager rather than an error.
            default:
                NavigationManager navigationManager5 = this.module.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager5);
                return navigationManager5;
        }
    }
}
