/*
 * Renders the software update postpone screen as a Compose lambda over the composer and change
 * flags. When it runs, it records a screen-view analytics event, then builds or reuses five
 * function references bound to the PostponeActions view model and passes them with the view state
 * to SoftwareUpdatePostponeScreen. Only the date change action takes an argument; the other four
 * take none. When Compose reports no changes and allows skipping, the body is skipped.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.postpone;


import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.PostponeActions;

public final class SoftwareUpdatePostponeContent implements Function2 {
   public final SoftwareUpdatePostpone.ViewState $viewState;
   public final PostponeActions $viewModel;

   public SoftwareUpdatePostponeContent(SoftwareUpdatePostpone.ViewState viewState, PostponeActions viewModel) {
      this.$viewState = viewState;
      this.$viewModel = viewModel;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
      int $changed = (Integer) p2;
      // The body runs unless the low two bits of $changed equal 2 and the composer allows
      // skipping.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         ComposeAnalyticsKt.trackScreen("software_update_postpone", "SoftwareUpdatePostponeScreen", $composer, 54);
         PostponeActions viewModel = this.$viewModel;
         // Each action is remembered as a function reference until the view model changes
         boolean navigateUpInvalid = $composer.changed(viewModel);
         Object navigateUpValue = $composer.rememberedValue();
         // The empty sentinel marks a slot with no stored reference yet, which forces a new one to
         // be created.
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // Each remember block reads the next slot in order, so the sequence of the five blocks
         // must not change between compositions.
         if (navigateUpInvalid || navigateUpValue == empty) {
            SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$1$1 navigateUpReference = new SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$1$1(0,
                    viewModel, PostponeActions.class, "navigateUp", "navigateUp()V", 0);
            $composer.updateRememberedValue(navigateUpReference);
            navigateUpValue = navigateUpReference;
         }
         Function0 navigateUp = (Function0) (KFunction) navigateUpValue;
         boolean dateChangedInvalid = $composer.changed(viewModel);
         Object dateChangedValue = $composer.rememberedValue();
         if (dateChangedInvalid || dateChangedValue == empty) {
            // Arity 1 because onDateChanged takes a java.time.Instant, hence the Function1 cast
            // below.
            SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$2$1 dateChangedReference = new SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$2$1(1,
                    viewModel, PostponeActions.class, "onDateChanged", "onDateChanged(Ljava/time/Instant;)V", 0);
            $composer.updateRememberedValue(dateChangedReference);
            dateChangedValue = dateChangedReference;
         }
         Function1 onDateChanged = (Function1) (KFunction) dateChangedValue;
         boolean confirmInvalid = $composer.changed(viewModel);
         Object confirmValue = $composer.rememberedValue();
         if (confirmInvalid || confirmValue == empty) {
            SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$3$1 confirmReference = new SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$3$1(0,
                    viewModel, PostponeActions.class, "onConfirmClicked", "onConfirmClicked()V", 0);
            $composer.updateRememberedValue(confirmReference);
            confirmValue = confirmReference;
         }
         Function0 onConfirmClicked = (Function0) (KFunction) confirmValue;
         boolean tryAgainInvalid = $composer.changed(viewModel);
         Object tryAgainValue = $composer.rememberedValue();
         if (tryAgainInvalid || tryAgainValue == empty) {
            // Unlike the notice screen, both dialog actions here take no argument, so they use
            // arity 0 and Function0.
            SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$4$1 tryAgainReference = new SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$4$1(0,
                    viewModel, PostponeActions.class, "onDialogTryAgainClicked", "onDialogTryAgainClicked()V", 0);
            $composer.updateRememberedValue(tryAgainReference);
            tryAgainValue = tryAgainReference;
         }
         Function0 onDialogTryAgainClicked = (Function0) (KFunction) tryAgainValue;
         boolean cancelInvalid = $composer.changed(viewModel);
         Object cancelValue = $composer.rememberedValue();
         if (cancelInvalid || cancelValue == empty) {
            SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$5$1 cancelReference = new SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$5$1(0,
                    viewModel, PostponeActions.class, "onDialogCancelClicked", "onDialogCancelClicked()V", 0);
            $composer.updateRememberedValue(cancelReference);
            cancelValue = cancelReference;
         }
         Function0 onDialogCancelClicked = (Function0) (KFunction) cancelValue;
         // The references are passed in the order the screen expects them, with a 0 change mask.
         SoftwareUpdatePostponeScreenKt.SoftwareUpdatePostponeScreen(this.$viewState, navigateUp, onDateChanged, onConfirmClicked, onDialogTryAgainClicked, onDialogCancelClicked, $composer, 0);
      } else {
         // Skipping keeps the previous output and the stored references.
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
