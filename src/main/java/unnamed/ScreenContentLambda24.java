/*
 * Two-argument function that renders one of seven screens or composables, chosen by classId, from
 * two stored objects and a stored changed value. invoke takes a Composer and a boxed Integer,
 * casts first and second to the types the chosen branch expects, calls it and returns Unit. The
 * boxed Integer is only dereferenced, so a null one throws NullPointerException. classId values 0
 * to 5 select their own case; any other value falls to the battery-capacity screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModuleScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacity;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacityScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaMode;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaModeScreenKt;
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizard;
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda24 implements Function2 {
   /**
    * Selects the branch in invoke; it must match the runtime types of first and second, or the
    * casts throw ClassCastException.
    */
   public final int classId;
   /**
    * Forwarded to the target composable, in most branches after OR-ing in bit 1 and passing
    * through AppUtils2.interleaveBits.
    */
   public final int changed;
   public final Object first;
   public final Object second;

   /**
    * General constructor; the caller supplies classId together with objects matching that branch.
    */
   public ScreenContentLambda24(Object first, int changed, int classId, Object second) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Fixed to classId 2 for the dynamic-insights entry; the flags argument is not stored.
    */
   public ScreenContentLambda24(int changed, PackageDetails.DataSection.DynamicInsightsEntryPoint entryPoint, Function0 onClick, int flags) {
      this.classId = 2;
      this.changed = changed;
      this.first = entryPoint;
      this.second = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int classId = this.classId;
      int changed = this.changed;
      Object second = this.second;
      Object first = this.first;
      switch (classId) {
         // Case 0 hosts the text context menu around the stored content lambda.
         case 0: {
            Modifier modifier = (Modifier)first;
            ComposableLambdaImpl content = (ComposableLambdaImpl)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            TextContextMenuComposables.ContextMenuHost(modifier, content, composer, AppUtils2.interleaveBits(changed | 1));
            return Unit.INSTANCE;
         }
         // Case 1 renders the battery module screen with its state and garage button listener.
         case 1: {
            BatteryModule.ViewState state = (BatteryModule.ViewState)first;
            Startable4 garageButtonListener = (Startable4)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            BatteryModuleScreenKt.BatteryModuleScreen(state, garageButtonListener, composer, AppUtils2.interleaveBits(changed | 1));
            return Unit.INSTANCE;
         }
         // Case 2 passes changed as the first argument instead of the composer flags, and uses the
         // fixed value 7 for interleaveBits.
         case 2: {
            PackageDetails.DataSection.DynamicInsightsEntryPoint entryPoint = (PackageDetails.DataSection.DynamicInsightsEntryPoint)first;
            Function0 onClick = (Function0)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            PackageDetailsScreenKt.DynamicInsightsEntry(changed, entryPoint, onClick, composer, AppUtils2.interleaveBits(7));
            return Unit.INSTANCE;
         }
         // Case 3 renders the smart heating curve wizard with its state and listener.
         case 3: {
            SmartHeatingCurveWizard.ScreenState state = (SmartHeatingCurveWizard.ScreenState)first;
            SmartHeatingCurveWizard.WizardListener listener = (SmartHeatingCurveWizard.WizardListener)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            SmartHeatingCurveWizardScreenKt.SmartHeatingCurveScreen(state, listener, composer, AppUtils2.interleaveBits(changed | 1));
            return Unit.INSTANCE;
         }
         // Case 4 renders the software updates screen with state and actions.
         case 4: {
            SoftwareUpdates.ViewState state = (SoftwareUpdates.ViewState)first;
            SoftwareUpdates.Actions actions = (SoftwareUpdates.Actions)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            SoftwareUpdatesScreenKt.SoftwareUpdatesScreen(state, actions, composer, AppUtils2.interleaveBits(changed | 1));
            return Unit.INSTANCE;
         }
         // Case 5 renders the XOTA mode content with state and forwarder.
         case 5: {
            SoftwareUpdatesXotaMode.ViewState state = (SoftwareUpdatesXotaMode.ViewState)first;
            LegalDocumentView2 forwarder = (LegalDocumentView2)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            SoftwareUpdatesXotaModeScreenKt.SoftwareUpdatesXotaModeContent(state, forwarder, composer, AppUtils2.interleaveBits(changed | 1));
            return Unit.INSTANCE;
         }
         // Every other classId renders the battery capacity screen with state and router.
         default: {
            VCSBatteryCapacity.ViewState state = (VCSBatteryCapacity.ViewState)first;
            VCSBatteryCapacityScreenRouter router = (VCSBatteryCapacityScreenRouter)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            VCSBatteryCapacityScreenKt.VCSBatteryCapacityScreen(state, router, composer, AppUtils2.interleaveBits(changed | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
