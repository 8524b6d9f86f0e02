/*
 * Renders the software update notice screen as a Compose lambda that receives the composer and the
 * change flags. When it runs, it records a screen-view analytics event, then builds or reuses five
 * function references bound to the view model and passes them with the view state to
 * SoftwareUpdateNoticeContent. Three actions take no argument (navigate up, postpone, confirm);
 * the two dialog actions take the failure dialog type. When Compose reports no changes and allows
 * skipping, the whole body is skipped.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.notice;


import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.SoftwareUpdateNoticeView;

public final class SoftwareUpdateNoticeContent implements Function2 {
   /**
    * Both fields are fixed at construction and read on every invocation.
    */
   public final SoftwareUpdateNotice.ViewState $viewState;
   public final SoftwareUpdateNoticeView $viewModel;

   public SoftwareUpdateNoticeContent(SoftwareUpdateNotice.ViewState viewState, SoftwareUpdateNoticeView viewModel) {
      this.$viewState = viewState;
      this.$viewModel = viewModel;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Compose calls this with the composer first and the change bitmask second; the casts rely
      // on that order.
      androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
      int $changed = (Integer) p2;
      // The low two bits of $changed describe whether inputs may have changed; the body runs
      // unless they equal 2 and the composer allows skipping, with the lowest bit passed on as the
      // second argument.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         ComposeAnalyticsKt.trackScreen("software_update_notice", "SoftwareUpdateNoticeScreen", $composer, 54);
         SoftwareUpdateNoticeView viewModel = this.$viewModel;
         // Each action is remembered as a function reference until the view model changes
         boolean navigateUpInvalid = $composer.changed(viewModel);
         Object navigateUpValue = $composer.rememberedValue();
         // getEmpty is the sentinel rememberedValue returns for a slot not yet filled, as on first
         // composition.
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // Remembered slots are read in call order, so these five blocks must keep their sequence;
         // reordering would hand one action's stored reference to another.
         if (navigateUpInvalid || navigateUpValue == empty) {
            // The leading 0 is the reference's arity, matching the Function0 cast below; the name
            // and JVM descriptor identify navigateUp on the view model.
            SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$1$1 navigateUpReference = new SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$1$1(0,
                    viewModel, SoftwareUpdateNoticeView.class, "navigateUp", "navigateUp()V", 0);
            $composer.updateRememberedValue(navigateUpReference);
            navigateUpValue = navigateUpReference;
         }
         Function0 navigateUp = (Function0) (KFunction) navigateUpValue;
         boolean postponeInvalid = $composer.changed(viewModel);
         Object postponeValue = $composer.rememberedValue();
         if (postponeInvalid || postponeValue == empty) {
            SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$2$1 postponeReference = new SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$2$1(0,
                    viewModel, SoftwareUpdateNoticeView.class, "onPostponeClicked", "onPostponeClicked()V", 0);
            $composer.updateRememberedValue(postponeReference);
            postponeValue = postponeReference;
         }
         Function0 onPostponeClicked = (Function0) (KFunction) postponeValue;
         boolean confirmInvalid = $composer.changed(viewModel);
         Object confirmValue = $composer.rememberedValue();
         if (confirmInvalid || confirmValue == empty) {
            SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$3$1 confirmReference = new SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$3$1(0,
                    viewModel, SoftwareUpdateNoticeView.class, "onConfirmClicked", "onConfirmClicked()V", 0);
            $composer.updateRememberedValue(confirmReference);
            confirmValue = confirmReference;
         }
         Function0 onConfirmClicked = (Function0) (KFunction) confirmValue;
         boolean tryAgainInvalid = $composer.changed(viewModel);
         Object tryAgainValue = $composer.rememberedValue();
         if (tryAgainInvalid || tryAgainValue == empty) {
            // Arity 1 here because this action takes a NoticeFailureDialogType, so its reference
            // is cast to Function1; the cancel action below follows the same pattern.
            SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$4$1 tryAgainReference = new SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$4$1(1,
                    viewModel, SoftwareUpdateNoticeView.class, "onDialogTryAgainClicked",
                    "onDialogTryAgainClicked(Lcom/zenbetor/vicare/screen/info/softwareupdate/notice/SoftwareUpdateNotice$NoticeFailureDialogType;)V",
                    0);
            $composer.updateRememberedValue(tryAgainReference);
            tryAgainValue = tryAgainReference;
         }
         Function1 onDialogTryAgainClicked = (Function1) (KFunction) tryAgainValue;
         boolean cancelInvalid = $composer.changed(viewModel);
         Object cancelValue = $composer.rememberedValue();
         if (cancelInvalid || cancelValue == empty) {
            SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$5$1 cancelReference = new SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$5$1(1,
                    viewModel, SoftwareUpdateNoticeView.class, "onDialogCancelClicked",
                    "onDialogCancelClicked(Lcom/zenbetor/vicare/screen/info/softwareupdate/notice/SoftwareUpdateNotice$NoticeFailureDialogType;)V",
                    0);
            $composer.updateRememberedValue(cancelReference);
            cancelValue = cancelReference;
         }
         Function1 onDialogCancelClicked = (Function1) (KFunction) cancelValue;
         // The child receives a 0 change mask, so it gets no precomputed change information and
         // compares its parameters itself.
         SoftwareUpdateNoticeScreenKt.SoftwareUpdateNoticeContent(this.$viewState, navigateUp, onPostponeClicked, onConfirmClicked, onDialogTryAgainClicked, onDialogCancelClicked, $composer, 0);
      } else {
         // Skipping leaves the previous output and remembered references in place.
         $composer.skipToGroupEnd();
      }
      // Function2 must return a value, so Unit stands for no result.
      return Unit.INSTANCE;
   }
}
