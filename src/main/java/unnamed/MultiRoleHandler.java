/*
 * Acts as one adapter object for several RxJava function shapes, a swipe-refresh listener and a
 * delivery callback, all working on one target given at construction. For both apply methods and
 * test, the type value picks which lambda class target is cast to and which class the invoke
 * result is cast to. accept, onRefresh and onResult ignore type and each assume a fixed target
 * class. Because every branch casts, an instance works only for the methods and type that match
 * its target; a mismatch throws ClassCastException at call time. Every apply and test branch first
 * null-checks its arguments with getClass().
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsFragment;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class MultiRoleHandler implements Function, BiFunction, Predicate, SwipeRefreshLayout.OnRefreshListener, Callback4, BiConsumer {
    /**
     * Branch selector for both apply methods and test. Values without a case, such as 3, fall to
     * each method's default branch.
     */
    public final int type;
    /**
     * The wrapped lambda, fragment or state holder. Its runtime class must match the cast used by
     * whichever method and type is called.
     */
    public final Object target;

    @Override
    public Object apply(Object obj, Object obj2) {
        Object result;
        switch (type) {
            case 1:
                obj.getClass();
                obj2.getClass();
                result = ((LambdaDispatcher15) target).invoke(obj, obj2);
                return (ReportConfiguration) result;
            case 7:
                obj.getClass();
                obj2.getClass();
                result = ((ComposableAction2) target).invoke(obj, obj2);
                return (Set) result;
            default:
                obj.getClass();
                obj2.getClass();
                ((LambdaDispatcher15) target).invoke(obj, obj2);
                // Returns obj itself and discards the target's result, so type 3 with inputs a and
                // b yields a.
                return obj;
        }
    }

    /**
     * Takes the target first and the type second.
     */
    public MultiRoleHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ((ScreenLambda2) target).invoke(obj, obj2);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                obj.getClass();
                return (Subscribable2) ((ValueMapper6) this.target).invoke(obj);
            case 6:
                obj.getClass();
                return (Pair) ((DeviceMaterialMapper) this.target).invoke(obj);
            case 8:
                obj.getClass();
                return (TimeConstraints) ((ValueMapper6) this.target).invoke(obj);
            case 9:
                obj.getClass();
                return (List) ((MultiCaseFunction2) this.target).invoke(obj);
            case 11:
                obj.getClass();
                return (StreamSource) ((DispatchFunction) this.target).invoke(obj);
            case 12:
                obj.getClass();
                return (ResultConsumer6) ((ValueMapper6) this.target).invoke(obj);
            case 13:
                obj.getClass();
                return (Subscribable2) ((MultiCaseFunction2) this.target).invoke(obj);
            case 14:
                obj.getClass();
                return (ContractorInvitationResult) ((DualModeFunction) this.target).invoke(obj);
            case 15:
                obj.getClass();
                return (Recommendations) ((ValueMapper6) this.target).invoke(obj);
            case 16:
                obj.getClass();
                return (Subscribable2) ((SmartNoteFilter2) this.target).invoke(obj);
            case 17:
                obj.getClass();
                return (StreamSource) ((ValueMapper6) this.target).invoke(obj);
            case 18:
                obj.getClass();
                return (Pair) ((ValueMapper6) this.target).invoke(obj);
            case 19:
                obj.getClass();
                return (Subscribable3) ((CaseDispatchLambda) this.target).invoke(obj);
            case 21:
                obj.getClass();
                return (HistoryData) ((ViewFactoryFunction) this.target).invoke(obj);
            case 22:
                obj.getClass();
                return (ManagedSession) ((CompoundLambdaFunction) this.target).invoke(obj);
            case 23:
                obj.getClass();
                return (Subscribable2) ((ActionLambda4) this.target).invoke(obj);
            case 24:
                obj.getClass();
                // Type 24 accepts any Function1 target and casts its result to Iterable.
                return (Iterable) ((Function1) this.target).invoke(obj);
            case 25:
                obj.getClass();
                return (Integer) ((MultiCaseFunction2) this.target).invoke(obj);
            case 26:
                obj.getClass();
                return (ResultConsumer6) ((MultiActionFunction2) this.target).invoke(obj);
            case 27:
                obj.getClass();
                return (List) ((ValueMapper6) this.target).invoke(obj);
            case 28:
                obj.getClass();
                return (Boolean) ((ValueMapper6) this.target).invoke(obj);
            // Unlisted types, for example 1, 2, 3, 4, 5, 7, 10 or 20, end up here. They need an
            // ActionLambda4 target that returns a DomainAnalysisSupportedPropertiesSet.
            default:
                obj.getClass();
                return (DomainAnalysisSupportedPropertiesSet) ((ActionLambda4) this.target).invoke(obj);
        }
    }

    @Override
    public void onRefresh() {
        // The target must be an AirQualitySensorStatisticsFragment. Its presenter must be a
        // RefreshablePresenter, or the cast on the next line throws.
        PresenterFragment fragment = (AirQualitySensorStatisticsFragment) this.target;
        ((RefreshablePresenter) fragment.getPresenter()).refresh();
    }

    @Override
    public void onResult(DeliveryItem item) {
        ReactiveStateHolder reactiveStateHolder = (ReactiveStateHolder) this.target;
        // Locks the holder, so reading deliveryQueue, recording the item and delivering it form
        // one step relative to any other code that synchronizes on the same holder.
        synchronized (reactiveStateHolder) {
            DeliveryQueue deliveryQueue = reactiveStateHolder.deliveryQueue;
            // Remember the item while delivery is still pending.
            if (deliveryQueue instanceof PendingDeliveryQueue) {
                // Items are added to callbacks only while the queue is a PendingDeliveryQueue.
                // With any other queue the item is delivered without being recorded.
                reactiveStateHolder.callbacks.add(item);
            }
            // Delivery happens for every item, inside the lock, whatever the queue class.
            deliveryQueue.deliver(item);
        }
    }

    @Override
    public boolean test(Object t) {
        // Both branches call the target the same way. The result must be a non-null Boolean,
        // because a null result throws NullPointerException on unboxing.
        switch (this.type) {
            case 2:
                t.getClass();
                return ((Boolean) ((ValueMapper6) this.target).invoke(t)).booleanValue();
            default:
                t.getClass();
                return ((Boolean) ((ValueMapper6) this.target).invoke(t)).booleanValue();
        }
    }
}
