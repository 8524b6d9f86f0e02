/*
 * Packs twelve small two-argument callbacks into one Function2 class: the switch id fixed at
 * construction picks the body that invoke runs (ids 0 to 10, plus a default for any other id), and
 * the two captured arguments are cast to that branch's types and handed to a composable function,
 * a measure policy or a presenter. Most branches treat invoke's parameters as a Compose Composer
 * and a changed-flags Integer, as a composable lambda does. Case 7 treats them as a subcompose
 * measurable and layout constraints, and case 9 as a time frame and its constraints. Each switch
 * id must be paired with arguments of the types its branch casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;

import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenKt;
import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDeleteScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.GeneralInformationContent;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePicker;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableScreenLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 10 runs the default temperature chooser
     * branch.
     */
    public final /* synthetic */ int switchId;
    /**
     * First captured value, cast per branch to a state, callbacks, text, cache, modifier or
     * presenter.
     */
    public final /* synthetic */ Object argument1;
    /**
     * Second captured value, cast per branch together with argument1.
     */
    public final /* synthetic */ Object argument2;

    /**
     * Takes the captured values first and the branch id as the third argument; the second int is
     * not stored.
     */
    public ComposableScreenLambda2(Object obj, int i, int i2, Object obj2) {
        this.switchId = i2;
        this.argument1 = obj;
        this.argument2 = obj2;
    }

    /**
     * Alternative constructor with the branch id first, followed by both captured values in order.
     */
    public ComposableScreenLambda2(int i, Object obj, Object obj2) {
        this.switchId = i;
        this.argument1 = obj;
        this.argument2 = obj2;
    }

    /**
     * Runs the branch chosen by switchId; every branch returns Unit except case 7, which returns
     * the measure policy's result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.argument1;
        Object obj4 = this.argument2;
        switch (this.switchId) {
            case 0:
                // The changed-flags parameter is only cast to Integer and null-checked here, so a
                // null or non-Integer fails at once; BulletLine receives the fixed mask from
                // updateChangedFlags(49) rather than the incoming flags.
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                AccountManageDeleteScreenKt.BulletLine((String) obj3, (String) obj4, aVar, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ControlModePickerScreens.PickerContent((ControlModePicker.ScreenState) obj3, (RoomControlModeView) obj4, aVar2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                DefaultTextContextMenuDropdownProvider_androidKt.a((ClosableResource) obj3, (TextContextMenuData) obj4, aVar3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer aVar4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                EditPhoneNumberScreenKt.EditPhoneNumberContent((EditPhoneNumber.ScreenState) obj3, (EditPhoneNumber.EditPhoneNumberActions) obj4, aVar4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer aVar5 = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                GeneralInformation.Callbacks callbacks = (GeneralInformation.Callbacks) obj3;
                GeneralInformation.ViewState viewState = (GeneralInformation.ViewState) obj4;
                // The low two bits of changed equal 2 when no input changed. For example, changed
                // = 2 gives (2 & 3) != 2, which is false, so the composer may skip, and the else
                // branch calls skipToGroupEnd.
                if (aVar5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds a scaffold from two remembered composable lambdas, one built from the
                    // callbacks and one from the view state, with the background color read from
                    // the theme's color scheme composition local; the trailing integers are
                    // Compose's changed and default bit masks for the scaffold's parameters.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1293523726, true, new GeneralInformationContent(callbacks), aVar5, 54), null, null, null, 0, ((ThemeColors3) aVar5.consume(AppThemeKt.colorSchemeLocal)).backgroundColor(), 0L, null, ComposableLambdaKt.rememberComposableLambda(-110965031, true, new ComposeContentLambda10(viewState, 3), aVar5, 54), aVar5, 805306416, 445);
                } else {
                    aVar5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer aVar6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                HelpCenterScreenKt.LoadingOverlay((HelpCenter.ScreenState) obj3, (HelpCenter.Listener) obj4, aVar6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer aVar7 = (androidx.compose.runtime.Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                String str = (String) obj3;
                SearchClearCallback onClear = (SearchClearCallback) obj4;
                if (aVar7.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // The clear button appears only while the query text is non-empty. Each
                    // outcome opens its own replace group with a distinct key, so Compose can tell
                    // the two shapes apart when the text switches between empty and non-empty.
                    if (str.length() > 0) {
                        aVar7.startReplaceGroup(-1581060060);
                        HelpCenterSearchBarKt.ClearSearchButton(onClear, aVar7, 0);
                        aVar7.endReplaceGroup();
                    } else {
                        aVar7.startReplaceGroup(-1580947623);
                        aVar7.endReplaceGroup();
                    }
                } else {
                    aVar7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Not a composable body: wraps the item cache and the measurable in a
                // LazyItemMeasurer, then delegates to the policy with the raw constraints value
                // and returns its result.
                return ((LazyMeasurePolicy) obj4).measure(new LazyItemMeasurer((LazyItemComposableCache) obj3, (SubcomposeMeasurable) obj), ((LayoutConstraints) obj2).value);
            case 8:
                androidx.compose.runtime.Composer aVar8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                MonetizationFeatureDetailsScreenKt.FeatureDetailsContent((androidx.compose.ui.Modifier) obj3, (MonetizationFeatureConfigurationState) obj4, aVar8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                RangeTimeFrame rangeTimeFrame = (RangeTimeFrame) obj;
                TimeConstraints constraints = (TimeConstraints) obj2;
                SavingsOverviewHistoryPresenter savingsOverviewHistoryPresenter = (SavingsOverviewHistoryPresenter) obj3;
                Date date = (Date) obj4;
                TimeFrameStore timeFrameStore = savingsOverviewHistoryPresenter.constraintsStore;
                // Stores a copy of the given range with date as the second copy argument. The mask
                // 5 sets bits 0 and 2, so the first and third copy arguments keep their current
                // values.
                timeFrameStore.update(RangeTimeFrame.copy$default(rangeTimeFrame, null, date, 5));
                // The reset comes after the store update, so it runs once the new range is stored.
                savingsOverviewHistoryPresenter.resetState();
                return Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer aVar9 = (androidx.compose.runtime.Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                VentilationBypassDynamicRegulationChooser.ViewState state = (VentilationBypassDynamicRegulationChooser.ViewState) obj3;
                VentilationBypassDynamicRegulationChooser.ChooserCallbacks callbacks2 = (VentilationBypassDynamicRegulationChooser.ChooserCallbacks) obj4;
                if (aVar9.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Reports the screen view to analytics, then wraps the chooser content in a
                    // full-screen progress overlay driven by the state's loading flag.
                    ComposeAnalyticsKt.trackScreen("ventilation_bypass_configuration_dynamic_regulation_picker", "VentilationBypassDynamicRegulationChooserScreen", aVar9, 54);
                    FullScreenProgressKt.FullScreenProgress(state.isLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1629797161, true, new ScreenContentLambda48(7, callbacks2, state), aVar9, 54), aVar9, 196608, 30);
                } else {
                    aVar9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer aVar10 = (androidx.compose.runtime.Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                VentilationBypassTemperatureChooser.ViewState state2 = (VentilationBypassTemperatureChooser.ViewState) obj3;
                VentilationBypassTemperatureChooser.TemperatureChooserListener listener = (VentilationBypassTemperatureChooser.TemperatureChooserListener) obj4;
                if (aVar10.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    String str2 = state2.analyticsScreenName;
                    // With no analytics screen name, tracking is skipped. Both outcomes open a
                    // keyed replace group, so the group structure stays stable when the name
                    // appears or disappears.
                    if (str2 == null) {
                        aVar10.startReplaceGroup(-512300729);
                        aVar10.endReplaceGroup();
                    } else {
                        aVar10.startReplaceGroup(-512300728);
                        ComposeAnalyticsKt.trackScreen(str2, "VentilationBypassTemperatureChooserScreen", aVar10, 48);
                        aVar10.endReplaceGroup();
                    }
                    // The content is drawn whether or not a screen was tracked;
                    // ScreenContentLambda48 with id 8 receives the state and the listener.
                    FullScreenProgressKt.FullScreenProgress(state2.isLoading, null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1026366612, true, new ScreenContentLambda48(8, state2, listener), aVar10, 54), aVar10, 196608, 30);
                } else {
                    aVar10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
