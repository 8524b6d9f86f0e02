/*
 * A single Function2 that runs one of seven composable calls, selected by id, taking a Composer
 * and an Integer as its two arguments. Six branches pass a stored state and listener pair to a
 * screen function together with the stored flags. Branch 3 instead asks a lazy grid item provider
 * to render a stored item. Every branch returns Unit. The stored objects are held as Object and
 * cast per branch, so the id given to the constructor must match the types of the first and second
 * objects.
 */
package unnamed;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisActions;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisScreenKt;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarning;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarningScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.VCSSmartCharging;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.VCSSmartChargingScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptions;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda34 implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    /**
     * In the state/listener branches these are forwarded as changed flags with the lowest bit set.
     * In branch 3 the same field is passed as renderItem's first argument.
     */
    public final int flags;

    /**
     * The caller's id picks the branch, and state and listener must fit that branch's casts; for
     * example, id 1 needs a FuelLevelWarning.ViewState and a FuelLevelWarning.Listener.
     */
    public ScreenContentLambda34(ViewState state, ScreenListener listener, int flags, int id) {
        this.id = id;
        this.first = state;
        this.second = listener;
        this.flags = flags;
    }

    /**
     * Fixes id at 3 and stores item in second; the last int parameter is not stored.
     */
    public ScreenContentLambda34(LazyGridItemProviderImpl provider, int flags, Object item, int unused) {
        this.id = 3;
        this.first = provider;
        this.flags = flags;
        this.second = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    // The Integer argument is only cast and unboxed and its value is never used,
                    // so a non-Integer fails with ClassCastException and a null with
                    // NullPointerException.
                    ScreenState dhwHysteresis$ScreenState = (ScreenState) first;
                    DhwHysteresisActions dhwHysteresisActions = (DhwHysteresisActions) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // flags | 1 sets the lowest bit before updateChangedFlags, so a stored 6 is
                    // passed as 7 and a stored 7 stays 7.
                    DhwHysteresisScreenKt.DhwHysteresisScreen(dhwHysteresis$ScreenState, dhwHysteresisActions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The same cast, unbox and forward pattern as branch 0, here with the
                    // fuel-level warning state and listener.
                    FuelLevelWarning.ViewState viewState = (FuelLevelWarning.ViewState) first;
                    FuelLevelWarning.Listener listener = (FuelLevelWarning.Listener) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    FuelLevelWarningScreenKt.Screen(viewState, listener, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The heating-curve item takes a ScreenCallbacks12 as its second object, not a
                    // listener type.
                    HeatingCurveScreen.ViewState heatingCurveScreen$ViewState = (HeatingCurveScreen.ViewState) first;
                    ScreenCallbacks12 screenCallbacks12 = (ScreenCallbacks12) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    HeatingCurveContentKt.SmartHeatingCurveItem(heatingCurveScreen$ViewState, screenCallbacks12, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Unlike the other branches, the Integer is only null-checked with getClass
                    // and never unboxed.
                    LazyGridItemProviderImpl lazyGridItemProviderImpl = (LazyGridItemProviderImpl) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // The stored flags are not forwarded as changed flags here: updateChangedFlags
                    // always receives 1, while flags and the stored item go in as renderItem's
                    // first two arguments.
                    lazyGridItemProviderImpl.renderItem(flags, second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TariffWorkingPriceSelection.ViewState viewState = (TariffWorkingPriceSelection.ViewState) first;
                    TariffWorkingPriceSelection.Callbacks callbacks = (TariffWorkingPriceSelection.Callbacks) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    TariffWorkingPriceSelectionScreenKt.TariffWorkingPriceSelectionScreen(viewState, callbacks, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Smart-charging state and ViewCallbacks9 are forwarded with the stored flags,
                    // the low bit set.
                    VCSSmartCharging.ViewState vCSSmartCharging$ViewState = (VCSSmartCharging.ViewState) first;
                    ViewCallbacks9 viewCallbacks9 = (ViewCallbacks9) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    VCSSmartChargingScreenKt.SmartChargingScreen(vCSSmartCharging$ViewState, viewCallbacks9, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every id outside 0 to 5 falls here, so any such id is treated as the
                    // ventilation bypass screen and fails on these casts if the stored objects are
                    // of other types.
                    VentilationBypassOptions.ViewState viewState = (VentilationBypassOptions.ViewState) first;
                    VentilationBypassOptions.View2 view2 = (VentilationBypassOptions.View2) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    VentilationBypassOptionsScreenKt.ThemedContent(viewState, view2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
