/*
 * Packs eight unrelated two-argument callbacks into one Function2, and the type code picks which
 * branch invoke runs. The first and second fields hold the captured values, and invoke's arguments
 * supply the rest. Some branches are Compose content lambdas that take a Composer and a
 * changed-flags int and render a screen. Others react to a time-frame change or a fragment result.
 * Composable branches either skip through shouldExecute and skipToGroupEnd or pass a recomputed
 * flags value to the screen function.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetails;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRoomsViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuide;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideContent;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCode;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCodeScreenKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdate;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewsKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The type chosen at construction fixes how first and second are cast in invoke, so the captured
 * objects must match that branch or invoke throws ClassCastException. The first constructor
 * ignores flags, and the third always selects type 2.
 */
public final class ScreenContentLambda54 implements Function2 {  public final int type;  public final Object first;  public final Object second;    public ScreenContentLambda54(ViewState state, ViewActions actions, int flags, int type) { this.type = type; this.first = state; this.second = actions; }   public ScreenContentLambda54(int i, Object obj, Object obj2) { this.type = i; this.first = obj; this.second = obj2; }   public ScreenContentLambda54(FindQrCode.ScreenState screenState, FindQrCode.Actions actions) { this.type = 2; this.first = screenState; this.second = actions; }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any type outside 0 to 6 falls through to the default user-guide branch.
        switch (this.type) {
            case 0:
                // The getClass calls serve as null checks and throw NullPointerException if the
                // frame or the constraints are null.
                AdvancedReportsPresenter advancedReportsPresenter = (AdvancedReportsPresenter) this.first; Date date = (Date) this.second; RangeTimeFrame rangeTimeFrame = (RangeTimeFrame) obj; TimeConstraints timeConstraints = (TimeConstraints) obj2; rangeTimeFrame.getClass(); timeConstraints.getClass();
                // Emits a copy built from the incoming frame and the captured date, and calls
                // refresh only after that emit.
                advancedReportsPresenter.timeFrame.emit(RangeTimeFrame.copyWith(rangeTimeFrame, date, null, 6)); advancedReportsPresenter.refresh();
                return Unit.INSTANCE;
            case 1:
                // The incoming flags int is only null-checked; the screen always receives
                // AppUtils2.interleaveBits(1).
                DeviceSettingsTab.ViewState viewState = (DeviceSettingsTab.ViewState) this.first; DeviceSettingsTab.ScreenListener screenListener = (DeviceSettingsTab.ScreenListener) this.second; Composer composer = (Composer) obj; ((Integer) obj2).getClass(); int changed2 = AppUtils2.interleaveBits(1); DeviceSettingsTabScreenKt.DeviceSettingsTabScreen(viewState, screenListener, composer, changed2); return Unit.INSTANCE;
            case 2:
                // shouldExecute receives whether the low two bits differ from 2, and bit 0. For
                // changed 2 that is false and 0; for changed 3 it is true and 1. When it returns
                // false, the group is skipped.
                FindQrCode.ScreenState screenState = (FindQrCode.ScreenState) this.first; FindQrCode.Actions actions = (FindQrCode.Actions) this.second; Composer composer2 = (Composer) obj; int changed4 = (Integer) obj2; if (composer2.shouldExecute((changed4 & 3) != 2, changed4 & 1)) { FindQrCodeScreenKt.FindQrCodeContent(screenState, actions, composer2, 0); } else { composer2.skipToGroupEnd(); } return Unit.INSTANCE;
            case 3:
                FirmwareUpdate.ScreenState screenState2 = (FirmwareUpdate.ScreenState) this.first; FirmwareUpdate.Listener listener = (FirmwareUpdate.Listener) this.second; Composer composer3 = (Composer) obj; ((Integer) obj2).getClass(); int changed5 = AppUtils2.interleaveBits(1); FirmwareUpdateViewsKt.FirmwareUpdateProgress(screenState2, listener, composer3, changed5); return Unit.INSTANCE;
            case 4:
                // Tracks the analytics screen, then shows FullScreenProgress driven by isLoading.
                // The details content is passed as a remembered composable lambda,
                // DispatchingLambda4 type 6, over the same state and listener.
                LeakageSensorDetails.ViewState viewState2 = (LeakageSensorDetails.ViewState) this.first; LeakageSensorDetails.DetailsListener detailsListener = (LeakageSensorDetails.DetailsListener) this.second; Composer composer4 = (Composer) obj; int changed6 = (Integer) obj2; if (composer4.shouldExecute((changed6 & 3) != 2, changed6 & 1)) { ComposeAnalyticsKt.trackScreen("water_softener_leakage_sensor_details", "LeakageSensorDetailsScreen", composer4, 54); FullScreenProgressKt.FullScreenProgress(viewState2.isLoading, null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(522486136, true, new DispatchingLambda4(6, viewState2, detailsListener), composer4, 54), composer4, 196608, 30); } else { composer4.skipToGroupEnd(); } return Unit.INSTANCE;
            case 5:
                // Acts only when the key matches and the result boolean is true, and a missing
                // boolean defaults to false. It refreshes the rooms first, then calls f with the
                // same key on the parent fragment manager.
                ReferenceRoomsActions referenceRoomsActions = (ReferenceRoomsActions) this.first; ReferenceRoomsViewModel referenceRoomsViewModel = (ReferenceRoomsViewModel) this.second; String requestKey = (String) obj; Bundle bundle = (Bundle) obj2; ReferenceRoomsViewModel.ViewModelFactory viewModelFactory = ReferenceRoomsViewModel.factory; requestKey.getClass(); bundle.getClass(); if (requestKey.equals("ManageReferenceRoomsFragment_request") && bundle.getBoolean("ManageReferenceRoomsFragment_result", false)) { referenceRoomsActions.refreshReferenceRooms(); referenceRoomsViewModel.getParentFragmentManager().f("ManageReferenceRoomsFragment_request"); } return Unit.INSTANCE;
            case 6:
                // The incoming range is only null-checked, so the emitted frame comes from the
                // captured preset converted through the incoming constraints.
                SavingsOverviewRedesignedPresenter presenter = (SavingsOverviewRedesignedPresenter) this.first; PresetTimeRange preset = (PresetTimeRange) this.second; RangeTimeFrame timeRange = (RangeTimeFrame) obj; TimeConstraints constraints = (TimeConstraints) obj2; timeRange.getClass(); constraints.getClass(); presenter.dataProvider.emit(preset.toTimeFrame(constraints)); return Unit.INSTANCE;
            default:
                // Tracks the screen, then builds a scaffold from two remembered lambdas, one
                // wrapping UserGuideContent over the listener and one wrapping StateContentLambda
                // type 5 over the view state. The background colour is read from the
                // composition-local colour scheme.
                UserGuide.Listener userGuideListener = (UserGuide.Listener) this.first; UserGuide.ViewState viewState3 = (UserGuide.ViewState) this.second; Composer composer5 = (Composer) obj; int changed7 = (Integer) obj2; if (composer5.shouldExecute((changed7 & 3) != 2, changed7 & 1)) { ComposeAnalyticsKt.trackScreen("src_commissioning_user_guide", "UserGuideScreen", composer5, 54); AppScaffold.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(1487515835, true, new UserGuideContent(userGuideListener), composer5, 54), null, null, null, 0, ((ThemeColors3) composer5.consume(AppThemeKt.localColorScheme)).getBackground(), 0L, null, ComposableLambdaKt.rememberComposableLambda(510800070, true, new StateContentLambda(viewState3, 5), composer5, 54), composer5, 805306416, 445); } else { composer5.skipToGroupEnd(); } return Unit.INSTANCE;
        }
    }
}
