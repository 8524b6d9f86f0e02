/*
 * Dagger Factory that serves one of several dependencies from the module, picked by the selector
 * fixed at construction. Each get call reads the module again, passes the value through
 * Preconditions5.checkNotNull and returns it as Object, so the caller must cast it to the type
 * that matches its selector. Several selectors yield the same dependency. Selectors 0, 1, 8 and 19
 * give the installation model manager, and 2, 5, 6, 11 and 15 the connection manager. Selectors 3,
 * 13 and 18 give the navigation manager, while 9, 10 and every unlisted value give the context.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;

import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import dagger.internal.Factory;

public final class ManagerSupplier3
   implements Factory
{

   /**
    * Set once per instance. Values 0 to 20 map to the cases below, and any other value, negatives
    * included, falls to the default and yields the context.
    */
   public final int selector;

   /**
    * Source of every value returned. get calls one of its getters on each request and keeps
    * nothing, so whether the same instance comes back depends on the module.
    */
   public final LegacyScreenContract module;

   public ManagerSupplier3( LegacyScreenContract module,
                            int selector )
   {
      this.selector = selector;
      this.module = module;
   }

   @Override
   public final Object get()
   {
      InstallationModelManager installationModelManager;
      ConnectionManager connectionManager;
      NavigationManager navigationManager;
      TileProvider tileProvider;
      Context context;
      AnalysisRepository analysisRepository;
      AppPreferences appPreferences;
      StatisticsRepository statisticsRepository;
      ContentStyleEditor contentStyleEditor;
      WeatherForecastManager weatherForecastManager;
      // Example: a factory built with selector 12 returns module.getAnalysisRepository(), and one
      // built with selector 21 returns module.getContext().
      switch ( selector )
      {
         case 0:
            installationModelManager = module.getInstallationModelManager();
            Preconditions5.checkNotNull( installationModelManager );
            return installationModelManager;

         case 1:
            installationModelManager = module.getInstallationModelManager();
            Preconditions5.checkNotNull( installationModelManager );
            return installationModelManager;

         case 2:
            connectionManager = module.getConnectionManager();
            Preconditions5.checkNotNull( connectionManager );
            return connectionManager;

         case 3:
            navigationManager = module.getNavigationManager();
            Preconditions5.checkNotNull( navigationManager );
            return navigationManager;

         // Selector 4 is the only case returned without going through Preconditions5.checkNotNull,
         // so whatever getOptionalDependency gives, null included, reaches the caller.
         case 4:
            return module.getOptionalDependency();

         case 5:
            connectionManager = module.getConnectionManager();
            Preconditions5.checkNotNull( connectionManager );
            return connectionManager;

         case 6:
            connectionManager = module.getConnectionManager();
            Preconditions5.checkNotNull( connectionManager );
            return connectionManager;

         // Selector 7 reads getTileAnalysis, whose result is typed as a TileProvider.
         case 7:
            tileProvider = module.getTileAnalysis();
            Preconditions5.checkNotNull( tileProvider );
            return tileProvider;

         case 8:
            installationModelManager = module.getInstallationModelManager();
            Preconditions5.checkNotNull( installationModelManager );
            return installationModelManager;

         case 9:
            context = module.getContext();
            Preconditions5.checkNotNull( context );
            return context;

         case 10:
            context = module.getContext();
            Preconditions5.checkNotNull( context );
            return context;

         case 11:
            connectionManager = module.getConnectionManager();
            Preconditions5.checkNotNull( connectionManager );
            return connectionManager;

         case 12:
            analysisRepository = module.getAnalysisRepository();
            Preconditions5.checkNotNull( analysisRepository );
            return analysisRepository;

         case 13:
            navigationManager = module.getNavigationManager();
            Preconditions5.checkNotNull( navigationManager );
            return navigationManager;

         case 14:
            appPreferences = module.getAppPreferences();
            Preconditions5.checkNotNull( appPreferences );
            return appPreferences;

         case 15:
            connectionManager = module.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;

         case 16:
            statisticsRepository = module.getStatisticsRepository();
            Preconditions5.checkNotNull(statisticsRepository);
            return statisticsRepository;

         case 17:
            contentStyleEditor = module.getContentStyleEditor();
            Preconditions5.checkNotNull(contentStyleEditor);
            return contentStyleEditor;

         case 18:
            navigationManager = module.getNavigationManager();
            Preconditions5.checkNotNull(navigationManager);
            return navigationManager;

         case 19:
            installationModelManager = module.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;

         case 20:
            weatherForecastManager = module.getWeatherForecastManager();
            Preconditions5.checkNotNull(weatherForecastManager);
            return weatherForecastManager;

         default:
            context = module.getContext();
            Preconditions5.checkNotNull(context);
            return context;
      }
   }
}
