/*
 * Provider that builds a fresh VolumePriceSummaryArgs on each get call from eight injected
 * sources. Four InstanceHolder fields contribute the instance they already hold, while the tariff,
 * context, repository and dispatcher providers are asked for a value on every call.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;

import kotlin.jvm.functions.Function0;

public final class VolumePriceViewModelFactory implements ValueProvider {
   /**
    * InstanceHolder fields are read as stored; their instance must already be set and be of the
    * type get casts to.
    */
   public final InstanceHolder stateProvider;
   public final InstanceHolder screenTypeProvider;
   public final ValueProvider<TariffEditor> tariffProvider;
   public final InstanceHolder startedFromProvider;
   public final ContextProvider2 contextProvider;
   public final SwitchSupplier repositoryProvider;
   public final TieredScreenProvider dispatcherProvider;
   public final InstanceHolder callbackProvider;

   /**
    * Only stores the sources; nothing is resolved until get is called.
    */
   public VolumePriceViewModelFactory(InstanceHolder stateProvider, InstanceHolder screenTypeProvider, ValueProvider tariffProvider, InstanceHolder startedFromProvider, ContextProvider2 contextProvider, SwitchSupplier repositoryProvider, TieredScreenProvider dispatcherProvider, InstanceHolder callbackProvider) {
      this.stateProvider = stateProvider;
      this.screenTypeProvider = screenTypeProvider;
      this.tariffProvider = tariffProvider;
      this.startedFromProvider = startedFromProvider;
      this.contextProvider = contextProvider;
      this.repositoryProvider = repositoryProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.callbackProvider = callbackProvider;
   }

   @Override
   public final Object get() {
      // Each cast must match the source's value or ClassCastException is thrown; the values reach
      // VolumePriceSummaryArgs in the order they are read.
      TariffPriceView state = (TariffPriceView)this.stateProvider.instance;
      VolumePriceSummaryScreenType screenType = (VolumePriceSummaryScreenType)this.screenTypeProvider.instance;
      // tariffProvider is typed as ValueProvider<TariffEditor>, so this value needs no cast.
      TariffEditor tariff = this.tariffProvider.get();
      EditVolumePriceScreenStartedFrom startedFrom = (EditVolumePriceScreenStartedFrom)this.startedFromProvider.instance;
      Context context = (Context)this.contextProvider.get();
      FeatureFlagManager repository = (FeatureFlagManager)this.repositoryProvider.get();
      TieredWorkingPriceScreen dispatcher = (TieredWorkingPriceScreen)this.dispatcherProvider.get();
      Function0 callback = (Function0)this.callbackProvider.instance;
      return new VolumePriceSummaryArgs(state, screenType, tariff, startedFrom, context, repository, dispatcher, callback);
   }
}
