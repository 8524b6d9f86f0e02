/*
 * A single Function2 class stands in for eleven different two-argument lambdas, selected by
 * caseIndex. Most cases are Compose content blocks: they take a Composer and an int of changed
 * flags and either call a screen composable directly, or, when the flags allow, build a scaffold,
 * label or toolbar and otherwise skip the group. Case 6 differs: it receives a RangeTimeFrame and
 * TimeConstraints and pushes an updated frame to a presenter's data provider. data and extra carry
 * the two captured values, whose types depend on the case.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolProcedureBodyContent;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolProcedureTopBar;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedure;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotes;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotesTopBarContent;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlMode;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelector;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.item.GuideItem;
import com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror.QrCodeError;
import com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror.QrCodeErrorScreenKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdate;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewsKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenLambda4 implements Function2 {
   /**
    * Values 0 to 9 have their own case; every other value runs the Vitotrol procedure scaffold in
    * the default case.
    */
   public final int caseIndex;
   /**
    * First captured value; its type varies by case, e.g. the LegalNotes callbacks in case 3 and
    * the ToggleView in the default case.
    */
   public final Object data;
   /**
    * Second captured value, often a listener or Modifier; in case 6 it is the Date handed to
    * RangeTimeFrame.copyWith.
    */
   public final Object extra;

   /**
    * Fixes caseIndex at 1, the firmware update progress case, so callers need not pass it.
    */
   public ScreenLambda4(FirmwareUpdate.ScreenState data, FirmwareUpdate.Listener extra) {
      this.caseIndex = 1;
      this.data = data;
      this.extra = extra;
   }

   /**
    * The int between data and caseIndex is accepted but not stored.
    */
   public ScreenLambda4(Object data, int ignoredFlags, int caseIndex, Object extra) {
      this.caseIndex = caseIndex;
      this.data = data;
      this.extra = extra;
   }

   public ScreenLambda4(int caseIndex, Object data, Object extra) {
      this.caseIndex = caseIndex;
      this.data = data;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch(this.caseIndex) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
         ((Integer) p1).intValue();
         // Unlike the cases that read the int, this passes the constant 1 through
         // updateChangedFlags and ignores the incoming value.
         RoomSelectorScreensKt.RoomSelectorContent((ControlModeRoomSelector.ScreenState) this.data, (RoomControlModeView) this.extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 1: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
         int changed = ((Integer) p1).intValue();
         // The first argument is false only when the low two bits of changed are exactly 2; e.g.
         // changed = 6 gives 6 & 3 = 2, so false and 0 are passed and the else branch can skip the
         // group. Cases 3, 7, 8 and default use the same check.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FirmwareUpdateViewsKt.FirmwareUpdateProgress((FirmwareUpdate.ScreenState) this.data, (FirmwareUpdate.Listener) this.extra, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
         ((Integer) p1).intValue();
         // Here data is the Function0 and extra the androidx.compose.ui.Modifier. They are passed in a
         // different order from the other cases.
         GeofencingSettingsPhoneAdvancedScreenKt.PhoneAdvancedContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer, (androidx.compose.ui.Modifier) this.extra, (Function0) this.data);
         return Unit.INSTANCE;
      }
      case 3: {
         LegalNotes.Callbacks callbacks = (LegalNotes.Callbacks) this.data;
         LegalNotes.ViewState state = (LegalNotes.ViewState) this.extra;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
         int changed = ((Integer) p1).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The top bar gets only the callbacks, the body gets state and callbacks through
            // LegalNotesBodyContent with 3, and the background colour is screenBackground from the
            // theme read via the colorSchemeLocal composition local.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1452387797, true, new LegalNotesTopBarContent(callbacks), composer, 54), null, null, null, 0, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).screenBackground(), 0L, null, ComposableLambdaKt.rememberComposableLambda(-309048032, true, new LegalNotesBodyContent(3, state, callbacks), composer, 54), composer, 805306416, 445);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
         ((Integer) p1).intValue();
         QrCodeErrorScreenKt.QRCodeErrorContent((QrCodeError.ScreenState) this.data, (QrCodeError.Listener) this.extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 5: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
         ((Integer) p1).intValue();
         // The rooms state in data and the RoomsControlState in extra go to the control mode
         // scaffold.
         ControlModeScreens.ControlModeScaffold((RoomsWithControlMode.ScreenState) this.data, (RoomsControlState) this.extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 6: {
         SavingsOverviewRedesignedPresenter presenter = (SavingsOverviewRedesignedPresenter) this.data;
         Date date = (Date) this.extra;
         RangeTimeFrame frame = (RangeTimeFrame) p0;
         TimeConstraints constraints = (TimeConstraints) p1;
         // The getClass() calls act as null checks: a null frame or constraints throws
         // NullPointerException, and constraints is not used otherwise.
         frame.getClass();
         constraints.getClass();
         // The data provider receives a new frame built by RangeTimeFrame.copyWith from the
         // incoming frame and the captured Date.
         presenter.dataProvider.update(RangeTimeFrame.copyWith(frame, null, date, 5));
         return Unit.INSTANCE;
      }
      case 7: {
         ArrayList results = (ArrayList) this.data;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
         int changed = ((Integer) p1).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // first() throws NoSuchElementException on an empty list, so this section needs at
            // least one result; the title is the first item's category name.
            String categoryName = ((ResultDetailsData) kotlin.collections.CollectionsKt.first(results)).getCategoryName();
            // The test tag lets UI tests find the section title.
            InfoText.Label(0, 0, 0, 120, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).sectionTitleStyle(), null, null, composer, TestTagKt.testTag(modifier, "SmartSearchScreen_result_section_title"), categoryName);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 8: {
         SoftwareUpdateNotice.ViewState state = (SoftwareUpdateNotice.ViewState) this.data;
         Function0 onBack = (Function0) this.extra;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
         int changed = ((Integer) p1).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long background = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).contentBackground();
            // The title comes from state.titleTextRes resolved as a string resource, with the
            // captured Function0 passed to the toolbar and the theme's contentBackground as its
            // colour.
            ToolbarComposables.ToolbarWithTitle(null, CommonUtils3.getStringResource(state.titleTextRes, composer), 0L, background, null, onBack, null, composer, 0, 85);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 9: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
         ((Integer) p1).intValue();
         // The footer receives the guide footer item in data and a Modifier in extra.
         UserGuideScreenKt.UserGuideFooter((GuideItem.UserGuideFooterItem) this.data, (androidx.compose.ui.Modifier) this.extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      // Any caseIndex below 0 or above 9 runs this case, which expects a ToggleView in data and
      // the procedure ViewState in extra.
      default: {
         ToggleView toggleView = (ToggleView) this.data;
         VitotrolSoftwareUpdateProcedure.ViewState state = (VitotrolSoftwareUpdateProcedure.ViewState) this.extra;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
         int changed = ((Integer) p1).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Screen tracking runs inside the executed branch, so it is not called when the group
            // is skipped.
            ComposeAnalyticsKt.trackScreen("vitotrol300e_update_procedure", "VitotrolSoftwareUpdateProcedureScreen", composer, 54);
            long background = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).contentBackground();
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1026214220, true, new VitotrolProcedureTopBar(toggleView), composer, 54), null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(1899955233, true, new VitotrolProcedureBodyContent(state, toggleView), composer, 54), composer, 805306416, 445);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
