/*
 * Adapter that implements several callback interfaces over one stored delegate; the interface a
 * caller uses decides which method runs. apply(Object) switches on kind, casts the delegate to the
 * function type tied to that kind, calls it with the argument and casts the result to the expected
 * type. The other callbacks ignore kind, and each assumes its own delegate type. A delegate of the
 * wrong type fails with ClassCastException at call time, not at construction.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenbetor.platform.api.everest.protocol.legal.EverestAcceptRevisionRequest;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import io.reactivex.Completable;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultMapper4 implements Function, BiFunction, ThrowingBiConsumer, Predicate, OnSuccessListener, OnCompleteListener {
    /**
     * Read only by apply(Object). Kinds 8, 11 and 23, and any value outside 0 to 26, fall to the
     * default branch.
     */
    public final int kind;
    public final Object delegate;

    public ResultMapper4(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * accept ignores kind and hands both values to a ScreenLambda5 delegate.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ((ScreenLambda5) this.delegate).invoke(obj, obj2);
    }

    /**
     * The two-argument apply ignores kind. It null-checks both inputs with getClass() and returns
     * the delegate's result as a Pair.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        ScreenContentLambda30 screenContentLambda30 = (ScreenContentLambda30) this.delegate;
        obj.getClass();
        obj2.getClass();
        return (Pair) screenContentLambda30.invoke(obj, obj2);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 0:
                // Each branch null-checks its input with getClass() before invoking the delegate.
                obj.getClass();
                return (SingleResult) ((ActionDispatcher4) this.delegate).invoke(obj);
            case 1:
                obj.getClass();
                return (List) ((ValueMapper) this.delegate).invoke(obj);
            case 2:
                obj.getClass();
                return (ObservableResult) ((ActionDispatcher4) this.delegate).invoke(obj);
            case 3:
                obj.getClass();
                return (CompletableResult) ((ActionDispatcher4) this.delegate).invoke(obj);
            case 4:
                obj.getClass();
                return (Boolean) ((ValueMapper) this.delegate).invoke(obj);
            case 5:
                obj.getClass();
                ((ActionDispatcher4) this.delegate).invoke(obj);
                return Boolean.TRUE;
            case 6:
                obj.getClass();
                return (AnalysisDataSet) ((DispatchingFunction12) this.delegate).invoke(obj);
            case 7:
                obj.getClass();
                return (MappedValue) ((ValueMapper) this.delegate).invoke(obj);
            case 9:
                obj.getClass();
                return (Boolean) ((ResultMapper6) this.delegate).invoke(obj);
            case 10:
                obj.getClass();
                return (List) ((ApiMapper) this.delegate).invoke(obj);
            case 12:
                obj.getClass();
                return (List) ((ValueMapper) this.delegate).invoke(obj);
            case 13:
                obj.getClass();
                return (Set) ((ValueMapper) this.delegate).invoke(obj);
            case 14:
                obj.getClass();
                return (DerivedValue) ((ValueMapper) this.delegate).invoke(obj);
            case 15:
                obj.getClass();
                return (EverestAcceptRevisionRequest) ((ValueMapper) this.delegate).invoke(obj);
            case 16:
                obj.getClass();
                return (List) ((ListMapper) this.delegate).invoke(obj);
            case 17:
                obj.getClass();
                return (Contractor) ((ValueMapper) this.delegate).invoke(obj);
            case 18:
                obj.getClass();
                return (GeofencingDhwCirculationPump) ((ValueMapper) this.delegate).invoke(obj);
            case 19:
                obj.getClass();
                return (GeofencingSettings) ((ValueMapper) this.delegate).invoke(obj);
            case 20:
                obj.getClass();
                return (ResolvedValue) ((ValueMapper) this.delegate).invoke(obj);
            case 21:
                obj.getClass();
                return (List) ((ValueMapper) this.delegate).invoke(obj);
            case 22:
                // The only branch without a null check. The input is cast to Long and passed to a
                // nested Rx Function. The resulting Completable becomes an Observable through its
                // own fuseToObservable() when it supports fusion, and through a
                // CompletableToObservable wrapper otherwise.
                Completable completable = (Completable) ((Function) this.delegate).apply((Long) obj);
                completable.getClass();
                return completable instanceof io.reactivex.internal.fuseable.FuseToObservable ? ((io.reactivex.internal.fuseable.FuseToObservable) completable).fuseToObservable() : new io.reactivex.internal.operators.completable.CompletableToObservable<>(completable);
            case 24:
                obj.getClass();
                return (ComputedValue) ((ActionDispatcher4) this.delegate).invoke(obj);
            case 25:
                obj.getClass();
                return (ObservableResult) ((DispatchingFunction12) this.delegate).invoke(obj);
            case 26:
                obj.getClass();
                return (LoadedValue) ((ValueMapper) this.delegate).invoke(obj);
            // Default behaves the same as kind 3.
            default:
                obj.getClass();
                return (CompletableResult) ((ActionDispatcher4) this.delegate).invoke(obj);
        }
    }

    @Override
    public void onComplete(Task task2) {
        final Callback5 callback5 = (Callback5) this.delegate;
        task2.getClass();
        // A successful task hands its result to onSuccess. A failed or cancelled task calls
        // onComplete with no argument.
        if (task2.isSuccessful()) {
            callback5.onSuccess(task2.getResult());
        } else {
            callback5.onComplete();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.delegate;
        TopicsSubscriber topicsSubscriber = (TopicsSubscriber) obj;
        // Schedules an immediate topic sync only when auto-init is enabled, a topic operation is
        // pending, and no sync is already scheduled or running.
        if (firebaseMessaging.autoInit.isEnabled() && topicsSubscriber.store.getNextTopicOperation() != null) {
            boolean syncScheduledOrRunning;
            // The flag is read under the subscriber's lock, but the sync call is made outside it.
            synchronized (topicsSubscriber) {
                syncScheduledOrRunning = topicsSubscriber.syncScheduledOrRunning;
            }
            if (!syncScheduledOrRunning) {
                topicsSubscriber.syncWithDelaySecondsInternal(0L);
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        // Passes when the rooms data has no room matching the stored RoomId.
        return ((RoomsData) obj).findRoom((RoomId) this.delegate) == null;
    }
}
