/*
 * Packs a kind code and two captured objects into one Kotlin Function2, so a single class can
 * stand in for eleven different lambda bodies. invoke switches on kind and casts the captured
 * objects and its own arguments to the types that branch expects. Most branches run as composable
 * bodies. There arg1 is the Compose Composer and arg2 the changed-flags integer, and the branch
 * either emits UI built from the captured pair or skips the group: a scaffold with remembered
 * top-bar and content lambdas in most cases, a toolbar for kind 3. Kinds 1 and 6 instead write a
 * copied RangeTimeFrame into a presenter's state, and kinds 5 and 9 call an item or icon
 * composable directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.analysis.comparison.wizard.compared.ComparisonWizardComparedPickerPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadeTopBar;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulations;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddressTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.AssignedRemoteControllerContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.AssignedRemoteControllerTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelector;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.RoomSelectorContent;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.RoomSelectorTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ReferenceRoomComposables;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.PrefillingDataTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingData;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelectorToolbar;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Dispatches a two-argument composable or callback lambda, selected by kind.
 */
public final class ComposeLambdaDispatcher2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 9 each have their own case, and any other value
     * falls to the default branch, which expects the ventilation remote-controller events and
     * state.
     */
    public final int kind;
    /**
     * Captured inputs whose types depend on kind. A value that does not match what the chosen
     * branch casts to fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;

    public ComposeLambdaDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same three fields as the first constructor, taking the arguments in a different
     * order.
     */
    public ComposeLambdaDispatcher2(Object first, int flags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 2, the branch that casts first to ControlModeRoomSelectorToolbar and second to
     * ControlModeRoomSelector.ScreenState, so these two arguments always reach the matching case.
     */
    public ComposeLambdaDispatcher2(ControlModeRoomSelectorToolbar first, ControlModeRoomSelector.ScreenState second) {
        kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch returns Unit.INSTANCE. In the skippable composable branches arg2 must be a
     * boxed Integer, since it is unboxed directly. Kinds 1 and 6 read only arg1, and kinds 5 and 9
     * ignore arg2 and pass their own fixed flags instead.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    BatteryCascade.BatteryCascadeCallbacks callbacks = (BatteryCascade.BatteryCascadeCallbacks) first;
                    BatteryCascade.ViewState state = (BatteryCascade.ViewState) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    // Compose skip check. When the low two bits of changed equal 2 and
                    // shouldExecute returns false, the body is not run and the group is skipped,
                    // so the output from the previous composition is kept.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Wraps the cascade screen in a scaffold: the top-bar lambda captures only
                        // the callbacks, the content lambda both state and callbacks. Unlike the
                        // other scaffold branches, it passes 0L where they pass a colour read from
                        // the theme.
                        ComposeJavaInterop.scaffold(null,
                                ComposableLambdaKt.rememberComposableLambda(-1749218611, true, new BatteryCascadeTopBar(callbacks), composer, 54),
                                null, null, null, 0, 0L, 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(-519154462, true, new ScreenContentLambda(state, callbacks, 0), composer, 54),
                                composer, 805306416, 509);
                    } else {
                        // Moves the composer past this group when the body is skipped, so the
                        // previously emitted content stays in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComparisonWizardComparedPickerPresenter presenter = (ComparisonWizardComparedPickerPresenter) first;
                    Date date = (Date) second;
                    TimeFrameSelection selection = (TimeFrameSelection) arg1;
                    RangeTimeFrame range = selection.range;
                    // Called with a TimeFrameSelection. It builds a copy of the selection's range
                    // with null in the second copy argument and the captured date in the third,
                    // then pushes it to the presenter's analysis repository. Kind 6 places the
                    // date in the other of these two slots.
                    presenter.analysisRepository.update(RangeTimeFrame.copy(range, null, date, 5));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ControlModeRoomSelectorToolbar toolbar = (ControlModeRoomSelectorToolbar) first;
                    ControlModeRoomSelector.ScreenState state = (ControlModeRoomSelector.ScreenState) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Reads the theme colours from the colorsLocal composition local. The
                        // background becomes the scaffold's colour argument, so a theme change
                        // reaches this screen on recomposition.
                        long color = ((ThemeColors3) composer.consume(AppThemeKt.colorsLocal)).getBackground();
                        // Both lambdas are remembered with rememberComposableLambda so they keep
                        // identity across recompositions. The content lambda captures both the
                        // toolbar and the screen state.
                        ComposableLambdaImpl topBar = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1949484979, true,
                                new RoomSelectorTopBar(toolbar), composer, 54);
                        ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(278091208, true,
                                new RoomSelectorContent(toolbar, state), composer, 54);
                        // The only branch that passes Modifier.Companion rather than null as the
                        // first scaffold argument.
                        ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion, topBar, null, null, null, 0, color, 0L, null,
                                content, composer, 805306416, 444);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 onBack = (Function0) first;
                    Function0 onAction = (Function0) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Emits a toolbar instead of a scaffold, titled by a string resource. The
                        // two captured Function0 values are handed over unchanged as its
                        // callbacks, onBack before onAction.
                        Toolbars.toolbar(null, com.zenbetor.vicare.R.string.screen_settings_heat_pump_dhw_operation, 0L,
                                0L, null, onBack, onAction, composer, 0, 29);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    EditAddress.ViewState state = (EditAddress.ViewState) first;
                    SettingsView8 view = (SettingsView8) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        long color = ((ThemeColors3) composer.consume(AppThemeKt.colorsLocal)).getBackground();
                        // Top bar and content both capture the view state and the settings view;
                        // the content reuses PairedContentLambda with selector 1.
                        ComposeJavaInterop.scaffold(null,
                                ComposableLambdaKt.rememberComposableLambda(1954007454, true, new EditAddressTopBar(state, view), composer, 54),
                                null, null, null, 0, color, 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(-1373990679, true, new PairedContentLambda(1, state, view), composer, 54),
                                composer, 805306416, 445);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RoomListItem item = (RoomListItem) first;
                    RoomPickerView picker = (RoomPickerView) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    // Not a skippable body. It ignores arg2 and renders the room list item with
                    // flags computed by updateChangedFlags from a fixed value, instead of the
                    // caller's changed mask.
                    ReferenceRoomComposables.roomListItem(item, picker, composer, AppUtils2.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SavingsOverviewRedesignedPresenter presenter = (SavingsOverviewRedesignedPresenter) first;
                    Date date = (Date) second;
                    RangeTimeFrame frame = (RangeTimeFrame) arg1;
                    // Called with a RangeTimeFrame. It copies the frame with the captured date in
                    // the second copy argument and null in the third, then pushes the result into
                    // the presenter's timeFrames state.
                    presenter.timeFrames.update(RangeTimeFrame.copy(frame, date, null, 6));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    DynamicProviderState providerState = (DynamicProviderState) first;
                    TariffDynamicProviderPrefillingData.ViewState state = (TariffDynamicProviderPrefillingData.ViewState) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Reports the screen to analytics inside the non-skipped path, so tracking
                        // runs only in compositions where this body actually executes, before the
                        // scaffold is built.
                        ComposeAnalyticsKt.trackScreen("tariff_dynamic_provider_prefilling_data", "PrefillingDataScreen", composer, 54);
                        // Uses the theme's surface colour, where the other scaffold branches use
                        // the background colour.
                        ComposeJavaInterop.scaffold(null,
                                ComposableLambdaKt.rememberComposableLambda(621488640, true, new PrefillingDataTopBar(providerState), composer, 54),
                                null, null, null, 0, ((ThemeColors3) composer.consume(AppThemeKt.colorsLocal)).getSurface(), 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(-1397398837, true, new ScreenContentLambda(state, providerState, 2), composer, 54),
                                composer, 805306416, 445);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    TariffsNotReadyCongratulations.Listener listener = (TariffsNotReadyCongratulations.Listener) first;
                    TariffsNotReadyCongratulations.ScreenState state = (TariffsNotReadyCongratulations.ScreenState) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        long color = ((ThemeColors3) composer.consume(AppThemeKt.colorsLocal)).getBackground();
                        // The top bar gets only the listener; the content lambda gets the screen
                        // state and the listener, with selector 3.
                        ComposeJavaInterop.scaffold(null,
                                ComposableLambdaKt.rememberComposableLambda(2130802642, true, new TariffsNotReadyTopBar(listener), composer, 54),
                                null, null, null, 0, color, 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(1059087335, true, new ScreenContentLambda(state, listener, 3), composer, 54),
                                composer, 805306416, 445);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    DrawableIconComposables icons = (DrawableIconComposables) first;
                    Drawable drawable = (Drawable) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    // Draws the captured drawable through the icon composables. It ignores arg2
                    // and passes flags built by updateChangedFlags from a fixed value.
                    icons.drawIcon(drawable, composer, AppUtils2.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            // Reached for kind 10 and for any value outside 0 to 9. It casts first to the
            // ventilation view events and second to the view state.
            default:
                {
                    VentilationAssignedRemoteController.ViewEvents events = (VentilationAssignedRemoteController.ViewEvents) first;
                    VentilationAssignedRemoteController.ViewState state = (VentilationAssignedRemoteController.ViewState) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ComposeJavaInterop.scaffold(null,
                                ComposableLambdaKt.rememberComposableLambda(-1724996008, true, new AssignedRemoteControllerTopBar(events), composer, 54),
                                null, null, null, 0, ((ThemeColors3) composer.consume(AppThemeKt.colorsLocal)).getBackground(), 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(-1847649629, true, new AssignedRemoteControllerContent(state, events), composer, 54),
                                composer, 805306416, 445);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
