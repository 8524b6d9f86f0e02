/*
 * Dependency-injection provider that builds a new ScheduleAssistantTemperaturePresenter on each
 * get call. The constructor only stores the eight suppliers; each is queried inside get, so
 * dependencies are resolved each time a presenter is created, not when the factory is built.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScheduleAssistantPresenterFactory implements Provider {
   public final IndexedSupplier managerProvider;
   public final ConnectionManagerSupplier connectionManagerProvider;
   public final Factory scheduleProvider;
   public final ProviderSupplier installationProvider;
   public final ScheduleEditorSupplier contextProvider;
   public final AssistantContextSupplier assistantContextProvider;
   public final Factory temperatureSetProvider;
   public final ResourcesSupplier resourcesProvider;

   public ScheduleAssistantPresenterFactory(IndexedSupplier managerProvider, ConnectionManagerSupplier connectionManagerProvider, Factory scheduleProvider, ProviderSupplier installationProvider, ScheduleEditorSupplier contextProvider, AssistantContextSupplier assistantContextProvider, Factory temperatureSetProvider, ResourcesSupplier resourcesProvider) {
      this.managerProvider = managerProvider;
      this.connectionManagerProvider = connectionManagerProvider;
      this.scheduleProvider = scheduleProvider;
      this.installationProvider = installationProvider;
      this.contextProvider = contextProvider;
      this.assistantContextProvider = assistantContextProvider;
      this.temperatureSetProvider = temperatureSetProvider;
      this.resourcesProvider = resourcesProvider;
   }

   @Override
   public final Object get() {
      // Arguments follow the presenter constructor's order: scheduleProvider supplies the
      // FloatSettingView and installationProvider the ScheduleAssistantView, and contextProvider
      // is not called through get but read as holder.getEditor(). Swapping suppliers would feed a
      // value to the wrong cast and fail with a ClassCastException.
      return new ScheduleAssistantTemperaturePresenter((InstallationModelManager)this.managerProvider.get(), (ConnectionManager)this.connectionManagerProvider.get(), (FloatSettingView)this.scheduleProvider.get(), (ScheduleAssistantView)this.installationProvider.get(), this.contextProvider.holder.getEditor(), (ScheduleAssistantContext)this.assistantContextProvider.get(), (TemperatureSet)this.temperatureSetProvider.get(), (Resources)this.resourcesProvider.get());
   }
}
