/*
 * Two-argument function that recomposes one screen: it takes a Composer as the first argument and
 * forwards it, with three stored objects and a flags value, to the rendering call chosen by kind.
 * Most kinds pass a fragment or host, a view state and a callbacks object. Kind 2 instead passes
 * two Function0 values and a Modifier to the overflow menu button.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResult;
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultFragment;
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettings;
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettingsScreenKt;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticFragment;
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsage;
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsageFragment;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearchFragment;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptions;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatus;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnits;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnitsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda in which kind picks the screen to render. Kinds 0 to 9 are matched
 * explicitly, and every branch returns Unit.INSTANCE.
 */
public final class ScreenContentLambda19 implements Function2 {
    /**
     * Which type of lambda does this leafs to
     */
    public final int kind;

    /**
     * Usually the fragment or host that renders; two Function0 values for kind 2.
     */
    public final Object A;
    public final Object B;
    /**
     * Callbacks or listener for the screen; a Modifier for kind 2.
     */
    public final Object C;
    /**
     * Flags value; every branch passes it with bit 0 set to AppUtils2.updateChangedFlags.
     */
    public final int D;

    /**
     * No checks are made here; wrong types for the given kind surface only as ClassCastException
     * when invoke casts them.
     */
    public ScreenContentLambda19(Object a, Object b, Object c, int d, int kind) {
        this.kind = kind;
        this.A = a;
        this.B = b;
        this.C = c;
        this.D = d;
    }

    /**
     * o must be the Composer. For kinds 1 and 4 to 9 and the default, o2 must be an Integer: it is
     * unboxed and discarded, so a null or non-Integer o2 throws there. Kinds 0, 2 and 3 never
     * touch o2.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        int lambdaType = this.kind;

        // The same i | 1 value is computed in every branch; with D = 6 it passes 7, and with D = 7
        // it passes 7 as well.
        int i = this.D;
        Object callbacks = this.C;
        Object state = this.B;
        Object fragment = this.A;

        switch (lambdaType) {
            // Account email edit screen: A is the fragment, B its ViewState, C a
            // HeatReflectionView.
            case 0:
                ((AccountEditEmailFragment) fragment).renderContent(
                        (AccountEditEmail.ViewState) state,
                        (HeatReflectionView) callbacks,
                        (androidx.compose.runtime.Composer) o,
                        AppUtils2.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Unlike most branches, the screen is drawn by a static function that receives the
            // host A as its first argument.
            case 1:
                ((Integer) o2).intValue();
                AirConditioningDetailsSettingsScreenKt.AirConditioningDetailsSettingsScreen((AirConditioningSettingsHost) fragment,
                        (AirConditioningDetailsSettings.ViewState) state,
                        (SilentOutdoorUnitModeView) callbacks,
                        (androidx.compose.runtime.Composer) o, AppUtils2.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                // No fragment is involved here; A and B are passed on as the two Function0
                // arguments.
                OverflowMenuKt.overflowMenuButton(
                        (Function0) fragment,
                        (Function0) state,
                        (androidx.compose.ui.Modifier) callbacks,
                        (androidx.compose.runtime.Composer) o,
                        AppUtils2.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                // This call takes its arguments in a different order: flags first, then callbacks
                // and Composer, with the state last.
                GeofencingStatusScreen geofencingStatusScreen = (GeofencingStatusScreen) fragment;
                geofencingStatusScreen.renderScreen(AppUtils2.updateChangedFlags(i | 1), (ScreenCallbacks8) callbacks,
                        (androidx.compose.runtime.Composer) o, (GeofencingStatus.ScreenState) state);
                return Unit.INSTANCE;
            case 4:
                ((Integer) o2).intValue();
                HeatPumpDiagnosticFragment.Companion companion = HeatPumpDiagnosticFragment.Companion;

                ((HeatPumpDiagnosticFragment) fragment).screenContent(
                        (HeatPumpDiagnostic.ViewState) state,
                        (HeatPumpDiagnostic.Actions) callbacks,
                        (androidx.compose.runtime.Composer) o, AppUtils2.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // C is cast to the Listener before o2 is unboxed, so a wrong listener type fails
            // before a wrong o2 does.
            case 5:
                PowerLimitationControlUnits.Listener listener = (PowerLimitationControlUnits.Listener) callbacks;
                PowerLimitationControlUnitsFragment powerLimitationControlUnitsFragment = (PowerLimitationControlUnitsFragment) fragment;
                ((Integer) o2).intValue();
                powerLimitationControlUnitsFragment.Content((PowerLimitationControlUnits.ViewState) state, listener, (androidx.compose.runtime.Composer) o, AppUtils2.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // SCU commissioning result: B is the ScreenState and C the Listener.
            case 6:
                ((Integer) o2).intValue();

                ((ScuCommissioningResultFragment) fragment).renderContent(
                        (ScuCommissioningResult.ScreenState) state,
                        (ScuCommissioningResult.Listener) callbacks,
                        (androidx.compose.runtime.Composer) o,
                        AppUtils2.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Smart search screen: B is the ScreenState and C a SmartSearchView.
            case 7:
                ((Integer) o2).intValue();
                SmartSearchFragment.Companion searchCompanion = SmartSearchFragment.Companion;
                ((SmartSearchFragment) fragment).Content((SmartSearch.ScreenState) state, (SmartSearchView) callbacks,
                        (androidx.compose.runtime.Composer) o,
                        AppUtils2.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Tariff contract data screen, rendered through the fragment's Content.
            case 8:
                ((Integer) o2).intValue();
                ((TariffsContractDataFragment) fragment).Content(
                        (TariffsContractData.ViewState) state,
                        (TariffsContractData.Listener) callbacks,
                        (androidx.compose.runtime.Composer) o,
                        AppUtils2.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Ventilation bypass options: C must be the View2 interface.
            case 9:
                ((Integer) o2).intValue();
                VentilationBypassOptionsFragment.FragmentFactory factory = VentilationBypassOptionsFragment.factory;
                ((VentilationBypassOptionsFragment) fragment).renderContent(
                        (VentilationBypassOptions.ViewState) state,
                        (VentilationBypassOptions.View2) callbacks,
                        (androidx.compose.runtime.Composer) o, AppUtils2.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 9, negative values included, is treated as the water usage
            // screen.
            default:
                ((Integer) o2).intValue();
                WaterUsageFragment.Companion waterCompanion = WaterUsageFragment.companion;
                ((WaterUsageFragment) fragment).renderScreen(
                        (WaterUsage.ViewState) state,
                        (WaterUsage.WaterUsageCallbacks) callbacks,
                        (androidx.compose.runtime.Composer) o,
                        AppUtils2.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
