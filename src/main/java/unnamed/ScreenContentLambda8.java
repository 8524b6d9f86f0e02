/*
 * Composable screen content selected by id, each branch casting the stored Parcelable to its
 * screen's state and the stored view to its callbacks. Id 0 draws a price trend chart, id 1 draws
 * one energy management navigation entry, and any other id delegates to the tariff billing period
 * editor content, passing the lambda's scope along. Branches 0 and 1 use the plain change-mask
 * skip rule. The last branch first folds the scope's own change state into the mask.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod.TariffsEditBillingPeriod;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod.TariffsEditBillingPeriodScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda8 implements Function3 {
   public final Parcelable data;
   public final BaseScreenView2 context;
   public final int id;

   @Override
   public final Object invoke(Object scope, Object composerObject, Object changedObject) {
      int id = this.id;
      androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
      BaseScreenView2 context = this.context;
      Parcelable data = this.data;
      switch(id) {
      case 0: {
         DynamicPriceTrendDetails.ScreenState state = (DynamicPriceTrendDetails.ScreenState)data;
         PriceTrendDetailsView view = (PriceTrendDetailsView)context;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TimeSeriesStore series = state.data;
            // A null series is replaced by a new TimeSeriesStore built from null, so the chart
            // always receives a store. The modifier gives a height of 353, full width, the chart
            // test tag and the theme background in a rectangle shape.
            ChartView.show(series == null ? new TimeSeriesStore(null) : series, state.unit, state.chartConfig, state.nowSampleId,
                  state.selectedSampleId, state.dataBoundTop, state.dataBoundBottom,
                  ComposeJavaInterop.background(TestTagKt.testTag(SizeKt.fillMaxWidth(ComposeJavaInterop.height(modifier, 353.0F), 1.0F), "chart"),
                  ((ColorScheme3)composer.consume(AppThemeKt.ColorSchemeLocal)).getBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                  view, composer, 8);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         EnergyManagement.NavigationItem item = (EnergyManagement.NavigationItem)data;
         EnergyManagement.EnergyManagementCallbacks callbacks = (EnergyManagement.EnergyManagementCallbacks)context;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String entryTestTag = item.entryTestTag;
            androidx.compose.ui.Modifier entryModifier;
            // With no test tag on the item, or when tagging returns null, the bare Modifier is
            // used.
            if (entryTestTag == null || (entryModifier = TestTagKt.testTag(modifier, entryTestTag)) == null) {
               entryModifier = modifier;
            }

            String title = item.title;
            String subTitle = item.subTitle;
            composer.consume(AppThemeKt.WindowSizeLocal);
            Integer icon = com.zenbetor.vicare.R.drawable.ic_chevron_right;
            // The click action is rebuilt only when callbacks or item changed, or nothing was
            // remembered yet; otherwise the remembered ItemClickAction is reused, so the entry
            // does not get a new callback on every recomposition.
            boolean invalid = composer.changed(callbacks) | composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               onClick = new ItemClickAction(2, callbacks, item);
               composer.updateRememberedValue(onClick);
            }

            SettingsComponents.settingsEntry(title, entryModifier, 0L, null, null, 0L, subTitle, null, null, null, 0L, 0L, icon, 0L,
                  0.0F, 16.0F, (Function0)onClick, composer, 0, 0, 114620);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         TariffsEditBillingPeriod.ViewState state = (TariffsEditBillingPeriod.ViewState)data;
         TariffsEditBillingPeriod.Callbacks callbacks = (TariffsEditBillingPeriod.Callbacks)context;
         ComposerScope itemScope = (ComposerScope)scope;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
         int changed = (Integer)changedObject;
         // When bits 2 and 4 are both clear, one of them is set from composer.changed(itemScope). For
         // example, changed 0 becomes 4 or 2.
         if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
         }

         // Mask 19 keeps bits 0, 1 and 4. Example: changed 0 becomes 2 above, and 2 & 19 is 2, so
         // the group runs. Changed 18 gives 18, so shouldExecute may skip. Changed 20 gives 16, so
         // a changed scope runs.
         if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Only bits 1 to 3 of the mask, the ones describing itemScope, are forwarded to the
            // content.
            TariffsEditBillingPeriodScreenKt.TariffsEditBillingPeriodScreenContent(itemScope, state, callbacks, composer, changed & 14);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }

   public ScreenContentLambda8(Parcelable data, BaseScreenView2 context, int id) {
      this.id = id;
      this.data = data;
      this.context = context;
   }
}
