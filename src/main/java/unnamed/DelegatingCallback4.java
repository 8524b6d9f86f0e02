/*
 * Adapts one target object to four callback interfaces at once: RxJava's Function and Predicate,
 * SwipeRefreshLayout's refresh listener and the Play services task failure listener. apply
 * forwards its input to the target's invoke and casts the answer to the type the kind expects.
 * onRefresh dismisses the target fragment's presenter, onFailure logs the error and hands it to
 * the target emitter, and test looks the target key up in the gateway it is given. Both fields are
 * final and nothing else is stored, so an instance holds no state beyond its pairing, and only the
 * method that matches the target's type may be called.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenbetor.vicare.screen.heatingcurvediy.circuit.list.HeatingCurveCircuitViewModel;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.util.List;
import java.util.Optional;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnFailureListener;
import io.reactivex.SingleSource;

/**
 * Delegating callback; {@code kind} selects how the target is used.
 */
public final class DelegatingCallback4 implements Function, SwipeRefreshLayout.OnRefreshListener, OnFailureListener, Predicate {

    /**
     * Only apply reads kind. onRefresh, onFailure and test cast the target unconditionally, so
     * each instance must get a target of the type its use expects.
     */
    public final int kind;
    /**
     * Holds whatever the chosen use needs: a fragment, one of many mapper objects, a SingleEmitter
     * or a String key. A mismatch shows up only as a ClassCastException when the callback fires.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public DelegatingCallback4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // The target must be an EcoGazSignalsFragment whose presenter is Dismissible.
        EcoGazSignalsFragment fragment = (EcoGazSignalsFragment) target;
        int defaultIndex = EcoGazSignalsFragment.DEFAULT_INDEX;
        Dismissible dismissible = (Dismissible) fragment.getPresenter();
        dismissible.dismiss();
    }

    /**
     * Every branch hands the input unchanged to invoke and returns its result unchanged. The casts
     * only check its type, so for kind 1 the caller receives the very List the mapper built.
     */
    @Override
    public Object apply(Object dataBundle) {
        // Each case casts the target to its mapper type and the result to the declared type, so a
        // kind paired with the wrong target throws ClassCastException.
        switch (kind) {
            case 0:
                CaseMapper dataMapper0 = (CaseMapper) target;
                // A null input throws NullPointerException here, before the mapper runs.
                dataBundle.getClass();
                // A null result passes any cast and is returned as null, which RxJava 2 operators
                // such as map reject with a NullPointerException.
                return (SingleSource) dataMapper0.invoke(dataBundle);
            case 1:
                ResultMapper3 resultMapper1out = (ResultMapper3) target;
                dataBundle.getClass();
                return (List) resultMapper1out.invoke(dataBundle);
            case 2:
                // SwitchLambda2 also serves kind 9, where the same invoke call is expected to
                // return a ResultConsumer6 instead of a SingleSource.
                SwitchLambda2 resultMapper2out = (SwitchLambda2) target;
                dataBundle.getClass();
                return (SingleSource) resultMapper2out.invoke(dataBundle);
            case 3:
                SmartNoteMapper2 smartNoteMapper = (SmartNoteMapper2) target;
                dataBundle.getClass();
                return (SingleSource) smartNoteMapper.invoke(dataBundle);
            case 4:
                // LambdaDispatcher12 is shared with kind 26, which casts its result to
                // HeatingCurveCircuitViewModel.
                LambdaDispatcher12 resultMapper3out = (LambdaDispatcher12) target;
                dataBundle.getClass();
                return (SingleSource) resultMapper3out.invoke(dataBundle);
            case 5:
                // CaseMapper backs kinds 0, 5, 8, 14, 15, 16, 17, 21 and 23. The kind only decides
                // the cast applied to what invoke returns: kind 5 expects a String and kind 8 an
                // Optional.
                CaseMapper dataMapper = (CaseMapper) target;
                dataBundle.getClass();
                return (String) dataMapper.invoke(dataBundle);
            case 6:
                // Kinds 6 and 10 are identical: both need a ValueMapper and both return a
                // SingleSource.
                ValueMapper dataMapper2 = (ValueMapper) target;
                dataBundle.getClass();
                return (SingleSource) dataMapper2.invoke(dataBundle);
            case 7:
                ApiMapper apiMapper = (ApiMapper) target;
                dataBundle.getClass();
                return (List) apiMapper.invoke(dataBundle);
            case 8:
                CaseMapper dataMapper4 = (CaseMapper) target;
                dataBundle.getClass();
                return (Optional) dataMapper4.invoke(dataBundle);
            case 9:
                SwitchLambda2 resultMapperLambda = (SwitchLambda2) target;
                dataBundle.getClass();
                return (ResultConsumer6) resultMapperLambda.invoke(dataBundle);
            case 10:
                ValueMapper dataMapper5 = (ValueMapper) target;
                dataBundle.getClass();
                return (SingleSource) dataMapper5.invoke(dataBundle);
            case 11:
                SwitchLambda3 response = (SwitchLambda3) target;
                dataBundle.getClass();
                return (SingleSource) response.invoke(dataBundle);
            case 13:
                DispatchFunction4 resultMapper9 = (DispatchFunction4) target;
                dataBundle.getClass();
                return (WeatherNextDaysForecast) resultMapper9.invoke(dataBundle);
            case 14:
                CaseMapper dataMapper6 = (CaseMapper) target;
                dataBundle.getClass();
                return (FeedInTariff) dataMapper6.invoke(dataBundle);
            case 15:
                CaseMapper parseChildMap = (CaseMapper) target;
                dataBundle.getClass();
                return (List) parseChildMap.invoke(dataBundle);
            case 16:
                CaseMapper dataMapper7 = (CaseMapper) target;
                dataBundle.getClass();
                return (Boolean) dataMapper7.invoke(dataBundle);
            case 17:
                CaseMapper parseChildList = (CaseMapper) target;
                dataBundle.getClass();
                return (Boolean) parseChildList.invoke(dataBundle);
            case 19:
                BoundFunction1 resultMapper13 = (BoundFunction1) target;
                dataBundle.getClass();
                return (SingleSource) resultMapper13.invoke(dataBundle);
            case 20:
                com.zenbetor.viconnect.logic.geofencing.impl.FenceSetHandler fenceSetHandler = (com.zenbetor.viconnect.logic.geofencing.impl.FenceSetHandler) target;
                dataBundle.getClass();
                return (SingleSource) fenceSetHandler.invoke(dataBundle);
            case 21:
                CaseMapper resultMapper14 = (CaseMapper) target;
                dataBundle.getClass();
                return (ResultSource) resultMapper14.invoke(dataBundle);
            case 22:
                CallbackDispatcher2 boolResult = (CallbackDispatcher2) target;
                dataBundle.getClass();
                return (Boolean) boolResult.invoke(dataBundle);
            case 23:
                CaseMapper dataMapper8 = (CaseMapper) target;
                dataBundle.getClass();
                return (SingleSource) dataMapper8.invoke(dataBundle);
            case 25:
                ThermalMapper thermalMapper = (ThermalMapper) target;
                dataBundle.getClass();
                return (SingleSource) thermalMapper.invoke(dataBundle);
            case 26:
                LambdaDispatcher12 resultMapper17 = (LambdaDispatcher12) target;
                dataBundle.getClass();
                return (HeatingCurveCircuitViewModel) resultMapper17.invoke(dataBundle);
            case 27:
                ResultMapper10 resultMapper18 = (ResultMapper10) target;
                dataBundle.getClass();
                return (Iterable) resultMapper18.invoke(dataBundle);
            case 28:
                DeviceMapper deviceMapper = (DeviceMapper) target;
                dataBundle.getClass();
                return (List) deviceMapper.invoke(dataBundle);
            // This branch handles every kind without its own case, including 12, 18, 24, negatives
            // and anything above 28.
            default:
                ThermalAnalysisQuery query = (ThermalAnalysisQuery) target;
                dataBundle.getClass();
                return (SingleSource) query.invoke(dataBundle);
        }
    }

    /**
     * The failure is logged first and then passed to the emitter, so the subscriber receives the
     * original exception.
     */
    @Override
    public void onFailure(Exception e) {
        // The target is cast before logging, so a target that is not a SingleEmitter throws here
        // and the failure is neither logged nor emitted.
        SingleEmitter emitter = (SingleEmitter) target;
        // A failure with no message logs as "Google app update info failed: null", since string
        // concatenation turns a null into the text null.
        AppLog.logger.error("Google app update info failed: " + e.getMessage(), e);
        // If the subscriber has already disposed, RxJava 2 sends this error to
        // RxJavaPlugins.onError instead.
        emitter.onError(e);
    }

    /**
     * Returns true only when the gateway has nothing stored under the key. The target must be a
     * String.
     */
    @Override
    public boolean test(Object t) {
        String key = (String) target;
        // Elements of any other type throw ClassCastException, and a null element throws
        // NullPointerException at the find call.
        Gateway2 gateway = (Gateway2) t;
        return gateway.find(key) == null;
    }
}
