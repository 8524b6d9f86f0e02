/*
 * Runs one of nine callbacks, chosen by kind. Three compose UI bodies; one maps a time-constraint
 * resource to a date-range resource; one checks for restored values; one builds a pair; one opens
 * advanced reports from a tile; one splits a packed range; and the default snapshots picker state.
 * The argument types depend on the case. Composable cases read the Composer from the first
 * argument and change bits from the second. Each case casts its arguments, so a caller passing the
 * wrong types for the selected case gets a ClassCastException.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindowScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase;
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsScreen;

public final class ComposeContentLambda7 implements Function2 {
    /**
     * Selects the branch of invoke: values 0 to 8 pick a named case, and any other value falls to
     * the picker-state snapshot.
     */
    public final int kind;

    /**
     * The byte parameter only tells this overload apart; r2 becomes kind as given.
     */
    public ComposeContentLambda7(byte b, int r2) {
        this.kind = r2;
    }

    /**
     * The argument is ignored, so this overload always selects case 8, the charging-time-window
     * screen.
     */
    public ComposeContentLambda7(int r2) {
        this.kind = 8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int r3 = this.kind;
        // Cases that produce no value return this shared Unit.
        Unit unit = Unit.INSTANCE;
        switch (r3) {
            case 0: {
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when aVar.n accepts the change bits in intValue. Otherwise
                // aVar.skipToGroupEnd() is called instead.
                if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Box measure policy built from vx.a.a, later written to the node through the
                    // measure-policy setter.
                    n39 measurePolicy = ba1.d(vx.a.a, false);
                    // The long composite key hash is folded to an int because the node setter
                    // takes an int.
                    int hashCode = Long.hashCode(aVar.getCompositeKeyHashCode());
                    kda localMap = aVar.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(aVar, modifierCompanion);
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // A null aVar.getApplier() ends composition with a throw before any node is emitted.
                    if (aVar.getApplier() == null) {
                        ize.t();
                        throw null;
                    }
                    // endNode below closes the node opened here. Properties must be written
                    // between creating or reusing the node and that call.
                    aVar.startReusableNode();
                    // Depending on aVar.getInserting(), a node is created through the ComposeUiNode factory
                    // or the current one is reused.
                    if (aVar.getInserting()) {
                        aVar.createNode(function0);
                    } else {
                        aVar.useNode();
                    }
                    // Measure policy, resolved composition locals, key hash and modifier are each
                    // written through the matching ComposeUiNode setter, so a reused node takes
                    // the current values.
                    k43.r(aVar, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    k43.r(aVar, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    k43.r(aVar, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    k43.q(aVar, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    k43.r(aVar, modifier, ComposeUiNode.Companion.getSetModifier());
                    aVar.consume(ViTheme.LocalDimens);
                    // The child is fixed at 120 dp square and aligned inside the box with vx.a.e.
                    androidx.compose.ui.Modifier sized = ComposeJavaInterop.size(modifierCompanion, 120.0f);
                    z31 center = vx.a.e;
                    androidx.compose.ui.Modifier aligned = BoxScopeInstance.INSTANCE.align(sized, center);
                    xpc colorsLocal = ViTheme.LocalColors;
                    // Indicator and track colours both come from the ThemeColors3 provided through
                    // LocalColors; the remaining arguments are fixed values with mask 52.
                    zsa.a(aligned, ((ThemeColors3) aVar.consume(colorsLocal)).getIndicator(), 0.0f, ((ThemeColors3) aVar.consume(colorsLocal)).getTrack(), 0, 0.0f, aVar, 0, 52);
                    aVar.endNode();
                } else {
                    aVar.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (aVar2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    HelpCenterSearchBarKt.SearchBarPlaceholder(0, aVar2);
                } else {
                    aVar2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (aVar3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TariffsDialogsKt.TariffsInputField(CommonUtils3.getStringResource(R.string.tariff_add_contract_tariff_placeholder, aVar3), "TCD_TARIFF_NAME_TEXT_PLACEHOLDER", aVar3, 48);
                } else {
                    aVar3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Case 3 converts a resource of time constraints into a resource of a date range
                // for the given frame. Loading keeps its error, failure becomes a new Failure, and
                // success computes a start and an optional end.
                TimeFrame timeFrame = (TimeFrame) obj;
                Resource resource = (Resource) obj2;
                Object result = null;
                if (resource instanceof Resource.Loading) {
                    Throwable error = ((Resource.Loading) resource).error;
                    result = new Resource.Loading<>(error);
                } else if (resource instanceof Resource.Failure) {
                    result = new Resource.Failure<>(DateRangeSource.DateRange.class);
                } else if (resource instanceof Resource.Success) {
                    TimeConstraints timeConstraints = (TimeConstraints) ((Resource.Success) resource).data;
                    Date start = timeConstraints.getStart();
                    // When the constraints carry no start, AnalysisRepositoryBase derives a
                    // default one from them.
                    if (start == null) {
                        TaggedLogger logger = AnalysisRepositoryBase.logger;
                        start = AnalysisRepositoryBase.Companion.defaultStartDate(timeConstraints);
                    }
                    boolean isPeriod = timeFrame instanceof PeriodTimeFrame;
                    // For a period frame, the start moves to the frame's date unless that date is
                    // before the constraint start, so the start is never earlier than the
                    // constraints allow.
                    if (isPeriod) {
                        PeriodTimeFrame periodTimeFrame = (PeriodTimeFrame) timeFrame;
                        if (!periodTimeFrame.getDate().before(start)) {
                            start = periodTimeFrame.getDate();
                        }
                    }
                    // The end candidate is tomorrow in the constraints' zone. For a period frame,
                    // it is replaced by the start of the period after start when that is not later
                    // than tomorrow. For example, a period boundary three days ago wins over
                    // tomorrow, while one a week ahead leaves tomorrow as the end.
                    LocalDate plusDays = LocalDate.now(timeConstraints.getTimeZone().toZoneId()).plusDays(1L);
                    if (isPeriod) {
                        LocalDate nextPeriodStart = DatePeriodsKt.nextPeriodStart(CommonUtils3.dateToLocalDate(start, timeConstraints.getTimeZone()), ((PeriodTimeFrame) timeFrame).getTimePeriod());
                        if (!nextPeriodStart.isAfter(plusDays)) {
                            plusDays = nextPeriodStart;
                        }
                    } else {
                        // Frames that are not periods get no end, so the range stays open-ended.
                        plusDays = null;
                    }
                    ZonedDateTime dateToZonedDateTime = CommonUtils3.dateToZonedDateTime(start, timeConstraints.getTimeZone());
                    ZonedDateTime atZone = null;
                    if (plusDays != null) {
                        // The chosen end day becomes midnight in the constraints' time zone.
                        LocalDateTime startOfDay = plusDays.atStartOfDay();
                        if (startOfDay != null) {
                            atZone = startOfDay.atZone(timeConstraints.getTimeZone().toZoneId());
                        }
                    }
                    result = new Resource.Success<>(new DateRangeSource.DateRange(dateToZonedDateTime, atZone));
                } else {
                    // Reached only for a Resource subtype other than the three handled above.
                    ErrorReporter.unreachable();
                }
                return result;
            }
            case 4: {
                // Case 4 returns the restored values, or null when the map is empty, so callers
                // see an empty restore as nothing.
                Map<String, List<Object>> map = ((CachedProviderRegistry) obj2).getRestoredValues();
                return !map.isEmpty() ? map : null;
            }
            case 5: {
                List list2 = (List) obj;
                List list3 = (List) obj2;
                // Case 5 pairs the two lists in argument order.
                return new Pair<>(list2, list3);
            }
            case 6: {
                TileView2 tileView2 = (TileView2) obj;
                NavigationManager navigationManager = (NavigationManager) obj2;
                CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
                // Case 6 opens the advanced reports screen expanded from the given tile only when
                // the current activity is MainActivity; otherwise it logs a navigation failure and
                // returns.
                if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
                    Activity currentActivity = currentActivityProvider.getCurrentActivity();
                    ((MainActivity) currentActivity).openExpandedTile(new AdvancedReportsScreen(), tileView2);
                } else {
                    NavigationManager.logNavigationFailure();
                }
                return unit;
            }
            case 7: {
                Integer[] integers = new Integer[2];
                PackedRange packedRange = (PackedRange) obj2;
                // Upper and lower 32 bits of the packed value
                integers[0] = (int) (packedRange.packedValue >> 32);
                integers[1] = (int) (packedRange.packedValue & 4294967295L);
                // For packedValue (5L << 32) | 3 the array passed to zu1.c is [5, 3].
                return zu1.c(integers);
            }
            case 8: {
                androidx.compose.runtime.Composer aVar4 = (androidx.compose.runtime.Composer) obj;
                // Case 8 ignores the second argument and composes the charging-time-window screen
                // with AppUtils2.interleaveBits(1) as its change flags.
                VCSChargingTimeWindowScreenKt.VCSChargingTimeWindowScreen(AppUtils2.interleaveBits(1), aVar4);
                return unit;
            }
            default: {
                // The default case passes the picker's float state and its int state converted to
                // float, in that order, to zu1.g.
                Float[] values = new Float[2];
                WrappingPickerState wrappingPickerState = (WrappingPickerState) obj2;
                values[0] = ((xgc) wrappingPickerState.floatState).A3();
                values[1] = (float) ((ygc) wrappingPickerState.intState).n();
                return zu1.g(values);
            }
        }
    }
}
