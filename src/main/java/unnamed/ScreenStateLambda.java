/*
 * A shared two-argument callback that reruns one of six screen composables, chosen by the captured
 * variant. It passes the three captured objects, the composer it is given and the captured change
 * flags. Variants 0 to 4 map to the account email editor, price trend details, the first and third
 * filter change steps, and the firmware update notice; any other value renders the tariff contract
 * data content. Each case casts the three objects to the types its composable expects, so the
 * variant and the objects must be paired correctly at construction or the casts fail.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetailsScreenKt;
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView;
import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepFragment;
import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepViewState;
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepFragment;
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmailScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateInfoComposablesKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateInfo;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;

public final class ScreenStateLambda implements Function2
{
   /**
    * Picks the branch in invoke; any value outside 0 to 4, negative ones included, falls through
    * to the tariff contract case.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Each branch passes this on with bit 0 set, after running it through interleaveBits.
    */
   public final int changedFlags;
   
   /**
    * The argument order differs from the field order: the variant comes last here and the flags
    * come just before it.
    */
   public ScreenStateLambda(final Object first, final Object second, final Object third, final int changedFlags, final int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changedFlags = changedFlags;
   }
   
   @Override
   public final Object invoke(final Object o, final Object o2) {
      final int variant = this.variant;
      final int changedFlags = this.changedFlags;
      final Object third = this.third;
      final Object second = this.second;
      final Object first = this.first;
      // Each branch, default included, returns Unit.INSTANCE, so this null start value is never
      // returned.
      Unit result = null;
      switch (variant) {
         case 0: {
            // Variant 0: first is the email view state, second the action view and third the
            // modifier.
            final AccountEditEmail.ViewState accountEditEmail$ViewState = (AccountEditEmail.ViewState)first;
            final SimpleActionView simpleActionView = (SimpleActionView)second;
            final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)third;
            // In every branch the second invoke argument is only cast to a number and its value is
            // ignored.
            final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
            ((Number)o2).intValue();
            AccountEditEmailScreenKt.AccountEditEmailScreen(accountEditEmail$ViewState, simpleActionView, modifier, composer, AppUtils2.interleaveBits(changedFlags | 0x1));
            result = Unit.INSTANCE;
            return result;
        }
         case 4: {
            // Variant 4: first is the firmware notice screen state, second its listener and third
            // the modifier.
            final SrcFirmwareUpdateInfo.ScreenState screenState = (SrcFirmwareUpdateInfo.ScreenState)first;
            final SrcFirmwareUpdateInfo.Listener listener = (SrcFirmwareUpdateInfo.Listener)second;
            final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)third;
            final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
            ((Number)o2).intValue();
            FirmwareUpdateInfoComposablesKt.Screen(screenState, listener, modifier, composer, AppUtils2.interleaveBits(changedFlags | 0x1));
            result = Unit.INSTANCE;
            return result;
        }
         case 3: {
            // Variant 3 calls a method on the fragment itself, so first must be that fragment,
            // with its view state second and the view third.
            final FilterChangeThirdStepFragment filterChangeThirdStepFragment = (FilterChangeThirdStepFragment)first;
            final FilterChangeThirdStepViewState filterChangeThirdStepViewState = (FilterChangeThirdStepViewState)second;
            final ScreenView5 screenView5 = (ScreenView5)third;
            final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
            ((Number)o2).intValue();
            filterChangeThirdStepFragment.ScreenContent(filterChangeThirdStepViewState, screenView5, composer, AppUtils2.interleaveBits(changedFlags | 0x1));
            result = Unit.INSTANCE;
            return result;
        }
         case 2: {
            // Variant 2 follows the same pattern as variant 3, with the first-step fragment, its
            // view state and an actions object.
            final FilterChangeFirstStepFragment filterChangeFirstStepFragment = (FilterChangeFirstStepFragment)first;
            final FilterChangeFirstStepViewState filterChangeFirstStepViewState = (FilterChangeFirstStepViewState)second;
            final ScreenActions9 screenActions9 = (ScreenActions9)third;
            final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
            ((Number)o2).intValue();
            filterChangeFirstStepFragment.ScreenContent(filterChangeFirstStepViewState, screenActions9, composer, AppUtils2.interleaveBits(changedFlags | 0x1));
            result = Unit.INSTANCE;
            return result;
        }
         case 1: {
            // Variant 1 takes a list as its third object instead of a modifier.
            final DynamicPriceTrendDetails.ScreenState dynamicPriceTrendDetails$ScreenState = (DynamicPriceTrendDetails.ScreenState)first;
            final PriceTrendDetailsView priceTrendDetailsView = (PriceTrendDetailsView)second;
            final List list = (List)third;
            final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
            ((Number)o2).intValue();
            DynamicPriceTrendDetailsScreenKt.DynamicPriceTrendDetailsScreen(dynamicPriceTrendDetails$ScreenState, priceTrendDetailsView, list, composer, AppUtils2.interleaveBits(changedFlags | 0x1));
            result = Unit.INSTANCE;
            return result;
        }
         default: {
            // Fallback: first is the column scope the content is emitted into, followed by the
            // view state and the listener.
            final ColumnScope composerScope = (ColumnScope)first;
            final TariffsContractData.ViewState viewState = (TariffsContractData.ViewState)second;
            final TariffsContractData.Listener listener2 = (TariffsContractData.Listener)third;
            final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
            ((Number)o2).intValue();
            TariffsContractDataScreenKt.TariffsContractDataScreenContent(composerScope, viewState, listener2, composer, AppUtils2.interleaveBits(changedFlags | 0x1));
            result = Unit.INSTANCE;
            return result;
        }
      }
   }
}
