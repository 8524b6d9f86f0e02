/*
 * Compose content lambda shared by six screens: screenIndex picks which screen's content is
 * emitted, and the stored state and callback are cast to that screen's types. Each branch follows
 * the same pattern. It reads the scope argument (scaffold padding, or a ComposerScope for the
 * tariffs screen), computes its change bits, then either emits content or skips the group. Index 0
 * builds its Box layout node inline and index 3 builds its row call inline, while the rest
 * delegate to screen content functions. Every index above 4 goes to the charge-levels screen.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgram;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgramScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEdit;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEditScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelection;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelectionScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevels;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevelsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenContent3 implements Function3 {
	/**
	 * Selects the branch in invoke: 0 account edit, 1 air-conditioning power selection, 2
	 * air-conditioning time program, 3 geofencing advanced settings, 4 tariff base price details,
	 * anything else VCS charge levels.
	 */
	public final int screenIndex;
	public final ViewState state;
	public final BaseScreenView2 callback;

	/**
	 * The state and callback must match the screen chosen by screenIndex; a mismatch shows up as a
	 * ClassCastException only when invoke runs.
	 */
	public ScreenContent3(ViewState viewState, BaseScreenView2 baseUiInstance, int screenIndex) {
		this.screenIndex = screenIndex;
		this.state = viewState;
		this.callback = baseUiInstance;
	}

	/**
	 * The three arguments are the content scope, the Composer and the caller's change-flag int, in
	 * that order, as the casts in every branch require.
	 */
	@Override
	public final Object invoke(Object scope, Object composerArg, Object changedArg) {
		switch (screenIndex) {
			case 0:
				AccountEdit.ScreenState accountEditScreenState = (AccountEdit.ScreenState) state;
				AccountEditNavigator accountEditNavigator = (AccountEditNavigator) callback;
				PaddingValues paddingValues = (PaddingValues) scope;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
				int intValue = (Integer) changedArg;
				// getClass forces a NullPointerException here if the padding is null.
				paddingValues.getClass();
				// When the caller left the padding's bits (mask 6) clear, composer.changed
				// decides: 4 if the padding differs from the value recorded last time, 2 if it
				// matches.
				if ((intValue & 6) == 0) {
					intValue |= composer.changed(paddingValues) ? 4 : 2;
				}
				// Mask 19 keeps bits 1, 2 and 16, and only a result of exactly 18 marks the inputs
				// as unchanged. Flags 18 or 22 therefore let the composer skip, while 4 (padding
				// changed) yields 4 and passes true.
				if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
					// The Box fills the whole screen and is then inset by the scaffold padding.
					androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), paddingValues);
					MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
					// Long.hashCode folds the 64-bit composite key hash into the int the node
					// stores.
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
					ComposeUiNode.Companion.getClass();
					Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
					// Without an applier, invalidApplier is called and the throw ensures nothing
					// after it runs.
					if (composer.getApplier() == null) {
						ComposablesKt.invalidApplier();
						throw null;
					}
					composer.startReusableNode();
					// On first composition a fresh node is created from the ComposeUiNode
					// constructor; on recomposition the existing node is reused instead.
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					// The measure policy, applier, composite hash and modifier are each written
					// with the ComposeUiNode handler passed beside it. This happens before the
					// content is emitted, and composer.endNode() closes the node afterwards.
					NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
					NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
					NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
					NodeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
					// Passes 0 as change flags, so the account edit content works out its own
					// parameter changes.
					AccountEditScreenKt.AccountEditContent(accountEditScreenState, accountEditNavigator, null, composer, 0);
					// Every startReusableNode must be matched by this endNode after the content,
					// or the node would be left open.
					composer.endNode();
				} else {
					// Skipping leaves the previously emitted content in place.
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 1:
				AirConditioningPowerSelection.ViewState airConditioningPowerSelectionViewState = (AirConditioningPowerSelection.ViewState) state;
				VolumePriceEditView selectablePagerView = (VolumePriceEditView) callback;
				PaddingValues paddingValues2 = (PaddingValues) scope;
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
				int intValue2 = (Integer) changedArg;
				paddingValues2.getClass();
				if ((intValue2 & 6) == 0) {
					intValue2 |= composer2.changed(paddingValues2) ? 4 : 2;
				}
				if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
					// intValue2 & 14 hands the padding's already computed change bits (mask 2|4|8)
					// to the callee's first parameter.
					AirConditioningPowerSelectionScreenKt.AirConditioningPowerSelectionScreenContent(paddingValues2, airConditioningPowerSelectionViewState, selectablePagerView, composer2, intValue2 & 14);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 2:
				AirConditioningTimeProgram.ViewState viewState2 = (AirConditioningTimeProgram.ViewState) state;
				AirConditioningTimeProgram.Listener listener = (AirConditioningTimeProgram.Listener) callback;
				PaddingValues paddingValues3 = (PaddingValues) scope;
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
				int intValue3 = (Integer) changedArg;
				paddingValues3.getClass();
				if ((intValue3 & 6) == 0) {
					intValue3 |= composer3.changed(paddingValues3) ? 4 : 2;
				}
				if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
					AirConditioningTimeProgramScreenKt.AirConditioningTimeProgramContent(paddingValues3, viewState2, listener, composer3, intValue3 & 14);
				} else {
					composer3.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 3:
				GeofencingSettingsPhoneAdvanced.ScreenState geofencingSettingsPhoneAdvancedScreenState = (GeofencingSettingsPhoneAdvanced.ScreenState) state;
				ViewLifecycleEvents viewLifecycleEventDispatcher = (ViewLifecycleEvents) callback;
				PaddingValues paddingValues4 = (PaddingValues) scope;
				androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
				int intValue4 = (Integer) changedArg;
				paddingValues4.getClass();
				if ((intValue4 & 6) == 0) {
					intValue4 |= composer4.changed(paddingValues4) ? 4 : 2;
				}
				if (composer4.shouldExecute((intValue4 & 19) != 18, intValue4 & 1)) {
					CompositionLocal viComponent = AppThemeKt.windowSizeLocal;
					ViDimens componentWindowSizeDimens = (ViDimens) composer4.consume(viComponent);
					componentWindowSizeDimens.getClass();
					// Items in the row are spaced 16 apart.
					androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpaceBetweenHorizontal = ComposeJavaInterop.spacedBy(16.0f);
					// Background comes before padding, so the background colour also fills the
					// scaffold padding area.
					androidx.compose.ui.Modifier backgroundModifier = Preconditions5.padding(ComposeJavaInterop.background(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ((ThemeColors3) composer4.consume(AppThemeKt.colorSchemeLocal)).getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), paddingValues4);
					float f = ((ViDimens) composer4.consume(viComponent)).margin2xScreenHorizontal;
					ViDimens viDimens = (ViDimens) composer4.consume(viComponent);
					viDimens.getClass();
					// The list is then padded by the dimension set's margin2xScreenHorizontal
					// value and 16, and tagged advanced_sections_list for tests.
					androidx.compose.ui.Modifier autoTestTagAndroidX2 = TestTagKt.testTag(Preconditions5.symmetricPadding(backgroundModifier, f, 16.0f), "advanced_sections_list");
					// The non-short-circuit | makes both changed calls run so each input is
					// recorded; the item lambda is rebuilt only if either changed or nothing has
					// been remembered yet.
					boolean changed = composer4.changed(geofencingSettingsPhoneAdvancedScreenState) | composer4.changed(viewLifecycleEventDispatcher);
					Object remembered = composer4.rememberedValue();
					if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
						remembered = new ActionLambda4(8, geofencingSettingsPhoneAdvancedScreenState, viewLifecycleEventDispatcher);
						composer4.updateRememberedValue(remembered);
					}
					// The remembered lambda is passed as the row's content builder.
					LazyListContentKt.LazyRowContent(autoTestTagAndroidX2, null, null, arrangementSpaceBetweenHorizontal, null, null, false, null, (Function1) remembered, composer4, 0, 494);
				} else {
					composer4.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 4:
				TariffsBasePriceDetails.ViewState viewState3 = (TariffsBasePriceDetails.ViewState) state;
				TariffsBasePriceDetails.PresenterContract contract = (TariffsBasePriceDetails.PresenterContract) callback;
				// Unlike the other branches, the scope here is a ComposerScope; its change bits
				// are computed the same way before being forwarded with mask 14.
				ComposerScope composerScope = (ComposerScope) scope;
				androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
				int intValue5 = (Integer) changedArg;
				composerScope.getClass();
				if ((intValue5 & 6) == 0) {
					intValue5 |= composer5.changed(composerScope) ? 4 : 2;
				}
				if (composer5.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
					TariffsBasePriceDetailsScreenKt.TariffsBasePriceDetailsScreenContent(composerScope, viewState3, contract, composer5, intValue5 & 14);
				} else {
					composer5.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			// Every index other than 0 to 4 lands here, so an out-of-range index is treated as the
			// charge-levels screen.
			default:
				VCSChargeLevels.ViewState vcsChargeLevelsViewState = (VCSChargeLevels.ViewState) state;
				ChargeLevelsActions chargeLevelsCallback = (ChargeLevelsActions) callback;
				PaddingValues paddingValues5 = (PaddingValues) scope;
				androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
				int intValue6 = (Integer) changedArg;
				paddingValues5.getClass();
				if ((intValue6 & 6) == 0) {
					intValue6 |= composer6.changed(paddingValues5) ? 4 : 2;
				}
				if (composer6.shouldExecute((intValue6 & 19) != 18, intValue6 & 1)) {
					// Padding is applied as a modifier rather than passed as a parameter, and 0 is
					// sent as change flags.
					VCSChargeLevelsScreenKt.ChargeLevelsLoadingOverlay(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, paddingValues5), vcsChargeLevelsViewState, chargeLevelsCallback, composer6, 0);
				} else {
					composer6.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
