/*
 * Single Function2 class used as the recompose callback for several composable screens: caseIndex
 * selects which composable to call again, and receiver, state and extra hold that call's
 * arguments, cast per case. Each case takes a Composer and an Integer, uses the Integer only for a
 * cast or unboxing, and calls its composable again with the captured arguments and flags from
 * AppUtils2.updateChangedFlags. Indexes 0 to 6 each select a fixed screen, and any other index
 * falls to the tariffs help link.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.brand.DeviceBrand;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.brand.BrandPickerScreenKt;
import com.zenbetor.vicare.screen.picker.DurationPicker;
import com.zenbetor.vicare.screen.picker.DurationPickerScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritization;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeature;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeatureScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda9 implements Function2 {
    /**
     * 0 account delete, 1 supply channel activation, 2 brand picker, 3 duration picker, 4 heating
     * curve, 5 lazy layout item, 6 PV power prioritization, any other value the tariffs help link.
     */
    public final int caseIndex;
    public final Object receiver;
    public final Object state;
    /**
     * Flags captured from the original call; every case except 5 passes changed | 1 through
     * updateChangedFlags, and case 5 passes changed as a plain argument.
     */
    public final int changed;
    public final Object extra;

    /**
     * Argument order is (receiver, state, extra, changed, caseIndex); the parameter names do not
     * match these roles, so callers must go by position.
     */
    public ScreenContentLambda9(Object call, Object popUpTo, Object workSpecId, int fallback, int tag) {
        this.caseIndex = tag;
        this.receiver = call;
        this.state = popUpTo;
        this.extra = workSpecId;
        this.changed = fallback;
    }

    /**
     * Always selects case 5 and ignores tag; i is stored as changed and reaches LazyItem as an
     * ordinary argument, not as flags.
     */
    public ScreenContentLambda9(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider space, Object modifier, int i, Object d, int tag) {
        this.caseIndex = 5;
        this.receiver = space;
        this.state = modifier;
        this.changed = i;
        this.extra = d;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        int changed = this.changed;
        Object extra = this.extra;
        Object state = this.state;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 0: {
                // receiver is the screen spec, and its renderContent gets the captured state and
                // connection session.
                com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDeleteScreenSpec accountManageDeleteScreenSpec = (com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDeleteScreenSpec) receiver;
                AccountManageDelete.ScreenState accountManageDelete$ScreenState = (AccountManageDelete.ScreenState) state;
                ConnectionSession connectionSession = (ConnectionSession) extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDeleteScreenSpec.DeleteScreenHolder deleteScreenHolder = com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDeleteScreenSpec.factory;
                accountManageDeleteScreenSpec.renderContent(accountManageDelete$ScreenState, connectionSession, composer, AppUtils2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // receiver, state and extra are the view state, listener and screen configuration,
                // in the parameter order of ActivateSupplyChannelFeatureScreen.
                ActivateSupplyChannelFeature.ViewState viewState = (ActivateSupplyChannelFeature.ViewState) receiver;
                ActivateSupplyChannelFeature.ActivateSupplyChannelListener activationListener = (ActivateSupplyChannelFeature.ActivateSupplyChannelListener) state;
                ActivateSupplyChannelFeature.ScreenConfiguration screenConfiguration = (ActivateSupplyChannelFeature.ScreenConfiguration) extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ActivateSupplyChannelFeatureScreenKt.ActivateSupplyChannelFeatureScreen(viewState, activationListener, screenConfiguration, composer, AppUtils2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Brand list, selected brand and selection callback pass through in capture order.
                List list = (List) receiver;
                DeviceBrand deviceBrand = (DeviceBrand) state;
                BrandSelectionCallback brandSelectionCallback = (BrandSelectionCallback) extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BrandPickerScreenKt.BrandPickerScreen(list, deviceBrand, brandSelectionCallback, composer, AppUtils2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Padding, view state and listener for the duration picker content, in capture
                // order.
                ScreenPadding screenPadding = (ScreenPadding) receiver;
                DurationPicker.ViewState viewState = (DurationPicker.ViewState) state;
                DurationPickerListener listener = (DurationPickerListener) extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DurationPickerScreenKt.DurationPickerContent(screenPadding, viewState, listener, composer, AppUtils2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // receiver is the screen object itself, and renderScreen runs on it with the
                // captured view state and callbacks.
                com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen heatingCurveScreen = (com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen) receiver;
                HeatingCurveScreen.ViewState viewState = (HeatingCurveScreen.ViewState) state;
                ScreenCallbacks12 screenCallbacks = (ScreenCallbacks12) extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen.Defaults defaults = com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen.DEFAULTS;
                heatingCurveScreen.renderScreen(viewState, screenCallbacks, composer, AppUtils2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider space = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) receiver;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other cases, the flags come from updateChangedFlags(1) without the
                // captured value; LazyItem reads state, changed and extra straight from the
                // fields.
                int appUtils = AppUtils2.updateChangedFlags(1);
                AppUtils.LazyItem(space, this.state, this.changed, this.extra, composer, appUtils);
                return Unit.INSTANCE;
            }
            case 6: {
                // As in case 4, receiver is the screen instance, and renderScreen runs on it.
                com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationScreen pvPowerPrioritizationScreen = (com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationScreen) receiver;
                PvPowerPrioritization.ViewState viewState = (PvPowerPrioritization.ViewState) state;
                PvPowerPrioritization.Listener listener = (PvPowerPrioritization.Listener) extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                pvPowerPrioritizationScreen.renderScreen(viewState, listener, composer, AppUtils2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Any caseIndex above 6 ends here and renders the tariffs help link from a modifier, a
            // string and a listener.
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                String str = (String) state;
                TariffsEntry.Listener listener = (TariffsEntry.Listener) extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TariffsEntryScreenKt.HelpBottomSheetLink(modifier, str, listener, composer, AppUtils2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

}
