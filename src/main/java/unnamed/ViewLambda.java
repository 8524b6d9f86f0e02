/*
 * Two-argument Kotlin function whose behaviour is picked by kind, with target holding the one
 * captured object. Most kinds are composable bodies: the first argument is a Composer and the
 * second the changed flags, and each either emits its content or skips the group. Other kinds read
 * a fragment result bundle, rebuild operating-mode values, look up a user, compute bottom-sheet
 * anchors, or push time ranges into presenter views. Kind 11 returns a remote action's title as a
 * string.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Bundle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacity;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListHelpBottomSheetDialogFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListHelpContent;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.Alignment;

public final class ViewLambda implements Function2 {
	/**
	 * Selects the branch of invoke: 0 to 12 have their own cases and any other value runs the
	 * toolbar case at the end.
	 */
	public final int kind;
	/**
	 * Its expected type depends on kind; a mismatch fails with ClassCastException in invoke.
	 */
	public final Object target;

	/**
	 * Fixes kind 6, so invoke looks up a user through this factory.
	 */
	public ViewLambda(PresenterFactory8 target, LegalDocumentManagerImpl manager) {
		this.kind = 6;
		this.target = target;
	}

	public ViewLambda(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public ViewLambda(ScreenContent target) {
		this.kind = 0;
		this.target = target;
	}

	@Override
	public final Object invoke(Object firstArg, Object secondArg) {
		int arg = this.kind;
		androidx.compose.ui.Modifier.Companion unitModifier = androidx.compose.ui.Modifier.Companion;
		Object unchecked32 = this.target;
		switch (arg) {
			case 0: {
				ScreenContent state1 = (ScreenContent) unchecked32;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
				int flags = (Integer) secondArg;
				// If the low two bits of the changed flags equal 2, the inputs are unchanged and
				// the body is skipped; every composable kind below uses this same test.
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					long baseColorValue = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).backgroundColor();
					// The integer keys identify each remembered lambda to the composer and must
					// stay stable and distinct between recompositions.
					ComposableLambdaImpl lambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1783375134, true, new SectionListBuilder(0), composer, 54);
					ComposableLambdaImpl anotherLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1439876855, true, new ContentLambda15(state1, 0), composer, 54);
					// Passes the theme background color, the section-list lambda and the
					// state-bound content lambda to the scaffold.
					ScaffoldHelper.InsetsScaffold(androidx.compose.ui.Modifier.Companion, lambda, null, null, null, 0, baseColorValue, 0L, null, anotherLambda, composer, 805306416, 444);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				List items = (List) unchecked32;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
				int flags = (Integer) secondArg;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					// Lays the items out in a row from the start, centered vertically.
					androidx.compose.ui.layout.MeasurePolicy p2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
					int n22 = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap p1 = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier p1a = ComposedModifierKt.materializeModifier(composer, unitModifier);
					ComposeUiNode.Companion.getClass();
					Function0<ComposeUiNode> lambda3 = ComposeUiNode.Companion.getConstructor();
					if (composer.getApplier() == null) {
						ComposeCheck.check();
						throw null;
					}
					composer.startReusableNode();
					// On first composition a new layout node is created; on recomposition the
					// existing node is reused and only updated.
					if (composer.getInserting()) {
						composer.createNode(lambda3);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(composer, p2, ComposeUiNode.Companion.getSetMeasurePolicy());
					NodeUpdater.set(composer, p1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					NodeUpdater.set(composer, n22, ComposeUiNode.Companion.getSetCompositeKeyHash());
					NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
					NodeUpdater.set(composer, p1a, ComposeUiNode.Companion.getSetModifier());
					composer.startReplaceGroup(461488720);
					int cnt = 0;
					for (Object item : items) {
						int next = cnt + 1;
						// cnt turns negative only when the index overflows int, which is reported
						// through throwIndexOverflow.
						if (cnt < 0) {
							ArrayUtils.throwIndexOverflow();
							throw null;
						}
						TextComposable.Text(((ListItemData) item).text, 0, 1, composer, null);
						// An 8-wide spacer goes between items but not after the last, so three
						// items give text, gap, text, gap, text; each branch opens its own keyed
						// group so the composer can tell the two outcomes apart on recomposition.
						if (cnt != ArrayUtils.lastIndex(items)) {
							composer.startReplaceGroup(272794000);
							((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
							FileUtils.spacer(composer, ComposeJavaInterop.width(unitModifier, 8.0f));
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(272892022);
							composer.endReplaceGroup();
						}
						cnt = next;
					}
					composer.endReplaceGroup();
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				ViewFragment fragment = (ViewFragment) unchecked32;
				String requestKey = (String) firstArg;
				Bundle bundle = (Bundle) secondArg;
				// Only a Date stored under the start-date key reaches the presenter; a missing
				// key, null or a value of another type is ignored. The date becomes a local date
				// in the device's default time zone at the moment of the call.
				if (bundle.containsKey("DeviceDateTimeFragmentStartDateKey")) {
					Object value = bundle.get("DeviceDateTimeFragmentStartDateKey");
					Date startDate = value instanceof Date ? (Date) value : null;
					if (startDate != null) {
						ViewContract2 presenter = (ViewContract2) fragment.getPresenter();
						TimeZone ts = TimeZone.getDefault();
						presenter.onStartDateSelected(CommonUtils3.dateToLocalDate(startDate, ts));
					}
				}
				return Unit.INSTANCE;
			}
			case 3: {
				OperatingModeSource2 op = (OperatingModeSource) unchecked32;
				AirConditioningDeviceOperatingMode a = (AirConditioningDeviceOperatingMode) firstArg;
				OperatingModeValues operatingModeValues = (OperatingModeValues) secondArg;
				// Null values give null rather than a copy.
				if (operatingModeValues == null) {
					return null;
				}
				OperatingMode value = op.getValue();
				// The fan mode is passed only when the source's current value is an
				// AirConditioningFanMode, otherwise null.
				return OperatingModeValues.copyWithDefaults(operatingModeValues, value instanceof AirConditioningFanMode ? (AirConditioningFanMode) value : null, null, null, 6);
			}
			case 4: {
				GeofencingAssistantCircuitListHelpBottomSheetDialogFragment frag = (GeofencingAssistantCircuitListHelpBottomSheetDialogFragment) unchecked32;
				androidx.compose.runtime.Composer fl = (androidx.compose.runtime.Composer) firstArg;
				int flags = (Integer) secondArg;
				if (fl.shouldExecute((flags & 3) != 2, flags & 1)) {
					// Wraps the circuit-list help content for this fragment in the app theme.
					AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-320880571, true, new GeofencingAssistantCircuitListHelpContent(frag), fl, 54), fl, 6);
				} else {
					fl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 5: {
				androidx.compose.material3.SnackbarHostState sa = (androidx.compose.material3.SnackbarHostState) unchecked32;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
				int flags = (Integer) secondArg;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					SnackbarHostKt.SnackbarHost(sa, null, null, composer, 6, 6);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 6: {
				PresenterFactory8 a2 = (PresenterFactory8) unchecked32;
				Environment e = (Environment) firstArg;
				String tag = (String) secondArg;
				UserRepository localizer = a2.create(e);
				Locale locale = Locale.US;
				// Upper-casing with Locale.US keeps the result independent of the device locale,
				// so "abc" becomes "ABC" even where dotted and dotless i differ.
				return localizer.getUserByEmail(tag.toUpperCase(locale));
			}
			case 7: {
				androidx.compose.material3.SheetState p = (androidx.compose.material3.SheetState) unchecked32;
				IntSizeValue intSizeValue = (IntSizeValue) firstArg;
				// The available height comes from the second argument; Hidden is always anchored
				// there.
				float f = LongBits.height(((LongBits) secondArg).value);
				VersatileHolder builder = new VersatileHolder(2);
				SheetValue sheetValue = SheetValue.Hidden;
				builder.putAnchor(sheetValue, f);
				// Content height read from the low 32 bits of the packed size.
				float contentHeight = (int) (intSizeValue.value & 0xFFFFFFFFL);
				float down = f / 2.0f;
				// Worked example with an available height of 1000 and content of 700: Hidden at
				// 1000, PartiallyExpanded at 500 because 700 exceeds 500, Expanded at 300. Content
				// of 1200 puts Expanded at max(0, -200) = 0; content of 0 leaves Hidden as the
				// only anchor.
				if (contentHeight > down && !p.a) {
					builder.putAnchor(SheetValue.PartiallyExpanded, down);
				}
				int height = (int) (intSizeValue.value & 0xFFFFFFFFL);
				if (height != 0) {
					builder.putAnchor(SheetValue.Expanded, Math.max(0.0f, f - height));
				}
				Map anchors = (LinkedHashMap) builder.anchors;
				MapDraggableAnchors p22 = new MapDraggableAnchors<>(anchors);
				SheetValue s = (SheetValue) p.d.h.getValue();
				SheetValue candidate;
				// keep the current sheet value if it still has an anchor, otherwise fall back to Hidden
				switch (s) {
					case Hidden:
						break;
					// A partially expanded sheet falls back to Expanded when no half anchor
					// exists, and to Hidden when neither exists.
					case PartiallyExpanded:
						candidate = SheetValue.PartiallyExpanded;
						if (anchors.containsKey(candidate)) {
							sheetValue = candidate;
							break;
						}
						candidate = SheetValue.Expanded;
						if (anchors.containsKey(candidate)) {
							sheetValue = candidate;
						}
						break;
					case Expanded:
						candidate = SheetValue.Expanded;
						if (anchors.containsKey(candidate)) {
							sheetValue = candidate;
						}
						break;
					default:
						ErrorReporter.unreachable();
						return null;
				}
				return new Pair<>(p22, sheetValue);
			}
			case 8: {
				LabelConfiguration lc = (LabelConfiguration) unchecked32;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
				int flags = (Integer) secondArg;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					// Wraps the label content built from the captured configuration in the app
					// theme.
					AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-980115261, true, new WrappedInvoker(lc, 4), composer, 54), composer, 6);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 9: {
				AbstractScreenPresenter presenter = (SavingsOverviewHistoryPresenter) unchecked32;
				RangeTimeFrame dayRange = (RangeTimeFrame) firstArg;
				TimeConstraints limits = (TimeConstraints) secondArg;
				ChartDataWriter view = (ChartDataWriter) presenter.view;
				// The preset range is derived from the time constraints alone and set on the
				// history view.
				view.setTimeRange(PresetTimeRange.Companion.fromConstraints(limits));
				return Unit.INSTANCE;
			}
			case 10: {
				// The view gets the range's end and its start after passing it through the
				// constraints' limitStart.
				AbstractScreenPresenter presenter2 = (SavingsOverviewRedesignedPresenter) unchecked32;
				RangeTimeFrame dayRange2 = (RangeTimeFrame) firstArg;
				TimeConstraints limits2 = (TimeConstraints) secondArg;
				((RecommendationsView) presenter2.view).setRange(dayRange2.getEnd(), limits2.limitStart(dayRange2.getStart()));
				return Unit.INSTANCE;
			}
			case 11: {
				RemoteAction action = (RemoteAction) unchecked32;
				androidx.compose.runtime.Composer fl = (androidx.compose.runtime.Composer) firstArg;
				// The title is read inside its own replace group and returned as a plain string,
				// dropping any text styling.
				fl.startReplaceGroup(-1376593684);
				String titleString = action.getTitle().toString();
				fl.endReplaceGroup();
				return titleString;
			}
			case 12: {
				VCSBatteryCapacity.ViewState state2 = (VCSBatteryCapacity.ViewState) unchecked32;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
				int flags = (Integer) secondArg;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					String unit = state2.getBatteryCapacityUnit();
					// Draws the battery capacity unit in the theme's secondary text color under a
					// fixed UI test tag.
					TextFunctionsKt.StyledStringText(0, 0, 48, 120, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).secondaryTextColor(), null, null, composer,
							TestTagKt.testTag(unitModifier, "VCSBatteryCapacityScreen_BATTERY_CAPACITY_TEXT_SUFFIX"), unit);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				Function0 param = (Function0) unchecked32;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
				int flags = (Integer) secondArg;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					// Toolbar titled with the automatic-mode levels string; the captured Function0
					// is handed to it unchanged.
					ToolbarComposables.ToolbarWithTitleAndContent(null,
							ResourceStrings.stringResource(com.zenbetor.vicare.R.string.screen_settings_automatic_mode_levels_title, composer),
							0L, 0L, null, param, null, composer, 0, 93);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
