/*
 * Dagger Factory that builds one of three presenters, chosen by id: 0 gives a DhwDetailsPresenter,
 * 1 an ImportScheduleSourcePresenter, and any other value a VentilationSettingsPresenter. The six
 * provider slots are positional, and each branch casts them to different types, so what a slot
 * must supply depends on id. The caller has to wire providers to match the branch. argsHolder
 * always supplies the view through its stored instance, not through get(). Each get call builds a
 * new presenter and new locator objects, so nothing is cached between calls.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.details.dhw.DhwDetailsPresenter;
import com.zenbetor.vicare.screen.details.dhw.DhwDetailsContract.DhwDetailsView;
import com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection.ViewState;
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VentilationAirPurifierLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VentilationLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class PresenterProvider9 implements Factory {
   /**
    * Selects the branch in get; any value other than 0 or 1 falls through to the ventilation
    * branch.
    */
   public final int id;
   public final InstanceFactory argsHolder;
   public final Factory installationManagerProvider;
   public final Factory navigationProvider;
   public final Factory connectionProvider;
   public final Factory resourcesProvider;
   public final Factory popupFactoryProvider;
   public final Factory tariffResolverProvider;

   /**
    * General constructor for any id, where the provider order must match how that id's branch
    * reads the slots.
    */
   public PresenterProvider9(InstanceFactory argsHolder, Factory installationManagerProvider, Factory navigationProvider, Factory connectionProvider, Factory resourcesProvider, Factory popupFactoryProvider, Factory tariffResolverProvider, int id) {
      this.id = id;
      this.argsHolder = argsHolder;
      this.installationManagerProvider = installationManagerProvider;
      this.navigationProvider = navigationProvider;
      this.connectionProvider = connectionProvider;
      this.resourcesProvider = resourcesProvider;
      this.popupFactoryProvider = popupFactoryProvider;
      this.tariffResolverProvider = tariffResolverProvider;
   }

   /**
    * Typed constructor for branch 0 only: id is fixed to 0 and each parameter type matches the
    * cast that branch applies. The installation manager comes first here, while argsHolder comes
    * first in the general constructor.
    */
   public PresenterProvider9(InstallationModelManagerProvider installationManagerProvider, InstanceFactory argsHolder, ComponentDependencyProvider navigationProvider, DependencyProvider13 connectionProvider, ValueFactory11 resourcesProvider, HeatingCurveSupplier popupFactoryProvider, Settings2 tariffResolverProvider) {
      this.id = 0;
      this.installationManagerProvider = installationManagerProvider;
      this.argsHolder = argsHolder;
      this.navigationProvider = navigationProvider;
      this.connectionProvider = connectionProvider;
      this.resourcesProvider = resourcesProvider;
      this.popupFactoryProvider = popupFactoryProvider;
      this.tariffResolverProvider = tariffResolverProvider;
   }

   @Override
   public final Object get() {
      int id = this.id;
      Factory tariffResolverProvider = this.tariffResolverProvider;
      Factory popupFactoryProvider = this.popupFactoryProvider;
      Factory resourcesProvider = this.resourcesProvider;
      Factory connectionProvider = this.connectionProvider;
      Factory navigationProvider = this.navigationProvider;
      Factory installationManagerProvider = this.installationManagerProvider;
      InstanceFactory argsHolder = this.argsHolder;
      switch (id) {
         case 0: {
            // In branch 0 each slot supplies the type its field name suggests, and the
            // DhwLevelListLocator is created here rather than injected.
            InstallationModelManager manager = (InstallationModelManager) installationManagerProvider.get();
            DhwDetailsView view = (DhwDetailsView) argsHolder.instance;
            NavigationManager navigation = (NavigationManager) navigationProvider.get();
            ConnectionManager connection = (ConnectionManager) connectionProvider.get();
            Resources resources = (Resources) resourcesProvider.get();
            ShortcutPopupFactory popupFactory = (ShortcutPopupFactory) popupFactoryProvider.get();
            DhwLevelListLocator locator = new DhwLevelListLocator();
            TariffLabelResolver tariffResolver = (TariffLabelResolver) tariffResolverProvider.get();
            return new DhwDetailsPresenter(manager, view, navigation, connection, resources, popupFactory, locator, tariffResolver);
         }
         case 1: {
            // Branch 1 reads the slots under other types: navigationProvider gives the
            // ConnectionManager, connectionProvider the interactor, resourcesProvider the
            // NavigationManager and tariffResolverProvider the Resources.
            ScheduleView2 view = (ScheduleView2) argsHolder.instance;
            InstallationModelManager manager = (InstallationModelManager) installationManagerProvider.get();
            ConnectionManager connection = (ConnectionManager) navigationProvider.get();
            ImportScheduleInteractor interactor = (ImportScheduleInteractor) connectionProvider.get();
            NavigationManager navigation = (NavigationManager) resourcesProvider.get();
            // The popup factory slot must itself be an InstanceFactory here. Its instance is read
            // directly rather than through get(), or the cast fails.
            ViewState viewState = (ViewState) ((InstanceFactory) popupFactoryProvider).instance;
            Resources resources = (Resources) tariffResolverProvider.get();
            return new ImportScheduleSourcePresenter(view, manager, connection, interactor, navigation, viewState, resources);
         }
         default: {
            // The default branch reads navigationProvider as the ConnectionManager,
            // connectionProvider as the NavigationManager, resourcesProvider as ValueHolder2,
            // popupFactoryProvider as Resources and tariffResolverProvider as FeatureFlagManager;
            // both level list locators are built fresh.
            ListView2 view = (ListView2) argsHolder.instance;
            InstallationModelManager manager = (InstallationModelManager) installationManagerProvider.get();
            ConnectionManager connection = (ConnectionManager) navigationProvider.get();
            NavigationManager navigation = (NavigationManager) connectionProvider.get();
            ValueHolder2 valueHolder = (ValueHolder2) resourcesProvider.get();
            VentilationLevelListLocator locator = new VentilationLevelListLocator();
            VentilationAirPurifierLevelListLocator airPurifierLocator = new VentilationAirPurifierLevelListLocator();
            Resources resources = (Resources) popupFactoryProvider.get();
            FeatureFlagManager featureFlags = (FeatureFlagManager) tariffResolverProvider.get();
            return new VentilationSettingsPresenter(view, manager, connection, navigation, valueHolder, locator, airPurifierLocator, resources, featureFlags);
         }
      }
   }
}
