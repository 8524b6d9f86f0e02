/*
 * Runs one of nine composable calls when invoked with a Composer and an Integer of change flags,
 * using first and second as that call's two arguments and choosing the call by caseIndex. Any
 * index other than 0 to 8 falls to the default icon branch. Five branches (default, 0, 3, 5, 6)
 * call their target with flags from AppUtils2.updateChangedFlags and ignore the passed flags. The
 * other five test the flags with shouldExecute and either run their body or skip to the group end.
 * The objects are cast on every call, so a mismatch between caseIndex and the stored types only
 * shows up as a ClassCastException when invoke runs.
 */
package unnamed;

import android.graphics.drawable.Icon;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDayScreenKt;
import com.zenbetor.vicare.screen.settings.SettingsFragment;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTabScreenKt;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRoomsComposables;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeScreenLambda implements Function2 {

    /**
     * Selects the branch of invoke; it is not range-checked, so any value other than 0 to 8 runs
     * the default branch.
     */
    public final int caseIndex;
    /**
     * First argument for the chosen branch, cast in invoke to the type that branch needs, for
     * example the Modifier in case 6 or the composable lambda in case 4.
     */
    public final Object first;
    /**
     * Second argument for the chosen branch, cast the same way; in case 7 it is the listener
     * handed to the snackbar content lambda.
     */
    public final Object second;

    /**
     * Stores caseIndex and the two arguments in final fields, so they stay fixed for the life of
     * the instance and are read again on each invoke.
     */
    public ComposeScreenLambda(Object first, int which, int caseIndex, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    public ComposeScreenLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * The Composer arrives as o1 and the change flags as the Integer o2; a null o2 throws
     * NullPointerException in every branch, either on the getClass check or on unboxing, and every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (caseIndex) {
            default:
                DrawableIconComposables composables = (DrawableIconComposables) first;
                Icon icon = (Icon) second;
                // The incoming flags are only null-checked on the next line; the icon is drawn
                // with flags freshly computed by AppUtils2.updateChangedFlags, so the caller's
                // flags do not reach drawIcon.
                androidx.compose.runtime.Composer iconComposer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                composables.drawIcon(icon, iconComposer, AppUtils2.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 6:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                MessageCardConfiguration configuration = (MessageCardConfiguration) second;
                androidx.compose.runtime.Composer cardComposer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                MessageCardKt.MessageCard(modifier, configuration, cardComposer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 0:
                AirConditioningTimeProgramDay.ViewState dayState = (AirConditioningTimeProgramDay.ViewState) first;
                Function0 function = (Function0) second;
                androidx.compose.runtime.Composer dayComposer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                AirConditioningTimeProgramDayScreenKt.Header(dayState, function, dayComposer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                AssignVentilationUnit.ViewState state = (AssignVentilationUnit.ViewState) first;
                VentilationUnitAssignmentView view = (VentilationUnitAssignmentView) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = (Integer) o2;
                // shouldExecute receives whether the low two bits of the flags differ from 2, plus
                // the lowest bit; for flags 2 the first argument is false and the composer may
                // skip, while for flags 0 or 3 it is true and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeAnalyticsKt.trackScreen("src_device_details_ventilation_unit", "AssignVentilationUnitScreen", composer, 54);
                    // rememberComposableLambda keeps the content lambda under its fixed key across
                    // recompositions, so FullScreenProgress receives the same instance each pass;
                    // it gets state.isLoading() first and, as content, the lambda holding state
                    // and view.
                    FullScreenProgressKt.FullScreenProgress(state.isLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1761478606, true, new ZneScreen$$ExternalSyntheticLambda0(3, state, view), composer, 54), composer, 196608, 30);
                } else {
                    // When the body is skipped, skipToGroupEnd must still be called so the
                    // composer moves past this group's recorded content and stays in step with the
                    // previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                EditAddress.ViewState state2 = (EditAddress.ViewState) first;
                SettingsView8 view2 = (SettingsView8) second;
                androidx.compose.runtime.Composer compose = (androidx.compose.runtime.Composer) o1;
                int changed2 = (Integer) o2;
                if (compose.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Unlike case 1, the tracked name comes from the view state rather than a
                    // fixed string.
                    ComposeAnalyticsKt.trackScreen(state2.getAnalyticsName(), "EditAddressScreen", compose, 48);
                    FullScreenProgressKt.FullScreenProgress(state2.getShowLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1264037594, true, new EditGroupScreen$$ExternalSyntheticLambda1(4, state2, view2), compose, 54), compose, 196608, 30);
                } else {
                    compose.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                HeatingCurveScreen.ViewState curveState = (HeatingCurveScreen.ViewState) first;
                ScreenCallbacks12 callbacks = (ScreenCallbacks12) second;
                androidx.compose.runtime.Composer curveComposer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                HeatingCurveContentKt.ToolbarActions(curveState, callbacks, curveComposer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) first;
                CachedProviderRegistry registry = (CachedProviderRegistry) second;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o1;
                int changed3 = (Integer) o2;
                if (composer2.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Invokes the stored composable lambda with the registry as its argument and
                    // zero change flags, so the lambda gets no hint about whether the registry
                    // changed.
                    lambda.invoke(registry, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RoomListItem item = (RoomListItem) first;
                RoomPickerView picker = (RoomPickerView) second;
                androidx.compose.runtime.Composer roomComposer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                ManageReferenceRoomsComposables.RoomListItemRow(item, picker, roomComposer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState) first;
                PvPowerPrioritizationEdit.Listener listener = (PvPowerPrioritizationEdit.Listener) second;
                androidx.compose.runtime.Composer compose2 = (androidx.compose.runtime.Composer) o1;
                int changed5 = (Integer) o2;
                if (compose2.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // The snackbar content lambda is remembered under a fixed key and holds the
                    // listener, so each recomposition reuses the same lambda for hostState's
                    // snackbars.
                    SnackbarHostKt.SnackbarHost(hostState, null, ComposableLambdaKt.rememberComposableLambda(-178199132, true, new Hostapd$$ExternalSyntheticLambda0(listener, 3), compose2, 54), compose2, 390, 2);
                } else {
                    compose2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                AppSettingsTab.ViewState viewState = (AppSettingsTab.ViewState) first;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) second;
                androidx.compose.runtime.Composer compose3 = (androidx.compose.runtime.Composer) o1;
                int changed6 = (Integer) o2;
                SettingsFragment.Companion companion = SettingsFragment.companion;
                if (compose3.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    // Draws the tab screen from the state and view model only when shouldExecute
                    // allows it; otherwise the skip branch keeps the earlier output.
                    AppSettingsTabScreenKt.AppSettingsTabScreen(viewState, viewModel, compose3, 0);
                } else {
                    compose3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
