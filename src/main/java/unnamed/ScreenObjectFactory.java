/*
 * Dagger factory that builds one of five screen-level objects from four provider slots, chosen by
 * id: a promotional banner provider, saving schedule details, an API repository, a generic push
 * presenter, or, for any other id, an info note presenter. Each branch casts its slots to the
 * exact provider classes it expects. A factory must therefore be built with slots matching its id;
 * a slot of the wrong class throws ClassCastException only when get() runs.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.platform.Environment;
import com.zenbetor.platform.iam.IamClientCredentials;
import com.zenbetor.vicare.screen.info.genericpush.GenericPushData;
import com.zenbetor.vicare.screen.info.noteaction.InfoNoteActionConfiguration;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class ScreenObjectFactory implements Factory {
   public final Factory first;
   public final Factory second;
   public final Factory third;
   public final Factory fourth;
   public final int id;

   // each id builds a different screen object from the four providers
   @Override
   public final Object get() {
      int id = this.id;
      Factory fourth = this.fourth;
      Factory third = this.third;
      Factory second = this.second;
      Factory first = this.first;
      switch(id) {
      case 0: {
         // For id 0 the first slot must be a MonetizationManagerProvider and the third a
         // SingletonProvider; the second and fourth may be any Factory.
         MonetizationManager monetizationManager = (MonetizationManager)((MonetizationManagerProvider)first).get();
         NavigationManager navigationManager = (NavigationManager)second.get();
         MonetizationLocator monetizationLocator = (MonetizationLocator)((SingletonProvider)third).get();
         TileProvider tileProvider = (TileProvider)fourth.get();
         return new PromotionalBannerProvider2(monetizationManager, navigationManager, monetizationLocator, tileProvider);
      }
      case 1: {
         // An InstanceFactory slot is read through its value field rather than get(), so it hands
         // over the object it was created with.
         DhwSavingScheduleView view = (DhwSavingScheduleView)((InstanceFactory) first).instance;
         NavigationManager navigationManager = (NavigationManager)second.get();
         // Id 1 combines a ready view instance with three resolved services, with third and fourth
         // bound to their specific provider classes.
         InstallationModelManager installationModelManager = (InstallationModelManager)((InstallationModelManagerProvider)third).get();
         ConnectionManager connectionManager = (ConnectionManager)((ConnectionManagerProvider)fourth).get();
         return new DhwSavingScheduleDetails(view, navigationManager, installationModelManager, connectionManager);
      }
      case 2: {
         // Id 2 resolves all four slots through plain get(), so any Factory works in each slot.
         EverestApiModule apiModule = (EverestApiModule)first.get();
         Environment environment = (Environment)second.get();
         IamClientCredentials session = (IamClientCredentials)third.get();
         ZenbetorApiFactory apiFactory = (ZenbetorApiFactory)fourth.get();
         return new EverestApiRepository(apiModule, environment, session, apiFactory);
      }
      case 3: {
         // From id 3 on, both the first and second slots must be InstanceFactory objects, since
         // their values are read directly.
         WebViewContract webViewContract = (WebViewContract)((InstanceFactory) first).instance;
         GenericPushData pushData = (GenericPushData)((InstanceFactory) second).instance;
         DeeplinkCallback deeplinkCallback = (DeeplinkCallback)third.get();
         AppBuildConfiguration buildConfiguration = (AppBuildConfiguration)((BuildConfigurationProvider)fourth).get();
         return new GenericPushPresenter(webViewContract, pushData, deeplinkCallback, buildConfiguration);
      }
      default: {
         InfoNoteView view = (InfoNoteView)((InstanceFactory) first).instance;
         InfoNoteActionConfiguration configuration = (InfoNoteActionConfiguration)((InstanceFactory) second).instance;
         NavigationManager navigationManager = (NavigationManager)third.get();
         Resources resources = (Resources)fourth.get();
         return new InfoNotePresenter(view, configuration, navigationManager, resources);
      }
      }
   }

   /**
    * The id comes last, after the four slots in order, unlike the first PresenterFactory
    * constructor, which reorders its parameters.
    */
   public ScreenObjectFactory(Factory first, Factory second, Factory third, Factory fourth, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
