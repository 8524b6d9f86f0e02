/*
 * Packs many two-argument callbacks into one Function2 class: the branch number picks which body
 * invoke runs, and contextArg and secondArg are the values that body closes over. Most branches
 * are Compose content bodies whose invoke arguments are the Composer and an Integer of changed
 * flags. They cast the stored objects back to the view state, listener or modifier that branch
 * expects and emit a screen, often wrapped in FullScreenProgress or a scaffold together with
 * screen tracking. Branch 7 instead handles a fragment result given as a String key and a Bundle,
 * and branch 8 takes a RangeTimeFrame and TimeConstraints to update a history presenter. The
 * stored objects must match the casts of the chosen branch, or invoke throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.os.Bundle;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenKt;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearchScreenKt;
import com.zenbetor.vicare.screen.settings.SettingsFragment;
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabScreenKt;
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightness;
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightnessSheetContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevel;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteControllerScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnection;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnectionContent;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetails;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection.TariffBasePriceSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection.TariffBasePriceSelectionContent;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection.TariffsDiscountSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection.TariffsDiscountSelectionScreenContent;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TypeSelectorContent;
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummary;
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummaryScreenKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenContent2 implements Function2
{
    /**
     * Selects the case in invoke. Values outside 0 to 16 fall to the default body rather than
     * failing, so a wrong number silently runs the ventilation remote-controller body.
     */
    public final int branch;
    /**
     * First captured value; the type it must hold depends on branch. For example, it is the view
     * state in branch 1 but the listener in branches 2 and 5.
     */
    public final Object contextArg;
    /**
     * Second captured value, cast per branch like contextArg. The dedicated constructors for
     * branches 6 and 11 put their first parameter here.
     */
    public final Object secondArg;

    /**
     * Fixes branch 6 and stores the state in contextArg and the listener in secondArg, the reverse
     * of the parameter order, which matches the casts in case 6.
     */
    public ScreenContent2(RemoteControllerSummary.Listener listener, RemoteControllerSummary.ScreenState state)
    {
        this.branch = 6;
        this.contextArg = state;
        this.secondArg = listener;
    }

    /**
     * General form: the caller passes the branch directly, so any case can be built. The two
     * objects must have the types that case casts them to.
     */
    public ScreenContent2(int branch, Object contextArg, Object secondArg)
    {
        this.branch = branch;
        this.contextArg = contextArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes branch 11 and ignores the int parameter. The modifier goes to contextArg and the
     * screen state to secondArg, matching the casts in case 11.
     */
    public ScreenContent2(SmartSearch.ScreenState screenState, androidx.compose.ui.Modifier modifier, int unused)
    {
        this.branch = 11;
        this.secondArg = screenState;
        this.contextArg = modifier;
    }

    /**
     * Same as the three-argument form, but with the branch passed third; the second parameter is
     * ignored.
     */
    public ScreenContent2(Object contextArg, int unused, int branch, Object secondArg)
    {
        this.branch = branch;
        this.contextArg = contextArg;
        this.secondArg = secondArg;
    }

    /**
     * The meaning of obj1 and obj2 depends on the branch: Composer and Integer flags for the
     * Compose bodies, a request key and a Bundle for branch 7, a time frame and constraints for
     * branch 8. Every branch returns Unit.INSTANCE, so the return value carries no result.
     */
    @Override
    public Object invoke(Object obj1, Object obj2)
    {
        switch (this.branch)
        {
            // Renders one text item from the captured modifier and string. The incoming flags are
            // only null-checked through getClass and a fixed value is passed on, so TextItem is
            // called on every invocation, without the skip test the other bodies use.
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).getClass();
                TextItemKt.TextItem(AppUtils2.updateChangedFlags(7), composer, (androidx.compose.ui.Modifier) this.contextArg, (String) this.secondArg);
                return Unit.INSTANCE;

            case 1:
                DisplayBrightness.ViewState viewState = (DisplayBrightness.ViewState) this.contextArg;
                DisplayBrightnessActions actions = (DisplayBrightnessActions) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                // Unboxing throws NullPointerException if the flags argument is null; the same
                // holds in every Compose branch below.
                int unsafeMask = ((Integer) obj2).intValue();

                // shouldExecute gets whether the low two flag bits differ from 2, which is the
                // Compose encoding for a possible parameter change, plus bit 0. When it returns
                // false the body is skipped, and skipToGroupEnd keeps the composition's group
                // structure in step.
                if (composer.shouldExecute((unsafeMask & 3) != 2, unsafeMask & 1))
                {
                    // The sheet content is a remembered composable lambda capturing both actions
                    // and view state, shown inside FullScreenProgress, which receives the view
                    // state's isLoading field.
                    FullScreenProgressKt.FullScreenProgress(viewState.isLoading, null, 0L, 0L,
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1570078991, true, new DisplayBrightnessSheetContent(actions, viewState), composer, 54),
                            composer, 196608, 30);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 2:
                // Here contextArg holds the listener and secondArg the view state, the opposite of
                // branch 1.
                FuelLevel.Listener listener = (FuelLevel.Listener) this.contextArg;
                FuelLevel.ViewState fuelViewState = (FuelLevel.ViewState) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                unsafeMask = ((Integer) obj2).intValue();

                if (composer.shouldExecute((unsafeMask & 3) != 2, unsafeMask & 1))
                {
                    // The scaffold gets two remembered lambdas: a top bar that captures only the
                    // listener, and content that captures both view state and listener.
                    ComposeJavaInterop.scaffold(null,
                            ComposableLambdaKt.rememberComposableLambda(173467382, true, new FuelLevelTopBar(listener), composer, 54),
                            null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(1683704843, true, new FuelLevelContent(fuelViewState, listener), composer, 54),
                            composer, 805306416, 509);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 3:
                HelpCenter.ScreenState screenState = (HelpCenter.ScreenState) this.contextArg;
                HelpCenter.Listeners listeners = (HelpCenter.Listeners) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                // Assigning the Integer directly auto-unboxes it, with the same null behaviour as
                // the intValue calls in the other branches.
                unsafeMask = (Integer) obj2;

                if (composer.shouldExecute((unsafeMask & 3) != 2, unsafeMask & 1))
                {
                    // Emits the four help center sections in this fixed order, all sharing the
                    // same screen state and, except for the header, the same listeners; reordering
                    // these calls changes their emission order.
                    HelpCenterScreenKt.HelpCenterHeader(screenState, null, composer, 0);
                    HelpCenterScreenKt.HelpCenterSearchSection(screenState, listeners, null, composer, 0);
                    HelpCenterScreenKt.HelpCenterTopicsSection(screenState, listeners, null, composer, 0);
                    HelpCenterScreenKt.HelpCenterContactSection(screenState, listeners, null, composer, 0);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 4:
                PowerLimitationConnection.ViewState connectionViewState = (PowerLimitationConnection.ViewState) this.contextArg;
                PowerLimitationConnection.Listener connectionListener = (PowerLimitationConnection.Listener) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                unsafeMask = ((Integer) obj2).intValue();

                if (composer.shouldExecute((unsafeMask & 3) != 2, unsafeMask & 1))
                {
                    // Tracking sits inside the executing branch, so it runs only when the body is
                    // not skipped.
                    ComposeAnalyticsKt.trackScreen("power_limitation_connection", "PowerLimitationConnectionScreen", composer, 54);
                    // Both remembered lambdas capture the same view state and listener: one built
                    // from PowerLimitationConnectionContent, the other from ScreenContentLambda37
                    // with branch 2.
                    ComposeJavaInterop.scaffold(null,
                            ComposableLambdaKt.rememberComposableLambda(110161944, true, new PowerLimitationConnectionContent(connectionViewState, connectionListener), composer, 54),
                            null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-1021639197, true, new ScreenContentLambda37(2, connectionViewState, connectionListener), composer, 54),
                            composer, 805306416, 509);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 5:
                // The listener comes from contextArg and the view state from secondArg, the
                // reverse of branch 4's layout.
                PowerLimitationDetails.Listener listener2 = (PowerLimitationDetails.Listener) this.contextArg;
                PowerLimitationDetails.ViewState viewState2 = (PowerLimitationDetails.ViewState) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                unsafeMask = ((Integer) obj2).intValue();

                if (composer.shouldExecute((unsafeMask & 3) != 2, unsafeMask & 1))
                {
                    ComposeAnalyticsKt.trackScreen("power_limitation", "PowerLimitationScreen", composer, 54);
                    // Same scaffold shape as branch 4, but the first lambda is a top bar that
                    // captures only the listener, and the second uses ScreenContentLambda37 with
                    // branch 3.
                    ComposeJavaInterop.scaffold(null,
                            ComposableLambdaKt.rememberComposableLambda(-2021232978, true, new PowerLimitationDetailsTopBar(listener2), composer, 54),
                            null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(597391545, true, new ScreenContentLambda37(3, viewState2, listener2), composer, 54),
                            composer, 805306416, 509);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 6:
                RemoteControllerSummary.Listener listener3 = (RemoteControllerSummary.Listener) this.secondArg;
                RemoteControllerSummary.ScreenState screenState2 = (RemoteControllerSummary.ScreenState) this.contextArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                unsafeMask = ((Integer) obj2).intValue();

                if (composer.shouldExecute((unsafeMask & 3) != 2, unsafeMask & 1))
                {
                    // Hands the whole summary to RemoteControllerSummaryContent with flags 0.
                    RemoteControllerSummaryScreenKt.RemoteControllerSummaryContent(screenState2, listener3, composer, 0);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 7:
                RoomsControlState roomsControlState = (RoomsControlState) this.contextArg;
                com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlModeFragment fragment
                        = (com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlModeFragment) this.secondArg;
                // This branch is a fragment result callback rather than composable content: obj1
                // is the request key and obj2 the result Bundle.
                String key = (String) obj1;
                Bundle bundle = (Bundle) obj2;

                com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlModeFragment.Companion controlModeCompanion = com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlModeFragment.companion;

                // getClass on key and bundle makes a null key or bundle throw NullPointerException
                // before any work is done.
                key.getClass();
                bundle.getClass();
                // Only this request key is handled; any other key is ignored.
                if (key.equals("ControlModeRoomSelectorFragment_request"))
                {
                    // getBoolean defaults to false, so a Bundle without the result entry leaves
                    // the rooms state untouched, just as an explicit false does.
                    if (bundle.getBoolean("ControlModeRoomSelectorFragment_result", false))
                    {
                        // The rooms state is refreshed first, then the parent fragment manager is
                        // called with the same request key; both steps run only on a true result.
                        roomsControlState.refresh();
                        fragment.getParentFragmentManager().f("ControlModeRoomSelectorFragment_request");
                    }
                }

                return Unit.INSTANCE;

            case 8:
                com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter presenter
                        = (com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter) this.contextArg;
                PresetTimeRange range = (PresetTimeRange) this.secondArg;
                // The time frame in obj1 is only null-checked and otherwise unused; the new frame
                // comes from the captured preset range.
                RangeTimeFrame frame = (RangeTimeFrame) obj1;
                TimeConstraints constraints = (TimeConstraints) obj2;

                frame.getClass();
                constraints.getClass();

                // The preset is converted against the constraints passed into this call, and the
                // presenter's state is reset only after the store has been updated.
                presenter.constraintsStore.update(range.toTimeFrame(constraints));
                presenter.resetState();

                return Unit.INSTANCE;

            case 9:
                SelectControlMode.ScreenState screenState3 = (SelectControlMode.ScreenState) this.contextArg;
                RoomControlModeView2 view = (RoomControlModeView2) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();
                // No skip test here: the flags are unboxed, which throws on null, and then
                // discarded. SelectModeContent is called every time with a fixed value from
                // updateChangedFlags.
                SelectControlModeScreens.SelectModeContent(screenState3, view, composer, AppUtils2.updateChangedFlags(1));

                return Unit.INSTANCE;

            case 10:
                InstallationSettingsTab.ViewState viewState3 = (InstallationSettingsTab.ViewState) this.contextArg;
                InstallationSettingsTabViewModel viewModel = (InstallationSettingsTabViewModel) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                unsafeMask = ((Integer) obj2).intValue();

                SettingsFragment.Companion settingsCompanion = SettingsFragment.companion;
                if (composer.shouldExecute((unsafeMask & 3) != 2, unsafeMask & 1))
                {
                    // The view model captured in secondArg is handed straight to the installation
                    // settings screen along with the view state.
                    InstallationSettingsTabScreenKt.InstallationSettingsTabScreen(viewState3, viewModel, composer, 0);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 11:
                SmartSearch.ScreenState screenState4 = (SmartSearch.ScreenState) this.secondArg;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.contextArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).getClass();
                // Modifier and screen state come from the fields the branch-11 constructor fills
                // in reverse order. The flags are only null-checked, so SmartSearchContent runs on
                // every invocation.
                SmartSearchScreenKt.SmartSearchContent(screenState4, modifier2, composer, AppUtils2.updateChangedFlags(1));

                return Unit.INSTANCE;

            case 12:
                TariffBasePriceSelection.ViewState viewState4 = (TariffBasePriceSelection.ViewState) this.contextArg;
                TariffBasePriceSelection.TariffBasePriceSelectionActions actions3
                        = (TariffBasePriceSelection.TariffBasePriceSelectionActions) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                unsafeMask = ((Integer) obj2).intValue();

                if (composer.shouldExecute((unsafeMask & 3) != 2, unsafeMask & 1))
                {
                    ComposeAnalyticsKt.trackScreen("tariff_base_price_selection", "TariffsBasePriceSelectionScreen", composer, 54);
                    // isLoading is read through a method here, where branch 1 reads a field. The
                    // content lambda is built with actions first and view state second.
                    FullScreenProgressKt.FullScreenProgress(viewState4.isLoading(), null, 0L, 0L,
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-435989753, true, new TariffBasePriceSelectionContent(actions3, viewState4), composer, 54),
                            composer, 196608, 30);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 13:
                TariffsDiscountSelection.ViewState viewState5 = (TariffsDiscountSelection.ViewState) this.contextArg;
                TariffsDiscountSelection.Listener listener4 = (TariffsDiscountSelection.Listener) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                unsafeMask = ((Integer) obj2).intValue();

                if (composer.shouldExecute((unsafeMask & 3) != 2, unsafeMask & 1))
                {
                    ComposeAnalyticsKt.trackScreen("tariff_discount_selection", "TariffsDiscountSelectionScreen", composer, 54);
                    // Same progress-wrapped pattern as branch 12, with the discount selection
                    // content capturing the listener and the view state.
                    FullScreenProgressKt.FullScreenProgress(viewState5.isLoading(), null, 0L, 0L,
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-335736491, true, new TariffsDiscountSelectionScreenContent(listener4, viewState5), composer, 54),
                            composer, 196608, 30);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 14:
                TariffsTypeSelector.ViewState viewState6 = (TariffsTypeSelector.ViewState) this.contextArg;
                TariffsTypeNavigator navigator = (TariffsTypeNavigator) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                unsafeMask = ((Integer) obj2).intValue();

                if (composer.shouldExecute((unsafeMask & 3) != 2, unsafeMask & 1))
                {
                    ComposeAnalyticsKt.trackScreen("hems_tariffs_type_select", "TariffsTypeSelectorScreen", composer, 54);
                    // Unlike the other progress wrappers, this passes a background colour with
                    // alpha 1.0 taken from the colour scheme that composer.consume reads from the
                    // composition local, instead of 0L, and a different final argument.
                    FullScreenProgressKt.FullScreenProgress(viewState6.isLoading(), null, 0L,
                            ColorValue.withAlpha(1.0f, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).background()),
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(542904069, true, new TypeSelectorContent(navigator, viewState6), composer, 54),
                            composer, 196608, 14);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 15:
                DrawableIconComposables iconComposables = (DrawableIconComposables) this.contextArg;
                Icon icon = (Icon) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();
                // Draws the captured Icon through the captured composables object, using a fixed
                // flags value; the incoming flags are discarded.
                iconComposables.drawIconResource(icon, composer, AppUtils2.updateChangedFlags(49));

                return Unit.INSTANCE;

            case 16:
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.contextArg;
                Function0 callback = (Function0) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();
                // Shows the missing-controllers content for the captured modifier and callback.
                // The flags and composer come before the modifier and callback in this call's
                // argument order.
                VentilationAssignRemoteControllerScreenKt.MissingControllersContent(AppUtils2.updateChangedFlags(1), composer, modifier3, callback);

                return Unit.INSTANCE;

            default:
                // Reached by every branch value not matched above, so a branch of 17 or a negative
                // number also runs these casts.
                VentilationAssignedRemoteController.ViewState viewState7 = (VentilationAssignedRemoteController.ViewState) this.contextArg;
                VentilationAssignedRemoteController.ViewEvents events = (VentilationAssignedRemoteController.ViewEvents) this.secondArg;
                composer = (androidx.compose.runtime.Composer) obj1;
                int i = ((Integer) obj2).intValue();

                if (composer.shouldExecute((i & 3) != 2, i & 1))
                {
                    ComposeAnalyticsKt.trackScreen("ventilation_assigned_remote_details",
                            "VentilationAssignedRemoteControllerScreen", composer, 54);
                    // The progress content is a ComposeLambdaDispatcher2 with branch 10 that
                    // captures the events and the view state, shown while the view state reports
                    // loading.
                    FullScreenProgressKt.FullScreenProgress(viewState7.isLoading(), null, 0L, 0L,
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-176443500, true, new ComposeLambdaDispatcher2(10, events, viewState7), composer, 54),
                            composer, 196608, 30);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
