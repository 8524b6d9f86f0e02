/*
 * Composable content lambda for four unrelated screens, chosen by kind: 0 renders a lazy list of
 * demo scenarios, 1 picks a geofencing help modal from the fragment's arguments, 2 shows two
 * heating curve popup actions, and any other kind shows or hides the software update button. Each
 * case casts data and callback to its own types, so a kind paired with the wrong objects fails
 * with ClassCastException. Every case skips its body when the composer allows, and callbacks are
 * cached in the composer's remembered slots so they keep their identity across recompositions.
 */
package unnamed;


import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListHelpBottomSheetDialogFragment;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.ColumnScope;

public final class ComposeScreenContent2 implements Function3 {
	public final Object data;
	public final Object callback;
	public final int kind;

	public ComposeScreenContent2(int kind, Object data, Object callback) {
		this.kind = kind;
		this.data = data;
		this.callback = callback;
	}

	@Override
	public Object invoke(Object composerScope, Object composer, Object i) {
		androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
		// Composer's empty sentinel: a remembered slot still holding it has never been written,
		// which forces the first build of each cached lambda below.
		Object skipWrapper = androidx.compose.runtime.Composer.Companion.getEmpty();

		switch (kind) {
			case 0: { // demo scenario selection list in the legend bottom modal
				final List exceptionRecipientReasons = (List) data;
				final Function1 humTypeProvider = (Function1) callback;

				ComposerScope composerScope2 = (ComposerScope) composerScope;
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
				int dirty = (Integer) i;
				composerScope2.getClass();

				// The first argument is false only when bit 4 of dirty is set and bit 0 is clear.
				// For example, dirty 16 gives 16 & 0x11 = 16, so the composer may skip and
				// skipToGroupEnd keeps the earlier output; dirty 17 gives 17, so the body runs.
				if (composer2.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
					final androidx.compose.ui.Modifier modifier = TestTagKt.testTag(companion, "LegendBottomModalList");
					CompositionLocal localProvider = AppThemeKt.localDimens;

					((ViDimens) composer2.consume(localProvider)).getClass();
					final androidx.compose.ui.Modifier modifier2 = Preconditions5.padding(modifier, 16.0F, 0.0F, 2);

					((ViDimens) composer2.consume(localProvider)).getClass();
					final PaddingValuesImpl vertical = Preconditions5.paddingValues(0.0F, 0.0F, 0.0F, 32.0F, 7);

					// Non-short-circuit | so every changed() call runs on every pass, keeping the
					// composer's slot sequence identical between recompositions.
					boolean stringsChanged = composer2.changed(com.zenbetor.vicare.R.string.demo_scenario_selection_title) | composer2.changed(com.zenbetor.vicare.R.string.demo_scenario_selection_description);
					boolean listChanged = stringsChanged | composer2.changedInstance(exceptionRecipientReasons);
					boolean inputsChanged = listChanged | composer2.changed(humTypeProvider);

					Object content = composer2.rememberedValue();
					// The item builder is rebuilt only when a string id, the list instance or the
					// callback changed, or when the slot is still empty.
					if (inputsChanged || content == skipWrapper) {
						content = new SecondaryPhoneAction(3, exceptionRecipientReasons, humTypeProvider);
						composer2.updateRememberedValue(content);
					}

					final Function1 humanReadableType = (Function1) content;
					LazyListContentKt.LazyRowContent(modifier2, null, vertical, null, null, null, false, null, humanReadableType, composer2, 0, 506);
				} else composer2.skipToGroupEnd();

				return Unit.INSTANCE;
			}
			case 1: { // geofencing assistant circuit list help content
				final GeofencingAssistantCircuitListHelpBottomSheetDialogFragment fragment = (GeofencingAssistantCircuitListHelpBottomSheetDialogFragment) data;
				final Function0 onDisableZoneControl = (Function0) callback;

				ColumnScope composerScope2 = (ColumnScope) composerScope;
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
				int dirty = (Integer) i;
				GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.Companion companion2 = GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.Companion;
				composerScope2.getClass();

				if (composer2.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
					// The selection config from the fragment's arguments decides which help modal
					// is shown.
					DevicesSelectionConfig deviceType = ((GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.Args) fragment.args.getValue()).devicesSelectionConfig;
					switch (deviceType) {
						case HeatingCircuits: {
							// Each branch opens a replace group with its own key, so a change of
							// config replaces the group instead of reusing the other branch's
							// slots.
							composer2.startReplaceGroup(-701210135);
							HeatingCircuitHelpModal.HeatingCircuitHelpModalContent(null, composer2, 0);
							composer2.endReplaceGroup();
							break;
						}
						case DhwCirculationPumps: {
							composer2.startReplaceGroup(-701205426);
							CirculationPumpHelpModal.show(0, composer2, null, onDisableZoneControl);
							composer2.endReplaceGroup();
							break;
						}
						// Any other config value throws, so a new DevicesSelectionConfig value
						// needs its own branch here.
						default: throw CompositeFunctions.throwNoWhenBranch(-701213739, composer2);
					}
				} else composer2.skipToGroupEnd();

				return Unit.INSTANCE;
			}
			case 2: { // heating curve actions
				final ScreenCallbacks12 screenCallbacks = (ScreenCallbacks12) data;
				final MutableValue mutable = (MutableValue) callback;

				ComposerScope composerScope2 = (ComposerScope) composerScope;
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
				int dirty = (Integer) i;
				composerScope2.getClass();

				if (composer2.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
					// Only a change of screenCallbacks rebuilds this action; mutable is captured
					// as it was at the last rebuild.
					boolean restartChanged = composer2.changed(screenCallbacks);
					Object restartAction = composer2.rememberedValue();
					if (restartChanged || restartAction == skipWrapper) {
						restartAction = new ActionLambda2(4, screenCallbacks, mutable);
						composer2.updateRememberedValue(restartAction);
					}

					final Function0 onRestartCnC = (Function0) restartAction;
					final androidx.compose.ui.Modifier testTag = TestTagKt.testTag(companion, "HeatingCurveRestartAction");
					PopupComposables.showPopupMenu(ComposeLambdaRegistry.firstLambda, onRestartCnC, testTag, false, null, null, composer2, 390);

					boolean helpChanged = composer2.changed(screenCallbacks);
					// This second rememberedValue call reads the next slot, so the two remember
					// blocks must stay in this order.
					Object helpAction = composer2.rememberedValue();
					if (helpChanged || helpAction == skipWrapper) {
						helpAction = new DispatchingAction(8, screenCallbacks, mutable);
						composer2.updateRememberedValue(helpAction);
					}

					final Function0 onOpenHelp = (Function0) helpAction;
					final androidx.compose.ui.Modifier testTag2 = TestTagKt.testTag(companion, "HeatingCurveInfoAction");
					PopupComposables.showPopupMenu(ComposeLambdaRegistry.secondLambda, onOpenHelp, testTag2, false, null, null, composer2, 390);
				} else composer2.skipToGroupEnd();

				return Unit.INSTANCE;
			}
			default: { // software updates start button
				final SoftwareUpdates.ViewState viewState = (SoftwareUpdates.ViewState) data;
				final Function0 onStartUpdateAll = (Function0) callback;

				ComposerScope2 scope = (ComposerScope2) composerScope;
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
				int dirty = (Integer) i;
				scope.getClass();

				if (composer2.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
					// While loading or updating, an empty group with its own key is emitted, so
					// the button is dropped without shifting the slot layout.
					if (viewState.isLoading || viewState.isUpdateRunning) {
						composer2.startReplaceGroup(1222425350);
						composer2.endReplaceGroup();
					} else {
						composer2.startReplaceGroup(1222329250);
						SoftwareUpdatesScreenKt.StartUpdateAllButton(onStartUpdateAll, composer2, 0);
						composer2.endReplaceGroup();
					}
				} else composer2.skipToGroupEnd();

				return Unit.INSTANCE;
			}
		}
	}
}
