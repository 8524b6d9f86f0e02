/*
 * One Kotlin Function2 class serves as the content callback for six different Compose screens,
 * chosen by a caseIndex fixed at construction. Each invocation takes a Composer and an int, casts
 * the stored state and argument to the types the chosen screen expects, and calls that screen's
 * content function with the stored flags. Cases 0 to 4 each pick one screen, and every other index
 * falls to the tariffs-not-ready congratulations content. The result is always Unit.
 */
package unnamed;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadeScreenKt;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenKt;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulations;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulationsScreenKt;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnitScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingDataScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda29 implements Function2 {
   /**
    * Values 0 to 4 match the cases below; every other value, including negatives, goes to the
    * default case.
    */
   public final int caseIndex;
   /**
    * Its concrete type must match the one cast to in the chosen case, or invoke throws
    * ClassCastException.
    */
   public final ViewState state;
   /**
    * Second argument of the content call: a view object, callbacks, Modifier, Function0, provider
    * state or listener, depending on caseIndex.
    */
   public final Object argument;
   /**
    * Changed bitmask from the original content call, stored so each later invocation can pass it
    * on.
    */
   public final int changedFlags;

   /**
    * Parameter order differs from field order: caseIndex comes last.
    */
   public ScreenContentLambda29(ViewState state, Object argument, int changedFlags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.state = state;
      this.argument = argument;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch (this.caseIndex) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
            ((Integer) p1).intValue();
            // The incoming int is ignored. The stored changedFlags go on with bit 0 forced on,
            // passed through updateChangedFlags. The same pattern is used in every case
            // below.
            AssignVentilationUnitScreenKt.AssignVentilationUnitContent((AssignVentilationUnit.ViewState) this.state, (VentilationUnitAssignmentView) this.argument, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 1: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
            ((Integer) p1).intValue();
            // The battery cascade content receives its callbacks object as the argument.
            BatteryCascadeScreenKt.BatteryCascadeContent((BatteryCascade.ViewState) this.state, (BatteryCascade.BatteryCascadeCallbacks) this.argument, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 2: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
            ((Integer) p1).intValue();
            // In this case argument must be an androidx.compose.ui.Modifier rather than a callback or
            // listener.
            HelpCenterScreenKt.HelpCenterContent((HelpCenter.ScreenState) this.state, (androidx.compose.ui.Modifier) this.argument, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 3: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
            ((Integer) p1).intValue();
            // PackageDetails takes a plain Function0 as its second parameter, so argument must be
            // a Kotlin no-argument function here.
            PackageDetailsScreenKt.PackageDetailsContent((PackageDetails.ScreenState) this.state, (Function0) this.argument, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 4: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
            ((Integer) p1).intValue();
            // Here argument must be a DynamicProviderState.
            TariffDynamicProviderPrefillingDataScreenKt.PrefillingDataContent((TariffDynamicProviderPrefillingData.ViewState) this.state, (DynamicProviderState) this.argument, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
            ((Integer) p1).intValue();
            // Any index outside 0 to 4 lands here, so a wrong index shows up as a
            // ClassCastException on state or argument.
            TariffsNotReadyCongratulationsScreenKt.CongratulationsContent((TariffsNotReadyCongratulations.ScreenState) this.state, (TariffsNotReadyCongratulations.Listener) this.argument, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
