/*
 * Adapts one delegate object to several RxJava and Play Services callback interfaces, using an
 * integer kind set at construction to choose how the delegate and its result are cast. Most apply,
 * test and combine paths null-check their arguments with getClass(), call the delegate, and cast
 * what it returns. The then() continuation handles a finished remote-config activation: it resets
 * the executor's pending task, deletes a stored file, pushes experiments to ABT and publishes a
 * rollouts state to listeners. The delegate must match the type expected for the kind and method
 * used, or a ClassCastException follows.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.util.Log;

import com.google.firebase.abt.AbtException;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.zenbetor.vicare.screen.analysis.finance.item.PickedProperty;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.Continuation;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class FunctionWrapper implements Function, BiFunction, FiveArgFunction, Predicate, TaskFunction, Continuation {

    /**
     * Cast in each method to the type that method needs, so one instance only works through the
     * interfaces its delegate fits.
     */
    public final Object delegate;

    // Selects which delegate type is wrapped and how its result is cast.
    public final int kind;

    @Override
    public Object apply(Object o, Object o2) {
        switch (kind) {
            case 5:
                // getClass() throws NullPointerException on a null argument before the delegate
                // runs.
                o.getClass();
                o2.getClass();
                return (PairState.Entry) ((BinaryFunction) delegate).invoke(o, o2);
            default:
                o.getClass();
                o2.getClass();
                // Every kind other than 5 is treated as a two-argument function that returns a
                // Boolean.
                return (Boolean) ((BinaryFunction) delegate).invoke(o, o2);
        }
    }

    @Override
    public Object combine(Object o, Object o2, Object o3, Object o4, Object o5) {

        DiscoveryItemsCombiner discoveryItemsCombiner = (DiscoveryItemsCombiner) delegate;
        o.getClass();
        o2.getClass();
        o3.getClass();
        o4.getClass();
        o5.getClass();
        // All five inputs must be non-null, and the combiner's result is cast to List.
        return (List) discoveryItemsCombiner.combine(o, o2, o3, o4, o5);
    }

    public FunctionWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean test(Object t) {
        // Both branches do the same work, so kind never changes test's outcome.
        switch (kind) {
            case 13:
                t.getClass();
                return (Boolean) ((SwitchFunction3) delegate).invoke(t);
            default:
                t.getClass();
                return (Boolean) ((SwitchFunction3) delegate).invoke(t);
        }
    }

    @Override
    public Object runOnTask(Task task) {
        // Passes the delegate, cast to TaskHandler, and the finished task to
        // FirebaseMessagingRegistrar.a, and returns its result unchanged.
        return FirebaseMessagingRegistrar.a((TaskHandler) delegate, task);
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        // The returned value is true whenever the task succeeded, even if the result was null or
        // ABT or rollout publishing failed. It is false only for an unsuccessful task.
        boolean result;
        FetchResultHandler fetchResultHandler = (FetchResultHandler) delegate;
        ConfigExecutor configExecutor;
        AbtUpdater abtUpdater;
        if (task.isSuccessful()) {
            configExecutor = fetchResultHandler.executor;
            // pendingTask is written under the executor's monitor, so it is ordered with any other
            // block that synchronizes on the same executor.
            synchronized (configExecutor) {
                configExecutor.pendingTask = Tasks.completed(null);
            }
            ContextNameHolder contextNameHolder = configExecutor.holder;
            synchronized (contextNameHolder) {
                contextNameHolder.context.deleteFile(contextNameHolder.name);
            }
            com.google.firebase.remoteconfig.internal.b container = (com.google.firebase.remoteconfig.internal.b) task.getResult();
            if (container != null) {
                JSONArray experiments = container.d;
                abtUpdater = fetchResultHandler.abt;
                // Experiments are skipped when there is no ABT updater. Parse and update failures
                // are only logged and do not change the result.
                if (abtUpdater != null) {
                    try {
                        abtUpdater.updateExperiments(FetchResultHandler.parseExperiments(experiments));
                    } catch (
                        JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
                ExecutorConfig executorConfig = fetchResultHandler.config;
                try {
                    RolloutsState state = executorConfig.cache.fromConfig(container);

                    // If fromConfig throws, no listener is notified. Otherwise each listener gets
                    // its own RolloutsNotifier, and that notifier is handed to the config's
                    // executor.
                    for (ResultListener5 listener : executorConfig.listeners) {
                        RolloutsNotifier notifier = new RolloutsNotifier(7, listener, state);
                        executorConfig.executor.execute(notifier);
                    }
                } catch (FirebaseRemoteConfigException e) {
                    Log.w("FirebaseRemoteConfig","Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",e);
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 0:
                t.getClass();
                return (MappedItem) ((SwitchFunction3) delegate).invoke(t);
            case 1:
                t.getClass();
                return (ScreenState) ((DispatchFunction1) delegate).invoke(t);
            case 2:
                t.getClass();
                return (ScreenState) ((SwitchFunction3) delegate).invoke(t);
            case 3:
                t.getClass();
                return (ViewItem) ((MultiCaseFunction) delegate).invoke(t);
            case 4:
                t.getClass();
                return (List) ((SwitchFunction3) delegate).invoke(t);
            case 6:
                t.getClass();
                return (ViewItem) ((MultiCaseFunction) delegate).invoke(t);
            case 7:
                t.getClass();
                return (com.zenbetor.vicare.screen.settings.filters.device.model.DeviceFilterResult) ((MultiCaseFunction) delegate).invoke(t);
            case 8:
                t.getClass();
                return (ViewItem) ((MultiCaseFunction) delegate).invoke(t);
            case 11:
                t.getClass();
                return (ScreenState) ((SwitchFunction3) delegate).invoke(t);
            case 12:
                t.getClass();
                return (ViewItem) ((SmartNoteTypeFunction) delegate).invoke(t);
            case 14:
                t.getClass();
                return (BackendSmartNote) ((MultiCaseFunction) delegate).invoke(t);
            case 15:
                t.getClass();
                return (GeofencingDevice) ((ApiMapper) delegate).invoke(t);
            case 16:
                t.getClass();
                return (DeviceStatus) ((StateUpdateLambda) delegate).invoke(t);
            case 17:
                final FeatureManager featureManager = (FeatureManager)delegate;
                final List items = (List)t;
                // Kind 17 invokes no function. It wraps a CallableTask2 over the feature manager
                // and the list in a Single, subscribes it on the manager's I/O scheduler and
                // returns it as an Observable, so the work starts only when someone subscribes.
                return new SingleFromCallable<>(new CallableTask2(featureManager, items)).subscribeOn(featureManager.ioScheduler).toObservable();
            case 19:
                t.getClass();
                return (TimeConstraints) ((SwitchFunction3) delegate).invoke(t);
            case 20:
                t.getClass();
                return (PickedProperty) ((ValueMapper8) delegate).invoke(t);
            case 23:
                t.getClass();
                return (DeviceStatus) ((MultiCaseFunction) delegate).invoke(t);
            case 24:
                t.getClass();
                return (ViewItem) ((SmartNoteTypeFunction) delegate).invoke(t);
            case 25:
                t.getClass();
                return (ViewItem) ((SmartNoteTypeFunction) delegate).invoke(t);
            case 26:
                t.getClass();
                return (ViewItem) ((com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.information.EnableResultMapper) delegate).invoke(t);
            case 27:
                t.getClass();
                return (ScreenState) ((SwitchFunction3) delegate).invoke(t);
            case 28:
                t.getClass();
                return (Boolean) ((SwitchFunction3) delegate).invoke(t);
            // Kinds with no case here, such as 5, 9, 10, 13, 18, 21 and 22, all fall through to
            // the ResultEntry mapping.
            default:
                t.getClass();
                return (ResultEntry) ((SwitchFunction3) delegate).invoke(t);
        }
    }
}
