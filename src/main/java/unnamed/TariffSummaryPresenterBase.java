/*
 * Base presenter for the tariffs summary screen. Subclasses supply loadData and onSubmit. By
 * default both actions return an empty Completable, the banner is hidden, and every view state
 * change refreshes the view.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;

public abstract class TariffSummaryPresenterBase implements TariffSummaryView5 {
   public final TariffsSummaryView navigator;
   public final TariffRepository viewModel;
   public final TariffsLocator resources;

   static {
      // Reading the companion field makes TariffsLocator initialise when this class loads.
      TariffsLocator.Companion companion = TariffsLocator.Companion;
   }

   public TariffSummaryPresenterBase(TariffRepository viewModel, TariffsSummaryView navigator, TariffsLocator resources) {
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.resources = resources;
   }

   /**
    * CompletableEmpty completes as soon as it is subscribed, so an action that is not overridden
    * does nothing.
    */
   public Completable getAlternateAction() {
      return CompletableEmpty.INSTANCE;
   }

   public Completable getDefaultAction() {
      return CompletableEmpty.INSTANCE;
   }

   public abstract void loadData();

   public abstract void onSubmit();

   /**
    * Neither state is inspected; any transition, even to an equal state, triggers a refresh.
    */
   public void onViewStateChanged(TariffSummaryScreen.ViewState previousState, TariffSummaryScreen.ViewState newState) {
      this.navigator.refresh();
   }

   public boolean shouldShowBanner() {
      return false;
   }
}
