/*
 * Runs one of ten Compose content blocks or a grid measurement, chosen by kind, on the two stored
 * objects. Kinds other than 4 treat the receiver as the Composer and the parameter as the change
 * flags; kind 4 instead treats them as a density and layout constraints and returns computed
 * column sizes and positions, while every other kind returns Unit.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearchScreenKt;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs.SmartElectricityTariffsScreenKt;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails;
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.ManageAccountScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsScreenContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptions;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassSheetContent;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnits;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnitsContent;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenContentLambda32 implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * Chooses the branch in invoke; 0 to 9 have their own cases and any other value, negative
     * included, draws the ventilation bypass screen.
     */
    public final int kind;

    public ScreenContentLambda32(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The third argument is the kind; the second int is neither stored nor read.
     */
    public ScreenContentLambda32(Object first, int ignored, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 0 and stores the state first and the view second, the reverse of the parameter
     * order, because case 0 reads them in that layout.
     */
    public ScreenContentLambda32(SimpleActionView view, AccountEditEmail.ViewState state) {
        this.kind = 0;
        this.first = state;
        this.second = view;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        int width;
        int changed;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) receiver;
                changed = (Integer) parameter;
                // Skips only when the low two bits of changed equal 2 and the composer allows
                // skipping: for changed 2 the first argument is false, for changed 3 it is true
                // and the content is run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The progress overlay is shown when the state asks for it, and the screen
                    // content is passed as a remembered lambda built from the same view and state.
                    FullScreenProgressKt.FullScreenProgress(((AccountEditEmail.ViewState) first).getShowProgress(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-449319707, true, new ScreenContentLambda35((SimpleActionView) second, (AccountEditEmail.ViewState) first), composer, 54), composer, 196608, 30);
                    break;
                }
                // Skipping must still close the group so the composer stays aligned with the
                // previous composition.
                composer.skipToGroupEnd();
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) receiver;
                ((Integer) parameter).getClass();
                // The incoming flags are only null-checked; a fixed value run through
                // updateChangedFlags is passed here instead of them.
                ManageAccountScreenKt.ManageAccountContent((Dismissable) first, (androidx.compose.ui.Modifier) second, composer2, AppUtils2.updateChangedFlags(1));
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) receiver;
                ((Integer) parameter).getClass();
                // This helper takes the flags and composer first, then the modifier and the
                // callback.
                ClickableContentKt.ClickableContent(AppUtils2.updateChangedFlags(1), composer3, (androidx.compose.ui.Modifier) first, (Function0) second);
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) receiver;
                ((Integer) parameter).getClass();
                InstallationSettingsTabScreenKt.InstallationSettingsTabScreen((InstallationSettingsTab.ViewState) first, (InstallationSettingsTab.Actions) second, composer4, AppUtils2.updateChangedFlags(1));
                break;
            case 4:
                DensityConverter densityConverter = (DensityConverter) receiver;
                long constraints = ((LayoutConstraints) parameter).value;
                // An unbounded width, signalled by Integer.MAX_VALUE, cannot be split into
                // columns, so it is reported before any sizing.
                if (PackedConstraints.maxWidth(constraints) == Integer.MAX_VALUE) {
                    ThrowHelpersKt.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                width = PackedConstraints.maxWidth(constraints);
                // The splitter receives the full width and the arrangement's a() value rounded to
                // pixels, and its list result becomes the column sizes array.
                int[] sizes = kotlin.collections.CollectionsKt.toIntArray(((CountSplitter.EvenCountSplitter) first).split(width, densityConverter.roundToPx(((androidx.compose.foundation.layout.Arrangement.Horizontal) second).a())));
                // One position slot per column size; the arrangement receives both arrays with a
                // fixed left-to-right direction.
                int[] positions = new int[sizes.length];
                ((androidx.compose.foundation.layout.Arrangement.Horizontal) second).b(densityConverter, width, sizes, LayoutDirection.Ltr, positions);
                // Unlike every other kind, this returns the sizes and positions rather than Unit.
                return new ServiceCallCache(sizes, positions);
            case 5:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) receiver;
                changed = (Integer) parameter;
                if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The toolbar background is read from the theme's colour scheme, and the
                    // Function0 in second is passed through as a callback.
                    ToolbarComposables.ToolbarWithTitleAndContent(null, ((MonetizationFeatureDetails.ScreenState) first).getFeatureName(), 0L, ((ThemeColors3) composer5.consume(AppThemeKt.LocalColorScheme)).surfaceColor(), null, (Function0) second, null, composer5, 0, 85);
                    break;
                }
                composer5.skipToGroupEnd();
                break;
            case 6:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) receiver;
                changed = (Integer) parameter;
                if (composer6.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Records the screen for analytics before the scaffold is built, and only on
                    // compositions that are not skipped.
                    ComposeAnalyticsKt.trackScreen("power_limitation_control_units", "PowerLimitationScreen", composer6, 54);
                    // The scaffold gets two remembered lambdas: one builds the control-unit
                    // content from the listener, the other renders the state with the same
                    // listener.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1236547497, true, new PowerLimitationControlUnitsContent((PowerLimitationControlUnits.Listener) first), composer6, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1865089026, true, new ScreenContentLambda50(1, (PowerLimitationControlUnits.ViewState) second, (PowerLimitationControlUnits.Listener) first), composer6, 54), composer6, 805306416, 509);
                    break;
                }
                composer6.skipToGroupEnd();
                break;
            case 7:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) receiver;
                ((Integer) parameter).getClass();
                SmartElectricityTariffsScreenKt.TariffCardList((androidx.compose.ui.Modifier) first, (TariffCardListModel) second, composer7, AppUtils2.updateChangedFlags(1));
                break;
            case 8:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) receiver;
                changed = (Integer) parameter;
                if (composer8.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SmartSearch.ScreenState screenState = (SmartSearch.ScreenState) first;
                    SmartSearchView searchView = (SmartSearchView) second;
                    SmartSearchScreenKt.BottomBar(screenState, searchView, null, composer8, 0);
                    SmartSearchScreenKt.SummarySection(screenState, null, composer8, 0);
                    // Every category except All gets its own result section, in the order
                    // getEntries returns them; with entries All, A and B, two sections are drawn
                    // after the bottom bar and summary.
                    Iterable<SmartSearchResultCategory> categories = SmartSearchResultCategory.getEntries();
                    ArrayList filtered = new ArrayList();
                    for (Object category : categories) {
                        if (((SmartSearchResultCategory) category) != SmartSearchResultCategory.All) {
                            filtered.add(category);
                        }
                    }
                    for (SmartSearchResultCategory category : (ArrayList<SmartSearchResultCategory>) filtered) {
                        SmartSearchScreenKt.ResultSection(screenState, searchView, category, null, composer8, 0);
                    }
                    break;
                }
                composer8.skipToGroupEnd();
                break;
            case 9:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) receiver;
                ((Integer) parameter).getClass();
                // Passes 7 rather than 1 to updateChangedFlags; as in kind 2, the flags and
                // composer come first, then the modifier and the text.
                LabelTextKt.LabelText(AppUtils2.updateChangedFlags(7), composer9, (androidx.compose.ui.Modifier) first, (String) second);
                break;
            // Reached by kind 10 and above or any negative kind.
            default:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) receiver;
                changed = (Integer) parameter;
                if (composer10.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeAnalyticsKt.trackScreen("operating_mode_ventilation_bypass", "VentilationBypassOptionsScreen", composer10, 54);
                    // Both remembered lambdas get the same state and view, one for the screen
                    // content and one for the sheet content.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(965850898, true, new VentilationBypassOptionsScreenContent((VentilationBypassOptions.ViewState) first, (VentilationBypassOptions.View2) second), composer10, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(100964071, true, new VentilationBypassSheetContent((VentilationBypassOptions.ViewState) first, (VentilationBypassOptions.View2) second), composer10, 54), composer10, 805306416, 509);
                    break;
                }
                composer10.skipToGroupEnd();
                break;
        }
        // Every composer branch ends here, so its caller receives Unit.
        return Unit.INSTANCE;
    }
}
