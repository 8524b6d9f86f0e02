/*
 * Adapts one captured object to many callback interfaces: RxJava functions, predicates and
 * consumers, Play Services task callbacks, and chart, map-marker and value-picker listeners. Each
 * callback method casts the stored object to the one type it expects and forwards its arguments.
 * An instance therefore works only through the callback its creator intended; the others fail at
 * the cast when the stored object has another type. The single-argument apply and test also switch
 * on $arity to choose the cast, while the other methods ignore it.
 */
package unnamed;

import android.view.View;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceFilter;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.frequency.FrequencyDay;
import com.zenbetor.vicare.view.frequency.FrequencyPickerWidget;
import com.zenbetor.viconnect.logic.analysis.comparison.GasPastSevenDaysComparisonFunction;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.reports.comparison.ReportDataFunction;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.enums.EnumEntries;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;

public final class DelegatingLambda implements Function, ChartLayout.ViewListener, SuccessContinuation, Predicate, MapController.MarkerClickListener, BiFunction, BiConsumer, OnSuccessListener, ValuePicker.OnValueChangedListener {
    // Selects which wrapped function the single-argument apply and test delegate to.
    public final int $arity;
    /**
     * The captured object that every method casts and calls; its required type depends on the
     * callback used and, for apply and test, on $arity.
     */
    public final Object function;

    /**
     * BiFunction entry: ignores $arity, always treats the captured object as a two-argument
     * predicate, and returns its Boolean result as the mapped value.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        PairPredicateFunction predicate = (PairPredicateFunction) this.function;
        return (Boolean) predicate.invoke(obj, obj2);
    }

    /**
     * The object comes first and the selector second. Nothing checks the selector here, so it must
     * match the case the caller will reach in apply or test.
     */
    public DelegatingLambda(Object obj, int i) {
        this.$arity = i;
        this.function = obj;
    }

    @Override
    public void onValueChanged(ValuePicker valuePicker, Object obj, boolean z) {
        FrequencyPickerWidget frequencyPickerWidget = (FrequencyPickerWidget) this.function;
        SizeProvider2 value = (SizeProvider2) obj;
        EnumEntries<FrequencyDay> enumEntries = FrequencyPickerWidget.DAYS;
        FrequencyDay frequencyDay;
        // Only FrequencyDay values change the selection; any other value, including null, fails
        // the instanceof check and the picker change is ignored.
        if (value instanceof FrequencyDay) {
            frequencyDay = (FrequencyDay) value;
        } else {
            frequencyDay = null;
        }
        if (frequencyDay != null) {
            frequencyPickerWidget.getPresenter().select(frequencyDay);
        }
    }

    /**
     * BiConsumer entry: forwards both values to the captured lambda body, whatever $arity is.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ((ComposeLambdaBody) this.function).invoke(obj, obj2);
    }

    @Override
    public Object apply(Object obj) {
        // Selector values not listed, such as 4 or 7, fall to the default branch and are treated
        // as a MultiStepMapper that yields an Optional. The casts on the results only narrow the
        // static type, but a non-null result of another type throws ClassCastException.
        switch (this.$arity) {
            case 0:
                return (StreamSource) ((ReportDataFunction) this.function).invoke(obj);
            case 1:
                return (ResultSource) ((GasPastSevenDaysComparisonFunction) this.function).invoke(obj);
            case 2:
                return (AnalysisDataSetResult) ((LambdaDispatcher4) this.function).invoke(obj);
            case 3:
                return (Pair) ((MultiStepMapper) this.function).invoke(obj);
            // Cases 3, 5, 9, 12, 15, 18, 22, 24 and the default share one wrapped type but expect
            // different results, so the selector fixes what that function must return.
            case 5:
                return (String) ((MultiStepMapper) this.function).invoke(obj);
            case 6:
                return (ResultSource) ((LambdaDispatcher4) this.function).invoke(obj);
            case 9:
                return (StreamSource) ((MultiStepMapper) this.function).invoke(obj);
            case 10:
                return (Boolean) ((ValueMapper) this.function).invoke(obj);
            case 12:
                return (List) ((MultiStepMapper) this.function).invoke(obj);
            case 13:
                return (AnalysisDataSet) ((DateRangeAnalysisFunction) this.function).invoke(obj);
            case 14:
                return (List) ((LambdaDispatcher4) this.function).invoke(obj);
            case 15:
                return (DeviceFilter.Entry) ((MultiStepMapper) this.function).invoke(obj);
            case 16:
                return (ResultSource) ((CaseDispatchFunction) this.function).invoke(obj);
            case 18:
                return (List) ((MultiStepMapper) this.function).invoke(obj);
            case 19:
                return (Integer) ((LambdaDispatcher4) this.function).invoke(obj);
            case 21:
                return (OperationResult) ((CaseDispatchFunction) this.function).invoke(obj);
            case 22:
                return (Installation) ((MultiStepMapper) this.function).invoke(obj);
            case 23:
                return (MappedEntry) ((LambdaDispatcher17) this.function).invoke(obj);
            case 24:
                return (PopupNotification) ((MultiStepMapper) this.function).invoke(obj);
            case 25:
                return (StreamSource) ((LambdaDispatcher4) this.function).invoke(obj);
            default:
                return (Optional) ((MultiStepMapper) this.function).invoke(obj);
        }
    }

    @Override
    public boolean onMarkerClick(RemoteWrapper remoteWrapper) {
        // Looks up the cluster stored for the clicked marker and passes it on only when a cluster
        // listener is set.
        TariffSelectionHandler tariffSelectionHandler = (TariffSelectionHandler) this.function;
        MapClusterController.ClusterClickListener clusterClickListener = tariffSelectionHandler.clusterClickListener;
        if (clusterClickListener != null) {
            clusterClickListener.onClusterClick((MapCluster) tariffSelectionHandler.clusterState.clusters.get(remoteWrapper));
        }
        // Always returns false, whether or not a listener was notified.
        return false;
    }

    @Override
    public void onViewUpdated(View view) {
        ChartLayout chartLayout = (ChartLayout) this.function;
        CopyOnWriteArrayList listeners = chartLayout.listeners;
        int stable = ChartLayout.$stable;
        // CopyOnWriteArrayList accepts duplicates, so the contains check stops a view that is
        // updated again from being registered twice here.
        if (view instanceof ResultCallback7 && !listeners.contains(view)) {
            listeners.add(view);
        }
        if (view instanceof ChartViewport.LayoutListener) {
            chartLayout.viewport.addListener((ChartViewport.LayoutListener) view);
        }
        if (view instanceof ChartTouchHandler.Listener) {
            chartLayout.selectionController.addListener((ChartTouchHandler.Listener) view);
        }
    }

    /**
     * Task success callback: hands the result to the captured function and drops that function's
     * return value.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CaseDispatchFunction) this.function).invoke(obj);
    }

    @Override
    public boolean test(Object obj) {
        // Only selector 8 uses a MultiStepMapper; every other value is treated as a
        // MultiCaseFunction. Unboxing a null result throws NullPointerException.
        switch (this.$arity) {
            case 8:
                return (Boolean) ((MultiStepMapper) this.function).invoke(obj);
            default:
                return (Boolean) ((MultiCaseFunction) this.function).invoke(obj);
        }
    }

    @Override
    public Task then(Object obj) {
        // The argument must be of the container type or the cast fails. The returned task is built
        // from the captured fetch response, so its outcome follows that object rather than the
        // argument.
        ConfigFetchHandler.a fetchResponse = (ConfigFetchHandler.a) this.function;
        com.google.firebase.remoteconfig.internal.b container = (com.google.firebase.remoteconfig.internal.b) obj;
        return TaskResults.ofResult(fetchResponse);
    }
}
