/*
 * One Function2 type that repeats any of thirteen composable calls when Compose invalidates their
 * scope: twelve numbered cases plus a default. The index fixed at construction picks the branch in
 * invoke. Fields first, second and third hold that branch's arguments in a branch-specific order,
 * and changedFlags holds the original call's change bits. Each branch casts the three objects back
 * to their types and takes the Composer from invoke's first argument. It then repeats the call
 * with changedFlags having bit 0 set through updateChangedFlags and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenKt;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostpone;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostponeFragment;
import com.zenbetor.vicare.screen.instructions.device.DeviceInstruction;
import com.zenbetor.vicare.screen.instructions.device.DeviceInstructionFragment;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetailsFragment;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulations;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulationsFragment;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage;
import com.zenbetor.vicare.screen.settings.SettingsFragment;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTab;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotes;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotesFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlMode;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelector;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuide;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScope;

public final class ScreenComposableLambda2 implements Function2 {
	/**
	 * Values 0 to 11 pick the numbered cases; any other value falls to the UserGuideFragment
	 * branch in default.
	 */
	public final int index;
	/**
	 * Its type depends on index, for example a Modifier in cases 0, 6 and 9, a BoxScope in case 2
	 * and a listener or actions object in most fragment cases.
	 */
	public final Object third;
	public final Object first;
	public final Object second;
	/**
	 * Every branch passes flags | 1 to updateChangedFlags, e.g. stored 6 becomes 7.
	 */
	public final int changedFlags;

	/**
	 * The caller must place the three objects in the order the chosen branch casts them; otherwise
	 * invoke throws ClassCastException.
	 */
	public ScreenComposableLambda2(Object first, Object second, Object third, int changedFlags, int index) {
		this.index = index;
		this.first = first;
		this.second = second;
		this.third = third;
		this.changedFlags = changedFlags;
	}

	/**
	 * Shortcut for case 9: it fixes index to 9 and stores label as first, colors as second and
	 * modifier as third, the layout that branch expects.
	 */
	public ScreenComposableLambda2(androidx.compose.ui.Modifier modifier, String label, ColorScheme4 colors, int changedFlags) {
		this.index = 9;
		this.third = modifier;
		this.first = label;
		this.second = colors;
		this.changedFlags = changedFlags;
	}

	@Override
	public Object invoke(Object a, Object b) {
		int flags = changedFlags;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		// A wrong index or a wrong argument order shows up only here, as a ClassCastException at
		// the first cast that does not fit.
		switch (index) {
			// Room selector screen: state, listener and modifier come from first, second and
			// third.
			case 0: {
				ControlModeRoomSelector.ScreenState state = (ControlModeRoomSelector.ScreenState) first;
				RoomControlModeViewListener listener = (RoomControlModeViewListener) second;
				androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				RoomSelectorScreensKt.RoomSelectorScreen(state, listener, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// The fragment instance is stored as first because ScreenContent is an instance method
			// and needs a receiver.
			case 1: {
				DeviceInstructionFragment fragment = (DeviceInstructionFragment) first;
				DeviceInstruction.ScreenState state = (DeviceInstruction.ScreenState) second;
				Startable startable = (Startable) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				DeviceInstructionFragment.DeviceInstructionFragmentFactory factory = DeviceInstructionFragment.factory;
				fragment.ScreenContent(state, startable, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// Help center scaffold: third holds the BoxScope that ScaffoldContent receives as its
			// layout scope.
			case 2: {
				HelpCenter.ScreenState state = (HelpCenter.ScreenState) first;
				HelpCenter.Listener action = (HelpCenter.Listener) second;
				BoxScope scope = (BoxScope) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				HelpCenterScreenKt.ScaffoldContent(state, action, scope, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// Legal notes: fragment, view state and callbacks are first, second and third, and
			// renderScreen is called on the stored fragment.
			case 3: {
				LegalNotesFragment fragment = (LegalNotesFragment) first;
				LegalNotes.ViewState state = (LegalNotes.ViewState) second;
				LegalNotes.Callbacks action = (LegalNotes.Callbacks) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				int i = LegalNotesFragment.staticValue;
				fragment.renderScreen(state, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// Bundle details: the fragment renders the screen state together with the free-period
			// actions stored in third.
			case 4: {
				MonetizationPackageBundleDetailsFragment fragment = (MonetizationPackageBundleDetailsFragment) first;
				MonetizationPackageBundleDetails.ScreenState state = (MonetizationPackageBundleDetails.ScreenState) second;
				MonetizationPackageBundleDetails.FreePeriodActions actions = (MonetizationPackageBundleDetails.FreePeriodActions) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				MonetizationPackageBundleDetailsFragment.FragmentFactory factory = MonetizationPackageBundleDetailsFragment.factory;
				fragment.renderScreen(state, actions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// Purchase package screen: the captured objects keep the usual first, second, third
			// order, but the call below takes its arguments in a different order.
			case 5: {
				PurchasePackageScreen screen = (PurchasePackageScreen) first;
				PurchasePackage.ScreenState state = (PurchasePackage.ScreenState) second;
				OfferSubscriptionView contentView = (OfferSubscriptionView) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				// renderScreen takes the flags first and the state last, unlike the other
				// branches, so its argument order must not be copied from them.
				screen.renderScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), contentView, composer, state);
				return Unit.INSTANCE;
			}
			// Control mode screen: screen state, rooms control state and modifier come from first,
			// second and third, and the call goes to ControlModeScreens.
			case 6: {
				RoomsWithControlMode.ScreenState state = (RoomsWithControlMode.ScreenState) first;
				RoomsControlState roomsState = (RoomsControlState) second;
				androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				ControlModeScreens.ControlModeScreen(state, roomsState, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// Settings: this repeats the handlePrivacyBanner call with the app settings tab state
			// and listener, not a whole screen render.
			case 7: {
				SettingsFragment fragment = (SettingsFragment) first;
				AppSettingsTab.ViewState state = (AppSettingsTab.ViewState) second;
				AppSettingsTab.Listener listener = (AppSettingsTab.Listener) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				SettingsFragment.Companion companion = SettingsFragment.companion;
				fragment.handlePrivacyBanner(state, listener, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// Software update postpone: the fragment renders its view state with the actions
			// stored in third.
			case 8: {
				SoftwareUpdatePostponeFragment fragment = (SoftwareUpdatePostponeFragment) first;
				SoftwareUpdatePostpone.ViewState state = (SoftwareUpdatePostpone.ViewState) second;
				SoftwareUpdatePostponeActions actions = (SoftwareUpdatePostponeActions) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				SoftwareUpdatePostponeFragment.StateViewModelFactory factory = SoftwareUpdatePostponeFragment.viewModelFactory;
				fragment.renderState(state, actions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// Reached through the second constructor, which stored label as first, colors as
			// second and modifier as third.
			case 9: {
				androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
				String label = (String) first;
				ColorScheme4 colors = (ColorScheme4) second;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				PickerComposables.TextLabel(modifier, label, colors, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// Tariff prefilling data: third is a DynamicProviderState that renderState takes next
			// to the view state.
			case 10: {
				TariffDynamicProviderPrefillingDataFragment fragment = (TariffDynamicProviderPrefillingDataFragment) first;
				TariffDynamicProviderPrefillingData.ViewState state = (TariffDynamicProviderPrefillingData.ViewState) second;
				DynamicProviderState providerState = (DynamicProviderState) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				fragment.renderState(state, providerState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// Tariffs-not-ready screen: fragment, screen state and listener are first, second and
			// third.
			case 11: {
				TariffsNotReadyCongratulationsFragment fragment = (TariffsNotReadyCongratulationsFragment) first;
				TariffsNotReadyCongratulations.ScreenState state = (TariffsNotReadyCongratulations.ScreenState) second;
				TariffsNotReadyCongratulations.Listener listener = (TariffsNotReadyCongratulations.Listener) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				TariffsNotReadyCongratulationsFragment.Companion companion = TariffsNotReadyCongratulationsFragment.companion;
				fragment.renderScreen(state, listener, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			// Covers index 12 and any value not listed above, so an unexpected index ends up
			// casting first to UserGuideFragment.
			default: {
				UserGuideFragment fragment = (UserGuideFragment) first;
				UserGuide.ViewState state = (UserGuide.ViewState) second;
				UserGuide.Actions actions = (UserGuide.Actions) third;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
				int changed = ((Integer) b).intValue();
				fragment.Content(state, actions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
		}
	}
}
