/*
 * One two-argument function class that acts as one of nine unrelated callbacks chosen by caseId,
 * with captured holding the single value that callback closes over. invoke casts captured and both
 * arguments to the types of the chosen case, so pairing a caseId with the wrong captured object
 * throws ClassCastException. Every case returns Unit except the air-conditioning state update, the
 * character search and the summer-mode note list.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsFragment;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.time.Instant;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiFunction2 implements Function2 {
    /**
     * Values 0 to 7 pick a case; any other value falls through to the headline-text default.
     */
    public final int caseId;
    public final Object captured;

    public MultiFunction2(Object obj, int i) {
        this.caseId = i;
        this.captured = obj;
    }

    /**
     * Ignores i and always selects case 2; a Finishable argument picks this overload because it is
     * more specific than Object.
     */
    public MultiFunction2(Finishable finishable, int i) {
        this.caseId = 2;
        this.captured = finishable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                AbstractScreenPresenter presenter = (AirQualitySensorStatisticsPresenter) this.captured;
                // Case 0 does not use the data set; receiving it only hides the loading indicator.
                AnalysisDataSet analysisDataSet = (AnalysisDataSet) obj;
                ((AirQualityDetailsView) presenter.view).hideLoading();
                return Unit.INSTANCE;
            case 1:
                final AirConditioningLouverPosition position = (AirConditioningLouverPosition) this.captured;
                AirConditioningDeviceOperatingMode operatingMode = (AirConditioningDeviceOperatingMode) obj;
                AirConditioningState state = (AirConditioningState) obj2;
                // A missing state is replaced by new AirConditioningState(0) so the louver
                // position can still be applied; the operating mode argument is not used.
                if (state == null) {
                    state = new AirConditioningState(0);
                }
                return AirConditioningState.withValues(state, null, null, null, position, 7);
            case 2:
                Finishable finishable = (Finishable) this.captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                FirmwareUpdateSuccessScreenKt.FirmwareUpdateSuccessContent(finishable, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                SavingsOverviewHistoryPresenter this$03 = (SavingsOverviewHistoryPresenter) this.captured;
                RangeTimeFrame frame = (RangeTimeFrame) obj;
                TimeConstraints constraints = (TimeConstraints) obj2;
                // Moves the shown frame one period forward, stores it and resets the presenter
                // state; the constraints argument is not used.
                RangeTimeFrame nextPeriod = frame.nextPeriod();
                this$03.timeConstraintsStore.update(nextPeriod);
                this$03.resetState();
                return Unit.INSTANCE;
            case 4:
                Function0 onCancel = (Function0) this.captured;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // When the two low bits of the flags equal 2 the composer may skip and jump to the
                // group end; otherwise the toolbar is drawn in the theme's toolbar colour, with
                // onCancel passed through.
                if (composer1.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    long j = ((ThemeColors3) composer1.consume(AppThemeKt.LocalThemeColors)).getToolbarColor();
                    ToolbarComposables.ToolbarWithTitle(null, CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_softwareupdate_settings_toolbar_title, composer1), 0L, j, null, onCancel, null, composer1, 0, 85);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                final char[] chars = (char[]) this.captured;
                CharSequence $this$findAnyOf = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                // Finds the first of the captured characters at or after startIndex,
                // case-sensitively, and returns its index with length 1, or null when none occurs;
                // for example, text "a,b", chars [','] and startIndex 0 give (1, 1).
                int index = kotlin.text.StringsKt.indexOfAny($this$findAnyOf, chars, startIndex, false);
                Pair pair;
                if (index < 0) {
                    pair = null;
                } else {
                    pair = new Pair<>(index, 1);
                }
                return pair;
            case 6:
                final SmartNoteStore this$04 = (SmartNoteStore) this.captured;
                List activeNotes = (List) obj;
                GatewayModel gatewayModel = (GatewayModel) obj2;
                FeatureSink heating = gatewayModel.getHeatingFeature();
                RoomControlFeature roomControl = gatewayModel.getRoomControl();
                // A summer-mode note is produced only if it has not been dismissed, the gateway is
                // online, a heating feature exists and is configured, and room control exists with
                // at least one active room; otherwise the result is the empty list. activeNotes is
                // never consulted.
                if (!this$04.isDismissed(SmartNoteType.SummerMode) && gatewayModel.getGatewayInfo().isOnline() && heating != null && heating.configured) {
                    if (roomControl != null) {
                        if (!roomControl.getActiveRoomModels().isEmpty()) {
                            return ListUtils3.listOf(new SummerModeSmartNote(heating, roomControl.device.roles(), roomControl.device.group()));
                        }
                    }
                }
                return EmptyList.INSTANCE;
            case 7:
                final TariffsFeedinDetailsFragment this$05 = (TariffsFeedinDetailsFragment) this.captured;
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // The Date obtained from the bundle through requireBundleValue becomes the
                // presenter's end time, converted to an Instant.
                Date dateFromResultBundle = (Date) CallbackHelper.requireBundleValue(requestKey, "AdvancedReportsDateBottomSheetResultKey", bundle);
                TariffScheduleEditor tariffScheduleEditor = (TariffScheduleEditor) this$05.getPresenter();
                Instant instant = dateFromResultBundle.toInstant();
                tariffScheduleEditor.setEndTime(instant);
                return Unit.INSTANCE;
            default:
                final String headerTitle = (String) this.captured;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                // Same skip check as case 4; draws the captured title as a headline in the theme's
                // headline colour.
                if (composer2.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    HeadlineTextKt.HeadlineText(headerTitle, null, ((ThemeColors3) composer2.consume(AppThemeKt.LocalThemeColors)).getHeadlineColor(), null, composer2, 0, 10);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
