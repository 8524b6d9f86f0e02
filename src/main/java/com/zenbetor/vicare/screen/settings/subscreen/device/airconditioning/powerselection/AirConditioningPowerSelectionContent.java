/*
 * Composable body of the air-conditioning power selection screen, called by Compose with the
 * composer and its change flags. It lays out a scaffold with the top bar and a ScreenContent3
 * body, then a help bottom sheet driven by viewState.showHelp, and an error dialog only while
 * showError is set. Each callback into the view model is a method reference kept in the composer's
 * remembered slots, so it is rebuilt only when the view model changes. Slots are read
 * positionally, so the order of the changed/rememberedValue pairs must stay fixed between
 * recompositions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenContent3;
import unnamed.TextUtils3;
import unnamed.ToggleButtonComposables;
import unnamed.VolumePriceEditView;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AirConditioningPowerSelectionContent implements Function2 {
   public final AirConditioningPowerSelection.ViewState viewState;
   public final VolumePriceEditView viewModel;

   public AirConditioningPowerSelectionContent(AirConditioningPowerSelection.ViewState viewState, VolumePriceEditView viewModel) {
      this.viewState = viewState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The guard reads the low two bits of changed. When it is false, only composer.skipToGroupEnd() runs.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         AirConditioningPowerSelection.ViewState state;
         VolumePriceEditView model;
         // The assignments to model and state happen inside this call's arguments, and the code
         // below reads both locals, so they must stay before any later use.
         ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1160001793, true, new AirConditioningPowerSelectionTopBar(model = this.viewModel), composer, 54), null, null, null, 0, 0L, 0L, null,
               ComposableLambdaKt.rememberComposableLambda(-848036266, true, new ScreenContent3(state = this.viewState, model, 1), composer, 54), composer, 805306416, 509);
         // The test tag lets UI tests locate the help sheet.
         Modifier modifier = TestTagKt.testTag(Modifier.Companion, "help_bottom_sheet");
         boolean showHelp = state.showHelp;
         boolean helpClosedChanged = composer.changed(model);
         Object onHelpClosed = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The reference is rebuilt only when the check on model reports a change or the slot
         // still holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused across
         // recompositions.
         if (helpClosedChanged || onHelpClosed == empty) {
            AirConditioningPowerSelectionScreenKt$AirConditioningPowerSelectionScreen$1$1$3$1 reference = new AirConditioningPowerSelectionScreenKt$AirConditioningPowerSelectionScreen$1$1$3$1(0,
                  model, VolumePriceEditView.class, "onHelpClosed", "onHelpClosed()V", 0);
            composer.updateRememberedValue(reference);
            onHelpClosed = reference;
         }

         // The remembered reference is cast to Function0, so the reference class must implement it
         // as well as KFunction.
         ToggleButtonComposables.toggleButton(showHelp, modifier, false, null, (Function0) (KFunction) onHelpClosed, TextUtils3.composableLambda1, composer, 196656, 12);
         // Both branches open a replace group with different keys, and the empty else group keeps
         // the group structure stable when the dialog appears or disappears.
         if (state.showError) {
            composer.startReplaceGroup(-1716763237);
            boolean dismissChanged = composer.changed(model);
            Object onDismiss = composer.rememberedValue();
            // Dismiss and confirm both call hideError, but each has its own slot, and these reads
            // must keep their order because slots are matched by position.
            if (dismissChanged || onDismiss == empty) {
               AirConditioningPowerSelectionScreenKt$AirConditioningPowerSelectionScreen$1$1$4$1 reference = new AirConditioningPowerSelectionScreenKt$AirConditioningPowerSelectionScreen$1$1$4$1(0,
                     model, VolumePriceEditView.class, "hideError", "hideError()V", 0);
               composer.updateRememberedValue(reference);
               onDismiss = reference;
            }

            Function0 dismissFunction = (Function0) (KFunction) onDismiss;
            boolean confirmChanged = composer.changed(model);
            Object onConfirm = composer.rememberedValue();
            if (confirmChanged || onConfirm == empty) {
               AirConditioningPowerSelectionScreenKt$AirConditioningPowerSelectionScreen$1$1$5$1 reference = new AirConditioningPowerSelectionScreenKt$AirConditioningPowerSelectionScreen$1$1$5$1(0,
                     model, VolumePriceEditView.class, "hideError", "hideError()V", 0);
               composer.updateRememberedValue(reference);
               onConfirm = reference;
            }

            AppUtils.ErrorDialog(dismissFunction, (Function0) (KFunction) onConfirm, composer, 0, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1716576803);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // Function2 must return a value; Unit marks that nothing is produced.
      return Unit.INSTANCE;
   }
}
