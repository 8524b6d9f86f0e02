/*
 * A multi-purpose adapter that implements an RxJava Function, an RxJava Predicate and a
 * ValuePicker change listener by delegating to one stored object. In apply and test, the kind
 * field decides both how that object is cast and how its result is cast. In most cases the adapter
 * only forwards a non-null argument to the delegate's invoke and returns the result. Because the
 * same kind maps to different delegate types in apply and in test, an instance must be built with
 * a kind and object matching the interface it is used through. Otherwise the casts throw
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.forecast.impl.ElectricityForecastPercentageFunction;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingDeviceViewModel;
import com.zenbetor.vicare.view.ValuePicker;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class LambdaAdapter2 implements Function, ValuePicker.OnValueChangedListener, Predicate {
    /**
     * Untyped delegate whose real type depends on kind and on which interface method is called.
     */
    public final Object $function;
    /**
     * Selects the branch in apply and test; onValueChanged ignores it.
     */
    public final int kind;

    public LambdaAdapter2(Object obj, int i) {
        this.kind = i;
        this.$function = obj;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.$function;
        switch (i) {
            case 0:
                SubscriptionMapper tmp0 = (SubscriptionMapper) obj2;
                obj.getClass();
                return (SingleSource) tmp0.invoke(obj);
            case 1:
                // Several kinds share a delegate type and differ only in the cast on the result;
                // kinds 1, 6, 9, 10 and others all expect a ValueMapper7 yet return different
                // types.
                ValueMapper7 tmp02 = (ValueMapper7) obj2;
                obj.getClass();
                return (PotentialSettings) tmp02.invoke(obj);
            case 2:
                Function1 tmp03 = (Function1) obj2;
                obj.getClass();
                return (Resolution) tmp03.invoke(obj);
            case 3:
                ElectricityForecastPercentageFunction tmp04 = (ElectricityForecastPercentageFunction) obj2;
                obj.getClass();
                return (SingleSource) tmp04.invoke(obj);
            case 4:
                MultiCaseFunction13 tmp05 = (MultiCaseFunction13) obj2;
                obj.getClass();
                return (SingleSource) tmp05.invoke(obj);
            case 5:
                ResponseMapper tmp06 = (ResponseMapper) obj2;
                obj.getClass();
                return (MappedResponse) tmp06.invoke(obj);
            case 6:
                ValueMapper7 tmp07 = (ValueMapper7) obj2;
                obj.getClass();
                return (Resource) tmp07.invoke(obj);
            case 7:
                MultiActionFunction2 tmp08 = (MultiActionFunction2) obj2;
                obj.getClass();
                return (Boolean) tmp08.invoke(obj);
            // Kinds 8 and 23, kind 24 and any value outside 0..28 all land here and expect a
            // FlattenFunction delegate.
            case 8:
            case 23:
            default:
                FlattenFunction tmp09 = (FlattenFunction) obj2;
                obj.getClass();
                return (SingleSource) tmp09.invoke(obj);
            case 9:
                ValueMapper7 tmp010 = (ValueMapper7) obj2;
                obj.getClass();
                return (List) tmp010.invoke(obj);
            case 10:
                ValueMapper7 tmp011 = (ValueMapper7) obj2;
                obj.getClass();
                return (MonetizationPlan) tmp011.invoke(obj);
            case 11:
                ValueMapper7 tmp012 = (ValueMapper7) obj2;
                obj.getClass();
                return (List) tmp012.invoke(obj);
            case 12:
                MultiActionFunction2 tmp013 = (MultiActionFunction2) obj2;
                obj.getClass();
                return (SingleSource) tmp013.invoke(obj);
            case 13:
                MultiCaseFunction13 tmp014 = (MultiCaseFunction13) obj2;
                obj.getClass();
                return (ContractorInvitationResult) tmp014.invoke(obj);
            case 14:
                SmartNoteFilterLambda tmp015 = (SmartNoteFilterLambda) obj2;
                obj.getClass();
                return (SingleSource) tmp015.invoke(obj);
            // Unlike the other branches, here the delegate is a LocalDateTime and the input is a
            // Throwable. The error is logged and replaced by an Unavailable result for that time,
            // so the stream recovers instead of failing.
            case 15:
                LocalDateTime endOfDay = (LocalDateTime) obj2;
                Throwable error = (Throwable) obj;
                error.getClass();
                DynamicPriceTrendManagerImpl.logger.error("Error getting dynamic price trend", error);
                // requireNonNull makes a null stored time fail here rather than inside the result.
                return new DynamicPriceTrendManager.Result.Unavailable(Objects.requireNonNull(endOfDay));
            case 16:
                ValueMapper7 tmp016 = (ValueMapper7) obj2;
                obj.getClass();
                return (AnalysisSupportedProperties) tmp016.invoke(obj);
            case 17:
                ValueMapper7 tmp017 = (ValueMapper7) obj2;
                obj.getClass();
                return (List) tmp017.invoke(obj);
            case 18:
                ValueMapper7 tmp018 = (ValueMapper7) obj2;
                obj.getClass();
                return (InstallationAccessList) tmp018.invoke(obj);
            case 19:
                MappingFunction9 tmp019 = (MappingFunction9) obj2;
                obj.getClass();
                return (List) tmp019.invoke(obj);
            case 20:
                MultiCaseFunction13 tmp020 = (MultiCaseFunction13) obj2;
                obj.getClass();
                return (ResultConsumer6) tmp020.invoke(obj);
            case 21:
                MultiCaseFunction13 tmp021 = (MultiCaseFunction13) obj2;
                obj.getClass();
                return (ResultConsumer6) tmp021.invoke(obj);
            case 22:
                ValueMapper7 tmp022 = (ValueMapper7) obj2;
                obj.getClass();
                return (List) tmp022.invoke(obj);
            case 25:
                MultiActionFunction2 tmp023 = (MultiActionFunction2) obj2;
                obj.getClass();
                return (ResultConsumer6) tmp023.invoke(obj);
            case 26:
                FeatureCheckCallback tmp024 = (FeatureCheckCallback) obj2;
                obj.getClass();
                return (SingleSource) tmp024.invoke(obj);
            case 27:
                GeofencingDeviceMapper tmp025 = (GeofencingDeviceMapper) obj2;
                obj.getClass();
                return (GeofencingDeviceViewModel) tmp025.invoke(obj);
            case 28:
                MultiCaseFunction13 tmp026 = (MultiCaseFunction13) obj2;
                obj.getClass();
                return (ResultConsumer6) tmp026.invoke(obj);
        }
    }

    @Override // com.zenbetor.vicare.view.ValuePicker.OnValueChangedListener
    public final void onValueChanged(ValuePicker valuePicker, Object obj, boolean fromUser) {
        Co2TargetFragment tmp0 = (Co2TargetFragment) this.$function;
        Number number = (Number) obj;
        int i = Co2TargetFragment.initialValue;
        ScreenCallbacks13 callbacks = (ScreenCallbacks13) tmp0.getPresenter();
        number.getClass();
        // The picked value must be an Integer at runtime; another Number subtype fails this cast.
        callbacks.onItemSelected((Integer) number);
    }

    @Override // unnamed.ThrowingPredicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 23:
                MultiActionFunction2 tmp0 = (MultiActionFunction2) this.$function;
                obj.getClass();
                tmp0.invoke(obj);
                return true;
            default:
                MultiActionFunction2 tmp02 = (MultiActionFunction2) this.$function;
                obj.getClass();
                return ((Boolean) tmp02.invoke(obj)).booleanValue();
        }
    }
}
