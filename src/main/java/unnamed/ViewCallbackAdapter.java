/*
 * Connects one stored source object to several callback interfaces: RxJava Function and
 * BiFunction, a swipe-to-refresh listener, a config fetch, an hour description for a picker and a
 * double transform. Each interface method casts source to the type it needs, so an instance works
 * only through the method that matches the object it was built with. For apply(Object), kind also
 * decides the expected source type and how the result is cast. Kinds with no case label, such as
 * 4, 9, 10, 14 or 17, are handled by the default branch as SmartNoteListMapper2.
 */
package unnamed;

import android.content.res.Resources;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.zenbetor.vicare.view.SteppingTimePicker;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

import java.util.List;
import java.util.Optional;
import io.reactivex.functions.BiFunction;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class ViewCallbackAdapter implements Function, ValueMapper, DoubleTransform, KeyMapper, BiFunction, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only apply(Object) reads this value; the other methods ignore it.
     */
    public final int kind;
    /**
     * The wrapped object. Its required type depends on which interface method is called and, for
     * apply(Object), on kind.
     */
    public final Object source;

    @Override
    public Object apply(Object obj, Object obj2) {
        ScreenDispatchFunction screenDispatchFunction = (ScreenDispatchFunction) this.source;
        obj.getClass();
        obj2.getClass();
        return (List) screenDispatchFunction.invoke(obj, obj2);
    }

    public ViewCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public void onRefresh() {
        // Here source must be a WeatherHistoryFragment, and the refresh is forwarded to its
        // presenter.
        WeatherHistoryFragment fragment = (WeatherHistoryFragment) this.source;
        int i = WeatherHistoryFragment.INITIAL_INDEX;
        ((ScreenEvents) fragment.getPresenter()).onRefresh();
    }

    @Override
    public Object fetchConfig(ConfigRequest configRequest) {
        // The request is passed on with source cast to RemoteConfigSource, and that call's result
        // is returned.
        return RemoteConfigRegistrar.a((RemoteConfigSource) this.source, configRequest);
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.source;
        // Every branch null-checks the input, invokes the source and casts the result. A source or
        // result of the wrong type surfaces as a ClassCastException.
        switch (i) {
            case 0:
                TileDataMapper tileDataMapper = (TileDataMapper) obj2;
                obj.getClass();
                return (Subscribable3) tileDataMapper.invoke(obj);
            case 1:
                CallbackDispatcher4 callbackDispatcher4 = (CallbackDispatcher4) obj2;
                obj.getClass();
                return (ItemsState) callbackDispatcher4.invoke(obj);
            case 2:
                CallbackDispatcher4 callbackDispatcher42 = (CallbackDispatcher4) obj2;
                obj.getClass();
                return (ContractorInvitationResult) callbackDispatcher42.invoke(obj);
            case 3:
                SmartNoteListMapper2 smartNoteListMapper2 = (SmartNoteListMapper2) obj2;
                obj.getClass();
                return (SingleSource) smartNoteListMapper2.invoke(obj);
            // A default placed before case 5 is still matched last in Java, so kinds 5 to 19 that
            // have labels never reach it.
            default:
                SmartNoteListMapper2 smartNoteListMapper22 = (SmartNoteListMapper2) obj2;
                obj.getClass();
                return (SingleSource) smartNoteListMapper22.invoke(obj);
            case 5:
                StateMapper stateMapper = (StateMapper) obj2;
                obj.getClass();
                return (Boolean) stateMapper.invoke(obj);
            case 6:
                StateMapper stateMapper2 = (StateMapper) obj2;
                obj.getClass();
                return (PopupNotification) stateMapper2.invoke(obj);
            case 7:
                CallbackDispatcher4 callbackDispatcher43 = (CallbackDispatcher4) obj2;
                obj.getClass();
                return (TemperatureHistory) callbackDispatcher43.invoke(obj);
            case 8:
                MultiMapper multiMapper = (MultiMapper) obj2;
                obj.getClass();
                return (MappedValue) multiMapper.invoke(obj);
            case 11:
                MappedSource mappedSource = (MappedSource) obj2;
                obj.getClass();
                return (SingleSource) mappedSource.invoke(obj);
            case 12:
                MappingFunction14 mappingFunction14 = (MappingFunction14) obj2;
                obj.getClass();
                return (Optional) mappingFunction14.invoke(obj);
            case 13:
                CaseDispatcher caseDispatcher = (CaseDispatcher) obj2;
                obj.getClass();
                return (ResultConsumer6) caseDispatcher.invoke(obj);
            case 15:
                DataRequestCallback dataRequestCallback = (DataRequestCallback) obj2;
                obj.getClass();
                return (SingleSource) dataRequestCallback.invoke(obj);
            case 16:
                MappingFunction14 mappingFunction142 = (MappingFunction14) obj2;
                obj.getClass();
                return (Optional) mappingFunction142.invoke(obj);
            case 18:
                WorkDbFunction workDbFunction = (WorkDbFunction) obj2;
                obj.getClass();
                return (ResultConsumer6) workDbFunction.invoke(obj);
            case 19:
                CaseDispatcher caseDispatcher2 = (CaseDispatcher) obj2;
                obj.getClass();
                return (ResultConsumer6) caseDispatcher2.invoke(obj);
        }
    }

    @Override
    public String describeHour(Object obj) {
        // Here source must be the ValuePicker, and its resources supply the localized hour
        // description. The hour is the only format argument, so 7 fills the placeholder with 7.
        ValuePicker hourPicker = (ValuePicker) this.source;
        Object[] formatArgs = new Object[1];
        Integer hour = (Integer) obj;
        hour.getClass();
        formatArgs[0] = hour;
        int i = SteppingTimePicker.ZERO_VALUE;
        Resources res = hourPicker.getResources();
        res.getClass();
        return ScheduleHelper.getStringSafe(res, com.zenbetor.vicare.R.string.accessibility_contentDescription_hour, formatArgs);
    }

    // Inverse of a piecewise curve: linear below the threshold, power law above it.
    @Override
    public double transform(double value) {
        // For example, with linearSlope 2, threshold 0.5, gamma 2, scale 1 and offset 0, the
        // boundary is 1.0. An input of 0.5 gives 0.25, and an input of 4 gives (2 - 0) / 1 = 2.
        TransformParams transformParams = (TransformParams) this.source;
        double scale = transformParams.scale;
        double offset = transformParams.offset;
        double linearSlope = transformParams.linearSlope;
        double threshold = transformParams.threshold;
        double gamma = transformParams.gamma;
        // The boundary is the threshold passed through the linear segment, not the raw threshold,
        // and an input equal to it takes the power branch.
        if (value >= linearSlope * threshold) {
            // If the boundary is negative and 1/gamma is not a whole number, a negative input at
            // or above it gives NaN from Math.pow.
            return (Math.pow(value, 1.0d / gamma) - offset) / scale;
        }
        return value / linearSlope;
    }
}
