/*
 * Function2 adapter that calls one of four composables with stored arguments, chosen by classId.
 * Case 0 renders inline content for an annotated string, case 1 the savings activation screen,
 * case 2 SnackbarHostKt.a, and any other value the software update postpone content. invoke
 * expects a Composer and an Integer. The stored flags, not the passed Integer, are forwarded after
 * bit 0 is set and AppUtils2.updateChangedFlags has run.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostpone;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostponeScreenKt;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetailsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenComposable implements Function2 {
   // selects which composable invoke() renders
   public final int classId;
   /**
    * Cast to the chosen composable's first parameter type; a value that does not match classId
    * throws ClassCastException in invoke.
    */
   public final Object firstArg;
   public final Object secondArg;
   /**
    * Changed flags stored at construction; invoke sets bit 0 before forwarding them.
    */
   public final int changedFlags;

   public ScreenComposable(Object firstArg, int changedFlags, int classId, Object secondArg) {
      this.classId = classId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes classId at 2, the SnackbarHostKt.a case.
    */
   public ScreenComposable(SheetController controller, Function3 content, int changedFlags) {
      this.classId = 2;
      this.firstArg = controller;
      this.secondArg = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int caseIdx = this.classId;
      int flags = this.changedFlags;
      Object second = this.secondArg;
      Object first = this.firstArg;

      switch(caseIdx) {
      case 0: {
         androidx.compose.ui.text.AnnotatedString annotatedString = (androidx.compose.ui.text.AnnotatedString) first;
         List inlineContent = (List) second;
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).getClass();
         // Bit 0 is set before updateChangedFlags runs; e.g. stored flags 6 become 7.
         InlineContentRenderer.renderInlineContent(annotatedString, inlineContent, composer, AppUtils2.updateChangedFlags(flags | 1));
         return Unit.INSTANCE;
      }
      case 1: {
         MonetizationPackageBundleDetails.ScreenState state = (MonetizationPackageBundleDetails.ScreenState) first;
         MonetizationPackageBundleDetails.FreePeriodActions actions = (MonetizationPackageBundleDetails.FreePeriodActions) second;
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         MonetizationPackageBundleDetailsScreenKt.SavingsActivationScreen(state, actions, composer, AppUtils2.updateChangedFlags(flags | 1));
         return Unit.INSTANCE;
      }
      case 2: {
         SheetController controller = (SheetController) first;
         Function3 content = (Function3) second;
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).getClass();
         SnackbarHostKt.a(controller, content, composer, AppUtils2.updateChangedFlags(flags | 1));
         return Unit.INSTANCE;
      }
      // Any classId other than 0, 1 or 2 lands here.
      default: {
         SoftwareUpdatePostpone.ViewState state = (SoftwareUpdatePostpone.ViewState) first;
         PostponeActions actions = (PostponeActions) second;
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         SoftwareUpdatePostponeScreenKt.PostponeContent(state, actions, composer, AppUtils2.updateChangedFlags(flags | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
