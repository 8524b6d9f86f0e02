/*
 * Single adapter class that fulfils several callback interfaces by casting delegate to whatever
 * function or object the called method expects. Only apply consults type, which chooses among
 * mapping functions. create, combine, keyOf, accept, transform and test each cast delegate to one
 * fixed type regardless of type. A mismatched delegate therefore surfaces as a ClassCastException
 * at call time, not at construction.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.zenbetor.vicare.screen.analysis.thermal.ThermalAnalysisPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.view.SteppingTimePicker;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class ValueFunctionAdapter implements Function, DoubleTransform, Predicate, BasicTechnicalValue.FallbackSource, KeyMapper, BundleStringConsumer, CombineFunction, Placeholders.Marker {
    public final int type;
    public final Object delegate;

    /**
     * The runtime class of delegate must match whichever interface method callers will invoke, and
     * nothing checks this here.
     */
    public ValueFunctionAdapter(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public BasicTechnicalValue create() {
        // delegate is read as the level's String, so this works only for instances created with a
        // String delegate.
        String str = (String) this.delegate;
        return new RoomTemperatureLevel(str);
    }

    @Override
    public Object apply(Object obj) {
        int type = this.type;
        Object target = this.delegate;
        // Types 5 to 7, 15 to 17, anything above 18 and any negative value fall to default, which
        // treats the delegate like type 12 and returns a String.
        switch (type) {
            case 0:
                MappingFunction12 dateMapper = (MappingFunction12) target;
                // Each case casts the result to its expected type, so a function returning
                // something else fails here rather than downstream.
                return (Date) dateMapper.invoke(obj);
            case 1:
                DispatchingFunction pairMapper = (DispatchingFunction) target;
                return (Pair) pairMapper.invoke(obj);
            case 2:
                SmartNoteFilter smartNoteFilter = (SmartNoteFilter) target;
                return (SingleSource) smartNoteFilter.invoke(obj);
            case 3:
                ScreenStateFunction screenStateFunction = (ScreenStateFunction) target;
                return (ContractorInvitationResult) screenStateFunction.invoke(obj);
            case 4:
                MultiActionFunction multiActionFunction = (MultiActionFunction) target;
                return (String) multiActionFunction.invoke(obj);
            case 8:
                MappingFunction12 mappingFunction12 = (MappingFunction12) target;
                return (SingleSource) mappingFunction12.invoke(obj);
            case 9:
                DispatchingFunction dispatchingFunction = (DispatchingFunction) target;
                return (SingleSource) dispatchingFunction.invoke(obj);
            case 10:
                MappingFunction12 mappingFunction122 = (MappingFunction12) target;
                return (SavingsOverviewTotalData) mappingFunction122.invoke(obj);
            case 11:
                SemanticsOrNoteFunction semanticsOrNoteFunction = (SemanticsOrNoteFunction) target;
                return (SingleSource) semanticsOrNoteFunction.invoke(obj);
            case 12:
                MappingFunction7 mappingFunction7 = (MappingFunction7) target;
                return (String) mappingFunction7.invoke(obj);
            case 13:
                DispatchingFunction15 dispatchingFunction2 = (DispatchingFunction15) target;
                return (ContractorInvitationResult) dispatchingFunction2.invoke(obj);
            case 14:
                MultiActionFunction multiActionFunction2 = (MultiActionFunction) target;
                return (List) multiActionFunction2.invoke(obj);
            case 18:
                ListMapper listMapper = (ListMapper) target;
                return (List) listMapper.invoke(obj);
            default:
                MappingFunction7 mappingFunction72 = (MappingFunction7) target;
                return (String) mappingFunction72.invoke(obj);
        }
    }

    @Override
    public Object combine(Object first, Object second, Object third, Object fourth, Object fifth) {
        Function5 function = (Function5) this.delegate;
        // The five inputs are passed in order, and the result must be a
        // ThermalAnalysisPresenter.ScreenModel2.
        return (ThermalAnalysisPresenter.ScreenModel2) function.invoke(first, second, third, fourth, fifth);
    }

    @Override
    public String keyOf(Object obj) {
        View picker = (ValuePicker) this.delegate;
        Object[] formatArgs = new Object[1];
        // The key is a localized plural for the minute count: 5 selects the common_minute plural
        // for 5, with 5 as the format argument.
        Integer minutes = (Integer) obj;
        formatArgs[0] = minutes;
        int count = minutes;
        int step = SteppingTimePicker.STEP;
        Resources resources = picker.getResources();
        // Resources come from the ValuePicker view, so the locale of its context decides the
        // wording.
        return ScheduleHelper.getQuantityStringSafe(resources, com.zenbetor.vicare.R.plurals.common_minute, count, formatArgs);
    }

    @Override
    public void accept(Bundle bundle, String requestKey) {
        TariffsContractData.DateReceiver receiver = (TariffsContractData.DateReceiver) this.delegate;
        // requestKey is ignored and the date is always read under the fixed result key. A missing
        // or non-Date value skips the callback.
        Serializable serializable = bundle.getSerializable("AdvancedReportsDateBottomSheetResultKey");
        Date date = serializable instanceof Date ? (Date) serializable : null;
        if (date != null) {
            receiver.onDateSelected(date);
        }
    }

    @Override
    public double transform(double x) {
        ColorTransferParams params = (ColorTransferParams) this.delegate;
        double b = params.b;
        double c = params.c;
        double d = params.d;
        double e = params.e;
        double f = params.f;
        double g = params.g;
        double a = params.a;
        // inverse of the piecewise transfer curve: power segment above the threshold, linear segment below
        if (x >= e * d) {
            return (Math.pow(x - f, 1.0d / a) - c) / b;
        }
        return (x - g) / d;
    }

    @Override
    public boolean test(Object obj) {
        SwitchFunction1 predicate = (SwitchFunction1) this.delegate;
        // The delegate's result is unboxed as a Boolean to decide whether the item passes.
        return (Boolean) predicate.invoke(obj);
    }
}
