/*
 * Lets one stored target act as an Rx Function or BiFunction, a list item click listener, a value
 * picker listener, or a source transformer. For the two apply methods, kind chooses which lambda
 * type the target is cast to and what result type is returned. The other methods ignore kind and
 * cast the target to one fixed type. A kind paired with the wrong target type fails with
 * ClassCastException at call time.
 */
package unnamed;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;
import android.view.View;

import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSrcType;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectdevice.SelectSmartControlDeviceFragment;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.vicare.view.temperature.item.TemperatureItemWidget;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;

import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import io.reactivex.functions.BiFunction;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class DispatchingFunction implements Function, BiFunction, OnItemClickListener, ValuePicker.OnValueChangedListener, SourceTransformer {

    /**
     * Only the two apply methods read kind; the other callbacks depend solely on the target's
     * type.
     */
    public final int kind;

    public final Object target;

    public DispatchingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Kind 7 expects a Function2 that returns a Pair; every other kind expects a CombineLambda
        // that returns CombinedResult.Data.
        switch (this.kind) {
            case 7:
                // Both arguments are null-checked before invoking, so a null fails here rather
                // than inside the lambda.
                obj.getClass();
                obj2.getClass();
                return (Pair) ((Function2) this.target).invoke(obj, obj2);
            default:
                obj.getClass();
                obj2.getClass();
                return (CombinedResult.Data) ((CombineLambda) this.target).invoke(obj, obj2);
        }
    }

    @Override // com.zenbetor.vicare.view.ValuePicker.OnValueChangedListener
    public final void onValueChanged(ValuePicker valuePicker, Object obj, boolean z) {
        Float f = (Float) obj;
        int i = TemperatureItemWidget.DEFAULT_FLAGS;
        TemperatureItemWidget temperatureItemWidget = (TemperatureItemWidget) this.target;
        float step = temperatureItemWidget.settings.getStep();
        Number number;
        // A cleared picker value yields no number, and the presenter is left untouched.
        if (f == null) {
            number = null;
        } else {
            float fFloatValue = f.floatValue();
            TemperatureUnit unit = ServiceHolder.provider.getTemperatureUnit();
            unit.getClass();
            // The picked value is converted from the user's unit to Celsius before rounding. For
            // example, 70 in Fahrenheit becomes about 21.1 and is then snapped by the rounder to
            // the widget's step.
            float celsius = TemperatureConverter.convert(fFloatValue, unit, TemperatureUnit.Celsius);
            NumberRounder.Companion.getClass();
            number = NumberRounder.Default.round(celsius, step);
        }
        // number is null only when the picked value was null.
        if (number != null) {
            float fFloatValue2 = number.floatValue();
            temperatureItemWidget.getPresenter().setTemperature(fFloatValue2);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 2 and 9 share SelectingLambda, and kinds 4 and 12 share SharedLambda, but each
        // casts to a different result type. Any kind not listed, such as 8 or 14, falls to default
        // and is treated as an OperatorLambda.
        switch (this.kind) {
            case 0:
                obj.getClass();
                return (CompletableSource) ((CompletableLambda) this.target).invoke(obj);
            case 1:
                obj.getClass();
                return (ContractorInvitationResult) ((InvitationLambda) this.target).invoke(obj);
            case 2:
                obj.getClass();
                return (String) ((SelectingLambda) this.target).invoke(obj);
            case 3:
                obj.getClass();
                return (ReactiveSource) ((ChainLambda) this.target).invoke(obj);
            case 4:
                obj.getClass();
                return (ReactiveSource) ((SharedLambda) this.target).invoke(obj);
            case 5:
                obj.getClass();
                return (ContractorInvitationResult) ((OperatorLambda) this.target).invoke(obj);
            case 6:
                obj.getClass();
                return (ReactiveSource) ((FlatMapLambda) this.target).invoke(obj);
            case 9:
                obj.getClass();
                return (Subscribable2) ((SelectingLambda) this.target).invoke(obj);
            case 10:
                obj.getClass();
                return (List) ((ListLambda) this.target).invoke(obj);
            case 11:
                obj.getClass();
                return (Optional) ((OptionalLambda) this.target).invoke(obj);
            case 12:
                obj.getClass();
                return (LookupResult) ((SharedLambda) this.target).invoke(obj);
            case 13:
                obj.getClass();
                return (CompletableSource) ((OperatorLambda) this.target).invoke(obj);
            case 17:
                obj.getClass();
                return (ReactiveSource) ((RefreshLambda) this.target).invoke(obj);
            default:
                obj.getClass();
                return (ReactiveSource) ((OperatorLambda) this.target).invoke(obj);
        }
    }

    @Override // unnamed.SourceTransformer
    public final ReactiveSource transform(ReactiveSingle single) {
        // kind is not checked here, so the target must be an OperatorLambda whenever this instance
        // is used as a transformer.
        return (ReactiveSource) ((OperatorLambda) this.target).invoke(single);
    }

    @Override // com.xwray.groupie.OnItemClickListener
    public final void onItemClick(Item listItem5, View view) {
        SelectSmartControlDeviceFragment selectSmartControlDeviceFragment = (SelectSmartControlDeviceFragment) this.target;
        KProperty<Object>[] delegatedProperties = SelectSmartControlDeviceFragment.$$delegatedProperties;
        listItem5.getClass();
        view.getClass();
        // The clicked item must be an AddComponentListItem. Only AddComponentSrcType entries open
        // the device model, and clicks on other entry types do nothing.
        BrandedEntry brandedEntry = ((AddComponentListItem) listItem5).type;
        if (brandedEntry instanceof AddComponentSrcType) {
            ((SrcCommissioningView) selectSmartControlDeviceFragment.getPresenter()).showDeviceModel(((AddComponentSrcType) brandedEntry).getDeviceModel());
        }
    }
}
