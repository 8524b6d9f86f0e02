/*
 * Dagger factory that hands out one service of the app component, picked by a kind fixed at
 * construction, so each dependency in a graph can be wired as its own Factory. Apart from its two
 * final fields it keeps no state, so one instance can serve any number of get() calls.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Each kind fetches one dependency from the component on every get(), with no caching, and passes
 * it through Preconditions.checkNotNull before returning it. Several kinds share a dependency:
 * navigation for 5, 7, 9, 12, 13, 17, 20 and default; context for 0, 14, 18 and 19; connection for
 * 2 and 10. The kind number, not the type, decides what a consumer receives.
 */
public final class ServiceProvider15 implements Factory {
   /**
    * Kinds 0 to 20 have their own cases; any other value, negative ones included, falls to the
    * default.
    */
   public final int kind;
   /**
    * Read on every get() call, so each result comes straight from the component.
    */
   public final AppComponent component;

   public ServiceProvider15(AppComponent component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final Object get() {
      // Widened to AppServices, so only that type's getters are used here.
      AppServices source = component;
      switch (kind) {
         case 0: {
            Context context = source.getContext();
            // checkNotNull throws NullPointerException when the component returns null, so get()
            // never hands null to a consumer.
            Preconditions.checkNotNull(context);
            return context;
         }
         // Kinds 1, 3, 4, 6, 8, 11, 15 and 16 each return a service that no other kind returns.
         case 1: {
            ClipboardManager manager = source.getClipboardManager();
            Preconditions.checkNotNull(manager);
            return manager;
         }
         case 2: {
            ConnectionManager manager = source.getConnectionManager();
            Preconditions.checkNotNull(manager);
            return manager;
         }
         case 3: {
            ResourceStrings2 strings = source.getResourceStrings();
            Preconditions.checkNotNull(strings);
            return strings;
         }
         case 4: {
            CalendarProvider calendarProvider = source.getCalendarProvider();
            Preconditions.checkNotNull(calendarProvider);
            return calendarProvider;
         }
         case 5: {
            NavigationManager navigation = source.getNavigationManager();
            Preconditions.checkNotNull(navigation);
            return navigation;
         }
         case 6: {
            MeasurementSettingsView settingsView = source.getMeasurementSettingsView();
            Preconditions.checkNotNull(settingsView);
            return settingsView;
         }
         case 7: {
            NavigationManager navigation = source.getNavigationManager();
            Preconditions.checkNotNull(navigation);
            return navigation;
         }
         case 8: {
            AppBuildConfiguration configuration = source.getAppBuildConfiguration();
            Preconditions.checkNotNull(configuration);
            return configuration;
         }
         case 9: {
            NavigationManager navigation = source.getNavigationManager();
            Preconditions.checkNotNull(navigation);
            return navigation;
         }
         case 10: {
            ConnectionManager manager = source.getConnectionManager();
            Preconditions.checkNotNull(manager);
            return manager;
         }
         case 11: {
            // Kind 11 returns the Resources from the component, while kind 3 returns a
            // ResourceStrings2 object.
            Resources resources = source.getResources();
            Preconditions.checkNotNull(resources);
            return resources;
         }
         case 12: {
            NavigationManager navigation = source.getNavigationManager();
            Preconditions.checkNotNull(navigation);
            return navigation;
         }
         case 13: {
            NavigationManager navigation = source.getNavigationManager();
            Preconditions.checkNotNull(navigation);
            return navigation;
         }
         case 14: {
            Context context = source.getContext();
            Preconditions.checkNotNull(context);
            return context;
         }
         case 15: {
            AppStateModel model = source.getAppStateModel();
            Preconditions.checkNotNull(model);
            return model;
         }
         case 16: {
            CurrentActivityProvider activityProvider = source.getCurrentActivityProvider();
            Preconditions.checkNotNull(activityProvider);
            return activityProvider;
         }
         case 17: {
            NavigationManager navigation = source.getNavigationManager();
            Preconditions.checkNotNull(navigation);
            return navigation;
         }
         case 18: {
            Context context = source.getContext();
            Preconditions.checkNotNull(context);
            return context;
         }
         case 19: {
            Context context = source.getContext();
            Preconditions.checkNotNull(context);
            return context;
         }
         case 20: {
            NavigationManager navigation = source.getNavigationManager();
            Preconditions.checkNotNull(navigation);
            return navigation;
         }
         // Kind 21 or kind -1, for example, lands here and does the same navigation lookup as kind
         // 5.
         default: {
            NavigationManager navigation = source.getNavigationManager();
            Preconditions.checkNotNull(navigation);
            return navigation;
         }
      }
   }
}
