/*
 * Single Function2 class that stands in for ten different composable callbacks, picked by the
 * $r8$classId tag set in the constructor. Each constructor stores one int and up to three objects
 * in f$0 to f$3. invoke casts its first argument to a Composer and the stored objects to the types
 * the selected case expects, then calls one screen or component function and returns Unit. The
 * second invoke argument is not read. A tag that does not match the stored types fails with
 * ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDayFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooserFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooserFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePicker;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod.TariffsEditBillingPeriod;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod.TariffsEditBillingPeriodFragment;
import com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint.FirmwareAccessPoint;
import com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint.FirmwareAccessPointScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LambdaDispatcher16 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 8 match explicit cases, and any other value falls to the
     * default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * In most cases this int is OR-ed with 1 and then passed through interleaveBits. Case 2 passes
     * it unchanged as a trailing argument, and cases 4 and 6 pass it as an ordinary parameter.
     */
    public final /* synthetic */ int f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;

    /**
     * Fixes tag 4, for TextPair: the first int goes to f$0 and the modifier and two strings to f$1
     * to f$3.
     */
    public /* synthetic */ LambdaDispatcher16(Modifier modifier, int i, String str, String str2, int i2) {
        this.$r8$classId = 4;
        this.f$1 = modifier;
        this.f$0 = i;
        this.f$2 = str;
        this.f$3 = str2;
    }

    /**
     * Fixes tag 2, for RoundedButton; f$0 takes the last int, i2, not i.
     */
    public /* synthetic */ LambdaDispatcher16(Modifier modifier, ButtonStyle buttonStyle, Function1 function1, int i, int i2) {
        this.$r8$classId = 2;
        this.f$1 = modifier;
        this.f$2 = buttonStyle;
        this.f$3 = function1;
        this.f$0 = i2;
    }

    /**
     * General form: the last argument is the tag, so it serves the cases whose stored values are
     * three objects plus one int.
     */
    public /* synthetic */ LambdaDispatcher16(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = i;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$3 = obj3;
    }

    /**
     * Fixes tag 6, for ActionRow, with the int first and the click callback in f$3.
     */
    public /* synthetic */ LambdaDispatcher16(int i, String str, String str2, Function0 function0, int i2) {
        this.$r8$classId = 6;
        this.f$0 = i;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        int i2 = this.f$0;
        Object obj3 = this.f$3;
        Object obj4 = this.f$2;
        Object obj5 = this.f$1;
        switch (i) {
            case 0:
                Composer aVar = (Composer) obj;
                // f$1 is the fragment itself; it draws its day screen from the view state in f$2
                // and the handler in f$3.
                AirConditioningTimeProgramDayFragment.Companion companion = AirConditioningTimeProgramDayFragment.Companion;
                ((AirConditioningTimeProgramDayFragment) obj5).ScreenContent((AirConditioningTimeProgramDay.ViewState) obj4, (AirConditioningDayScreen) obj3, aVar, AppUtils2.interleaveBits(i2 | 1));
                return unit;
            case 1:
                Composer aVar2 = (Composer) obj;
                PopupComposables2.showPopup((ValueHolder9) obj5, (AlignmentStrategy) obj4, (ComposableLambdaImpl) obj3, aVar2, AppUtils2.interleaveBits(i2 | 1));
                return unit;
            case 2:
                Composer aVar3 = (Composer) obj;
                // Unlike the other cases, the int goes unmodified as a trailing argument beside
                // interleaveBits(1).
                PrimaryButtonComponents.RoundedButton((Modifier) obj5, (ButtonStyle) obj4, (Function1) obj3, aVar3, AppUtils2.interleaveBits(1), i2);
                return unit;
            case 3:
                Composer aVar4 = (Composer) obj;
                ControlModePickerScreens.ControlModePickerScreen((ControlModePicker.ScreenState) obj5, (RoomControlModeView) obj4, (Modifier) obj3, aVar4, AppUtils2.interleaveBits(i2 | 1));
                return unit;
            case 4:
                Composer aVar5 = (Composer) obj;
                // The int in f$0 is a direct parameter of TextPair, and the final argument is the
                // fixed interleaveBits(1).
                TextPairComposables.TextPair((Modifier) obj5, i2, (String) obj4, (String) obj3, aVar5, AppUtils2.interleaveBits(1));
                return unit;
            case 5:
                Composer aVar6 = (Composer) obj;
                FirmwareAccessPointScreen.ScreenFactory screenFactory = FirmwareAccessPointScreen.factory;
                ((FirmwareAccessPointScreen) obj5).renderScreen((FirmwareAccessPoint.ScreenState) obj4, (FirmwareAccessPoint.Actions) obj3, aVar6, AppUtils2.interleaveBits(i2 | 1));
                return unit;
            case 6:
                Composer aVar7 = (Composer) obj;
                // The fixed 49 replaces the i2|1 pattern here, and i2 is passed as an ordinary
                // first argument.
                ActionRowComposables.ActionRow(i2, (String) obj5, (String) obj4, (Function0) obj3, aVar7, AppUtils2.interleaveBits(49));
                return unit;
            case 7:
                Composer aVar8 = (Composer) obj;
                ((TariffsEditBillingPeriodFragment) obj5).renderScreen((TariffsEditBillingPeriod.ViewState) obj4, (TariffsEditBillingPeriod.Callbacks) obj3, aVar8, AppUtils2.interleaveBits(i2 | 1));
                return unit;
            case 8:
                Composer aVar9 = (Composer) obj;
                VentilationBypassDynamicRegulationChooserFragment.Companion companion2 = VentilationBypassDynamicRegulationChooserFragment.Companion;
                ((VentilationBypassDynamicRegulationChooserFragment) obj5).ChooserContent((VentilationBypassDynamicRegulationChooser.ViewState) obj4, (VentilationBypassDynamicRegulationChooser.ChooserCallbacks) obj3, aVar9, AppUtils2.interleaveBits(i2 | 1));
                return unit;
            // Any tag outside 0 to 8 renders the ventilation bypass temperature chooser.
            default:
                Composer aVar10 = (Composer) obj;
                VentilationBypassTemperatureChooserFragment.Companion companion3 = VentilationBypassTemperatureChooserFragment.Companion;
                ((VentilationBypassTemperatureChooserFragment) obj5).ScreenContent((VentilationBypassTemperatureChooser.ViewState) obj4, (VentilationBypassTemperatureChooser.TemperatureChooserListener) obj3, aVar10, AppUtils2.interleaveBits(i2 | 1));
                return unit;
        }
    }
}
