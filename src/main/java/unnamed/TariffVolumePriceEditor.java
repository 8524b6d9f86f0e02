/*
 * Presenter for a screen that enters the price of one time-based working-price level. On save, it
 * appends the entered price under the next free schedule level, builds a schedule from the priced
 * levels, stores the copied tariff in the shared editor and publishes it. handleNext saves only
 * when the view state's confirm flag is on, and the validator built in the constructor applies
 * each state to the view.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.Pair;

public abstract class TariffVolumePriceEditor extends BasePresenter2 {
   /**
    * Only 0 and 1 are singled out: 0 in onSaveClicked and 1 in onStateChanged. Any other value
    * takes the default branch in both, so mode 2 neither sets the time-based type nor selects the
    * second level.
    */
   public final int mode;
   public final TariffVolumePriceValidator validator;

   public TariffVolumePriceEditor(TariffEditor editor, VolumePriceView view, int mode) {
      super(editor, view);
      this.mode = mode;
      switch (mode) {
         case 1:
            // Both branches build the same validator, with 0 as its second argument.
            validator = new TariffVolumePriceValidator(view, 0);
            break;
         default:
            validator = new TariffVolumePriceValidator(view, 0);
            break;
      }
   }

   @Override
   public final boolean isConfirmEnabled(TariffEditVolumePriceScreen.ViewState state) {
      state.getClass();
      switch (mode) {
         case 0:
            // Both branches return the state's confirm flag, so mode has no effect here.
            return state.confirmEnabled;
         default:
            return state.confirmEnabled;
      }
   }

   @Override
   public final void applyState(TariffEditVolumePriceScreen.ViewState state) {
      switch (mode) {
         case 0:
            state.getClass();
            validator.applyStateToView(state);
            return;
         default:
            state.getClass();
            validator.applyStateToView(state);
            return;
      }
   }

   @Override
   public void onStateChanged(TariffEditVolumePriceScreen.ViewState state) {
      switch (mode) {
         case 1:
            state.getClass();
            TariffScheduleLevel level = TariffScheduleLevel.SECOND_LEVEL;
            level.getClass();
            // Mode 1 points the shared editor at the second schedule level and asks the view to
            // update, in place of the base handling.
            tariffEditor.selectLevel(level);
            view.update();
            return;
         default:
            super.onStateChanged(state);
            return;
      }
   }

   @Override
   public final void onSaveClicked(TariffEditVolumePriceScreen.ViewState state) {
      TariffEditor editor = tariffEditor;
      state.getClass();
      switch (mode) {
         case 0: {
            AnalyticsTracker.trackNamed("tariff_timebased_price_add_first_action", "next_clicked");
            editor.setWorkingPriceType(TariffWorkingPriceType.TIME_BASED);
            BigDecimal price = state.price;
            // A null price saves nothing, but the analytics event and the type change above have
            // already happened.
            if (price != null) {
               Tariff current = editor.tariff;
               current.getClass();
               WorkingPrice workingPrice = current.getWorkingPrice();
               workingPrice.getClass();
               // This cast throws ClassCastException when the working price is not a
               // TimeBasedPrice; the default branch makes the same cast without setting the type
               // first.
               TimeBasedPrice timeBasedPrice = (TimeBasedPrice) workingPrice;
               // The new level's index is the count of levels already priced, so with one level
               // priced, index 1 is requested. If fromIndex returns null, the save ends without a
               // change.
               TariffScheduleLevel level = TariffScheduleLevel.fromIndex(timeBasedPrice.getLevelPrices().size());
               if (level != null) {
                  // Kotlin's plus returns a new map with the price added, leaving the old one
                  // intact; its keys then go to filterByLevels to build the schedule.
                  Map levelPrices = kotlin.collections.MapsKt.plus(timeBasedPrice.getLevelPrices(), new Pair<>(level, price));
                  Schedule schedule = timeBasedPrice.filterByLevels(kotlin.collections.CollectionsKt.toList((Iterable) levelPrices.keySet()));
                  Tariff previous = editor.tariff;
                  previous.getClass();
                  Tariff tariff = editor.tariff = Tariff.copy$default(previous, null, null, null, null, null, false, null,
                          null, null, null, new TimeBasedPrice(levelPrices, schedule), 8191);
                  editor.tariffUpdates.publish(tariff);
               }
            }
            return;
         }
         default: {
            // Any mode other than 0 repeats the save steps without setting the working price type,
            // and logs the second action's event name.
            AnalyticsTracker.trackNamed("tariff_timebased_price_add_second_action", "next_clicked");
            BigDecimal price = state.price;
            if (price != null) {
               editor.getClass();
               Tariff current = editor.tariff;
               current.getClass();
               WorkingPrice workingPrice = current.getWorkingPrice();
               workingPrice.getClass();
               TimeBasedPrice timeBasedPrice = (TimeBasedPrice) workingPrice;
               TariffScheduleLevel level = TariffScheduleLevel.fromIndex(timeBasedPrice.getLevelPrices().size());
               if (level != null) {
                  Map levelPrices = kotlin.collections.MapsKt.plus(timeBasedPrice.getLevelPrices(), new Pair<>(level, price));
                  Schedule schedule = timeBasedPrice.filterByLevels(kotlin.collections.CollectionsKt.toList((Iterable) levelPrices.keySet()));
                  Tariff previous = editor.tariff;
                  previous.getClass();
                  Tariff tariff = editor.tariff = Tariff.copy$default(previous, null, null, null, null, null, false, null,
                          null, null, null, new TimeBasedPrice(levelPrices, schedule), 8191);
                  editor.tariffUpdates.publish(tariff);
               }
            }
            return;
         }
      }
   }

   @Override
   public final boolean handleNext(TariffEditVolumePriceScreen.ViewState state) {
      boolean result = true;
      state.getClass();
      switch (mode) {
         case 0: {
            boolean enabled = isConfirmEnabled(state);
            // Returns false only when confirm is off and a price was entered. With confirm off and
            // no price it returns true without saving; with confirm on it saves and returns true.
            if (!enabled && state.price != null) {
               result = false;
            }
            if (enabled) {
               onSaveClicked(state);
            }
            return result;
         }
         default: {
            boolean enabled = isConfirmEnabled(state);
            if (!enabled && state.price != null) {
               result = false;
            }
            if (enabled) {
               onSaveClicked(state);
            }
            return result;
         }
      }
   }

   @Override
   public final void showMessage(String message) {
      message.getClass();
      switch (mode) {
         case 0:
            view.showMessage8(message);
            return;
         default:
            view.showMessage8(message);
            return;
      }
   }
}
