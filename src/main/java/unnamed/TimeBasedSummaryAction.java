/*
 * Hosted screen action that reads the current view state when started and either closes the host
 * or navigates onward; release shows the host's progress indicator.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;

import kotlin.jvm.functions.Function0;

public final class TimeBasedSummaryAction extends HostedScreen {
   public final Function0<TariffTimeBasedSummaryScreen.ViewState> viewState;
   public final TariffScreenArgs navigation;

   public TimeBasedSummaryAction(TariffScreenWidget host, TariffScheduleView schedule, Function0<TariffTimeBasedSummaryScreen.ViewState> viewState, TariffScreenArgs navigation, String tag) {
      super(host, schedule, tag);
      this.viewState = viewState;
      this.navigation = navigation;
   }

   @Override
   public final void release() {
      this.host.showProgress();
   }

   @Override
   public final void onStart() {
      boolean hasMultiplePrices;
      // The view state is read fresh on each start; example: pricesCount 2 closes the host, while
      // 1 or 0 navigates to the stored destination.
      if (this.viewState.invoke().pricesCount > 1) {
         hasMultiplePrices = true;
      } else {
         hasMultiplePrices = false;
      }

      TariffScreenWidget host = this.host;
      if (hasMultiplePrices) {
         host.close();
      } else {
         host.navigateTo(this.navigation.destination);
      }

   }

   @Override
   public final void onStop() {
   }
}
