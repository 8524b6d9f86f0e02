/*
 * Holds three captured values and a flags integer. When the Compose runtime invokes it with a
 * Composer, it re-runs one of nine composable calls, chosen by classId. The constructors store
 * first, second and third in the order that the chosen branch casts them back. So the stored
 * objects must match the types of the branch that classId selects, or invoke fails with a
 * ClassCastException. Each branch passes a flags value built with AppUtils2.interleaveBits to its
 * target and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware.Opto1UnsupportedFirmware;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware.Opto1UnsupportedFirmwareScreenKt;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenKt;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedure;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedureFragment;
import com.zenbetor.vicare.screen.instructions.filterchange.second.FilterChangeSecondStepFragment;
import com.zenbetor.vicare.screen.instructions.filterchange.second.FilterChangeSecondStepViewState;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettings;
import com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror.QrCodeError;
import com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror.QrCodeErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatcher2 implements Function2 {
   // selects which composable call invoke() restarts
   public final int classId;
   /**
    * Flags supplied at construction. Most branches set bit 0 of this value and pass the result
    * through AppUtils2.interleaveBits. The classId 7 branch instead passes it unchanged as the
    * first ActionButton argument.
    */
   public final int changedFlags;
   /**
    * The captured arguments, whose types depend on classId. For example, classId 2, 4 and 6 all
    * store a screen state, a listener and a Modifier, in that order.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Constructor for the ContentSection branch: classId is fixed at 0, and the three values are
    * stored in the order ContentSection takes them.
    */
   public ComposableLambdaDispatcher2(ContentScope contentScope, MutableValue mutableValue, ComposableLambdaImpl composableLambdaImpl, int changedFlags) {
      this.classId = 0;
      this.first = contentScope;
      this.second = mutableValue;
      this.third = composableLambdaImpl;
      this.changedFlags = changedFlags;
   }

   /**
    * General constructor for the remaining branches, where the caller picks classId. Any value
    * outside 0 to 8 falls through to the Vitotrol software update branch in invoke.
    */
   public ComposableLambdaDispatcher2(Object first, Object second, Object third, int changedFlags, int classId) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changedFlags = changedFlags;
   }

   // the second value is not kept
   public ComposableLambdaDispatcher2(int changedFlags, int ignoredFlags, androidx.compose.ui.Modifier modifier, String text, Function0 onClick) {
      // Fixed at classId 7, with onClick in first, the modifier in second and the text in third,
      // which is the order the ActionButton branch reads them back.
      this.classId = 7;
      this.changedFlags = changedFlags;
      this.first = onClick;
      this.second = modifier;
      this.third = text;
   }

   /**
    * Copies the fields to locals and switches on classId. It then casts the stored values, and the
    * first argument to the Composer, to the target's parameter types and calls the target once. A
    * wrong type throws before anything is rendered.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int classId = this.classId;
      int changedFlags = this.changedFlags;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(classId) {
      case 0: {
         ContentScope contentScope = (ContentScope)first;
         MutableValue mutableValue = (MutableValue)second;
         ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)third;
         // The second invoke argument is cast to Integer and dereferenced on the next line, so a
         // null or non-Integer value fails here, but its value is never read.
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The stored flags get bit 0 forced on (for example 4 becomes 5) and then go through
         // AppUtils2.interleaveBits. Every branch except 7 builds its last argument this way.
         ContentSectionKt.ContentSection(contentScope, mutableValue, composableLambdaImpl, composer, AppUtils2.interleaveBits(changedFlags | 1));
         return Unit.INSTANCE;
      }
      case 1: {
         FilterChangeSecondStepFragment fragment = (FilterChangeSecondStepFragment)first;
         FilterChangeSecondStepViewState viewState = (FilterChangeSecondStepViewState)second;
         FilterChangeSecondStepPresenter presenter = (FilterChangeSecondStepPresenter)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changedArg).getClass();
         FilterChangeSecondStepFragment.Companion companion = FilterChangeSecondStepFragment.Companion;
         // Calls an instance method on the captured fragment instead of a top-level function, so
         // first must hold the fragment that renders the view state.
         fragment.renderContent(viewState, presenter, composer, AppUtils2.interleaveBits(changedFlags | 1));
         return Unit.INSTANCE;
      }
      case 2: {
         HelpCenter.ScreenState screenState = (HelpCenter.ScreenState)first;
         HelpCenter.Listener listener = (HelpCenter.Listener)second;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The Modifier captured in third is passed as the third parameter, after the screen state
         // and listener.
         HelpCenterScreenKt.ContractorSection(screenState, listener, modifier, composer, AppUtils2.interleaveBits(changedFlags | 1));
         return Unit.INSTANCE;
      }
      case 3: {
         NotificationDelayTimeSettingsFragment fragment = (NotificationDelayTimeSettingsFragment)first;
         NotificationDelayTimeSettings.ScreenState screenState = (NotificationDelayTimeSettings.ScreenState)second;
         PresenterView5 presenterView5 = (PresenterView5)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The presenter view captured in third is handed to the fragment together with the screen
         // state.
         fragment.ScreenContent(screenState, presenterView5, composer, AppUtils2.interleaveBits(changedFlags | 1));
         return Unit.INSTANCE;
      }
      case 4: {
         Opto1UnsupportedFirmware.ScreenState screenState = (Opto1UnsupportedFirmware.ScreenState)first;
         Opto1UnsupportedFirmware.Listener listener = (Opto1UnsupportedFirmware.Listener)second;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changedArg).getClass();
         Opto1UnsupportedFirmwareScreenKt.Opto1UnsupportedFirmwareScreen(screenState, listener, modifier, composer, AppUtils2.interleaveBits(changedFlags | 1));
         return Unit.INSTANCE;
      }
      case 5: {
         PowerLimitationPairingFragment fragment = (PowerLimitationPairingFragment)first;
         PowerLimitationPairing.ViewState viewState = (PowerLimitationPairing.ViewState)second;
         PowerLimitationPairing.PowerLimitationPairingInteraction interaction = (PowerLimitationPairing.PowerLimitationPairingInteraction)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The interaction object captured in third goes to the fragment alongside the view state.
         fragment.renderScreen(viewState, interaction, composer, AppUtils2.interleaveBits(changedFlags | 1));
         return Unit.INSTANCE;
      }
      case 6: {
         QrCodeError.ScreenState screenState = (QrCodeError.ScreenState)first;
         QrCodeError.Listener listener = (QrCodeError.Listener)second;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changedArg).getClass();
         QrCodeErrorScreenKt.QRCodeErrorScreen(screenState, listener, modifier, composer, AppUtils2.interleaveBits(changedFlags | 1));
         return Unit.INSTANCE;
      }
      case 7: {
         Function0 onClick = (Function0)first;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)second;
         String text = (String)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Unlike the other branches, this passes interleaveBits(1) rather than the stored flags,
         // and gives this.changedFlags to ActionButton as is. The argument order also differs:
         // both ints and the composer come ahead of modifier, text and onClick.
         int updatedFlags = AppUtils2.interleaveBits(1);
         ActionButtonKt.ActionButton(this.changedFlags, updatedFlags, composer, modifier, text, onClick);
         return Unit.INSTANCE;
      }
      case 8: {
         DiscoveryBundleModel bundleModel = (DiscoveryBundleModel)first;
         Function1 function1 = (Function1)second;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The untyped Function1 from second is passed straight through, between the bundle model
         // and the Modifier.
         BundleComposable.BundleContent(bundleModel, function1, modifier, composer, AppUtils2.interleaveBits(changedFlags | 1));
         return Unit.INSTANCE;
      }
      default: {
         // Reached for every classId that no case above matches, including negative values and
         // values above 8.
         VitotrolSoftwareUpdateProcedureFragment fragment = (VitotrolSoftwareUpdateProcedureFragment)first;
         VitotrolSoftwareUpdateProcedure.ViewState viewState = (VitotrolSoftwareUpdateProcedure.ViewState)second;
         ToggleView toggleView = (ToggleView)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changedArg).getClass();
         VitotrolSoftwareUpdateProcedureFragment.Companion companion = VitotrolSoftwareUpdateProcedureFragment.Companion;
         fragment.renderScreen(viewState, toggleView, composer, AppUtils2.interleaveBits(changedFlags | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
