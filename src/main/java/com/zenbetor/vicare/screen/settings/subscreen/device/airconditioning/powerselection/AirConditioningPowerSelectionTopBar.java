/*
 * Draws the toolbar of the air-conditioning power selection screen: a titled bar whose color comes
 * from the theme and whose navigate-up and help actions call the view model's navigateUp and
 * onHelpClicked. Both references are kept in remembered slots and rebuilt only when the model
 * changes or the slot is still empty. When the change guard fails, the group is skipped.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import unnamed.VolumePriceEditView;

public final class AirConditioningPowerSelectionTopBar implements Function2 {
   public final VolumePriceEditView viewModel;

   public AirConditioningPowerSelectionTopBar(VolumePriceEditView viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         VolumePriceEditView model = this.viewModel;
         boolean navigateUpChanged = composer.changed(model);
         Object navigateUp = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (navigateUpChanged || navigateUp == empty) {
            AirConditioningPowerSelectionScreenKt$AirConditioningPowerSelectionScreen$1$1$1$1$1 reference = new AirConditioningPowerSelectionScreenKt$AirConditioningPowerSelectionScreen$1$1$1$1$1(0,
                  model, VolumePriceEditView.class, "navigateUp", "navigateUp()V", 0);
            composer.updateRememberedValue(reference);
            navigateUp = reference;
         }

         KFunction navigateUpFunction = (KFunction) navigateUp;
         // Reading the color through composer.consume on colorSchemeLocal makes the toolbar follow
         // the color scheme provided higher in the tree.
         long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
         boolean helpChanged = composer.changed(model);
         Object onHelpClicked = composer.rememberedValue();
         if (helpChanged || onHelpClicked == empty) {
            // Stored straight into onHelpClicked instead of a separate local; the effect matches
            // the navigate-up branch above.
            onHelpClicked = new AirConditioningPowerSelectionScreenKt$AirConditioningPowerSelectionScreen$1$1$1$2$1(0, model,
                  VolumePriceEditView.class, "onHelpClicked", "onHelpClicked()V", 0);
            composer.updateRememberedValue(onHelpClicked);
         }

         KFunction helpFunction = (KFunction) onHelpClicked;
         ToolbarComposables.ToolbarWithNavigation(null, com.zenbetor.vicare.R.string.screen_settings_airconditioning_power_selection, 0L, toolbarColor, null,
               (Function0) navigateUpFunction, (Function0) helpFunction, composer, 0, 21);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
