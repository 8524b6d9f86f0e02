/*
 * Serves as the composable body of several unrelated screens, with caseIndex choosing which one to
 * emit when Compose invokes it with a Composer and an Integer of changed flags. Each case casts
 * state and extra to the types its screen needs, so a mismatched pair fails with
 * ClassCastException during composition. Cases 0, 3, 4 and the default ask the composer first and
 * skip the group when allowed, while cases 1, 2 and 5 always call their content. Every case
 * returns Unit.INSTANCE as the Function2 result.
 */
package unnamed;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearchScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection.FrostProtectionContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection.FrostProtectionTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection.VentilationFrostProtectionModeChooser;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRoomsComposables;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelection;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionComposablesKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the account name edit, 1 the full-potential overview, 2
     * reference room loading, 3 smart search loading and 4 the tariffs entry. Any other value runs
     * the frost protection mode chooser.
     */
    public final int caseIndex;
    public final Object state;
    public final Object extra;

    /**
     * General form; the caller must pair caseIndex with a state and an extra of the types that
     * case casts to.
     */
    public ScreenComposeLambda(int caseIndex, Object state, Object extra) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Fixes case 0, with the account name state as state and the presenter view as extra; the
     * parameters arrive in the reverse order of the fields.
     */
    public ScreenComposeLambda(ScreenPresenterView view,
                               AccountEditName.ScreenState accountEditName$ScreenState) {
        this.caseIndex = 0;
        this.state = accountEditName$ScreenState;
        this.extra = view;
    }

    /**
     * Fixes case 3 for the smart search loading content.
     */
    public ScreenComposeLambda(SmartSearch.ScreenState state,
                               SmartSearchView searchView) {
        this.caseIndex = 3;
        this.state = state;
        this.extra = searchView;
    }

    /**
     * The third, int argument is not read; only caseIndex, state and extra are kept.
     */
    public ScreenComposeLambda(ViewState state,
                               Object extra, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int bits;
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // (changed & 3) != 2 tells the composer the inputs may have changed, so changed 2
                // gives false. If shouldExecute then declines, skipToGroupEnd keeps this group's
                // previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AccountEditName.ScreenState state =
                        (AccountEditName.ScreenState) this.state;
                    ScreenPresenterView presenterView =
                        (ScreenPresenterView) this.extra;
                    // The body built from ScreenLambda2 is remembered under a fixed key, so it
                    // keeps its identity across recompositions.
                    FullScreenProgressKt.FullScreenProgress(state.getShowProgress(),
                        null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1571302409, true,
                            new ScreenLambda2(presenterView, state), composer, 54), composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                bits = AppUtils2.interleaveBits(1);
                ActivateFullPotentialOverview.ScreenState state =
                    (ActivateFullPotentialOverview.ScreenState) this.state;
                // Case 1 reads extra as the Modifier applied to the overview.
                androidx.compose.ui.Modifier modifier =
                    (androidx.compose.ui.Modifier) this.extra;
                FullPotentialOverviewKt.FullPotentialOverview(
                    state, modifier, composer2, bits);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                bits = AppUtils2.interleaveBits(1);
                ManageReferenceRooms.ScreenState state =
                    (ManageReferenceRooms.ScreenState) this.state;
                // Case 2 expects a RoomPickerView as extra.
                RoomPickerView roomPicker =
                    (RoomPickerView) this.extra;
                ManageReferenceRoomsComposables.ManageReferenceRoomsLoading(
                    state, roomPicker, composer3, bits);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                if (composer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SmartSearch.ScreenState state =
                        (SmartSearch.ScreenState) this.state;
                    SmartSearchView searchView =
                        (SmartSearchView) this.extra;
                    SmartSearchScreenKt.LoadingContent(state, searchView, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TariffsEntry.ViewState state =
                        (TariffsEntry.ViewState) this.state;
                    TariffsEntry.Listener listener = (TariffsEntry.Listener) this.extra;
                    // trackScreen is invoked each time this group executes, before the progress
                    // wrapper, with the given event and screen names.
                    ComposeAnalyticsKt.trackScreen("hems_tariffs_entry", "TariffsEntryScreen",
                        composer5, 54);
                    // The theme is read from the colorSchemeLocal composition local, so this group
                    // follows the nearest provided theme; its background color at alpha 1.0
                    // becomes the progress wrapper's color.
                    Theme theme = (Theme) composer5.consume(AppThemeKt.colorSchemeLocal);
                    FullScreenProgressKt.FullScreenProgress(state.getShowProgress(), null, 0L,
                        ColorValue.withAlpha(1.0f, theme.backgroundColor()),
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1319074790, true,
                            new unnamed.TariffsEntryContent(
                                listener, state), composer5, 54), composer5,
                        196608, 14);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                bits = AppUtils2.interleaveBits(1);
                ThemeSelection.ScreenState state =
                    (ThemeSelection.ScreenState) this.state;
                ThemeSelection.ScreenCallbacks callbacks =
                    (ThemeSelection.ScreenCallbacks) this.extra;
                ThemeSelectionComposablesKt.ThemeSelectionContent(
                    state, callbacks, composer6, bits);
                return Unit.INSTANCE;
            }
            default: {
                // VentilationFrostProtectionModeChooserScreen body
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                if (composer7.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeAnalyticsKt.trackScreen(
                        "ventilation_frost_protection_mode",
                        "VentilationFrostProtectionModeChooserScreen", composer7, 54);
                    // Unlike the other cases, here state holds the Listener and extra holds the
                    // ViewState, so callers must pass them in that order.
                    VentilationFrostProtectionModeChooser.Listener listener =
                        (VentilationFrostProtectionModeChooser.Listener) this.state;
                    VentilationFrostProtectionModeChooser.ViewState viewState =
                        (VentilationFrostProtectionModeChooser.ViewState) this.extra;
                    // The top bar and content bodies are remembered under fixed keys and both
                    // receive the same listener, so actions from either part reach one handler.
                    ComposeJavaInterop.scaffold(null,
                        ComposableLambdaKt.rememberComposableLambda(-1240286325, true,
                            new FrostProtectionTopBar(listener), composer7, 54),
                        null, null, null, 0, 0L, 0L, null,
                        ComposableLambdaKt.rememberComposableLambda(1326801814, true,
                            new FrostProtectionContent(viewState, listener), composer7, 54),
                        composer7, 805306416, 509);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
