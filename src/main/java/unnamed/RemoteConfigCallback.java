/*
 * Serves two unrelated callbacks through three untyped fields, whose meaning depends on which
 * method runs. onResult treats them as a fragment, a title and a description. onSuccess treats
 * them as an executor config, a task and a listener. The creator must supply the types for the
 * method that will be called, or that method throws ClassCastException.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RemoteConfigCallback implements ResultListener6, OnSuccessListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public RemoteConfigCallback(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public void onResult(SensorValueViewItem sensorValueViewItem) {
        Fragment fragment = (Fragment) this.first;
        String title = (String) this.second;
        String description = (String) this.third;
        // The fixed tag and the false flag go to CrashlyticsWorkers.showDialogIfAbsent together
        // with a sheet lambda. That lambda receives the title, the clicked item and the
        // description.
        CrashlyticsWorkers.showDialogIfAbsent(fragment, "MeasurementDescriptionBottomSheetFragment", false,
                new SheetContentLambda(title, sensorValueViewItem, description, 2), 6);
    }

    @Override
    public void onSuccess(Object obj) {
        ExecutorConfig executorConfig = (ExecutorConfig) this.first;
        Task task2 = (Task) this.second;
        ResultListener5 resultListener5 = (ResultListener5) this.third;
        com.google.firebase.remoteconfig.internal.b bVar = (com.google.firebase.remoteconfig.internal.b) obj;
        try {
            // The task's own result is converted, not the object passed to onSuccess. A null
            // result publishes nothing.
            com.google.firebase.remoteconfig.internal.b bVar2 = (com.google.firebase.remoteconfig.internal.b) task2.getResult();
            if (bVar2 != null) {
                RolloutsSnapshot snapshot = executorConfig.converter.convert(bVar2);
                // The snapshot is handed to the listener on the config's executor rather than on
                // the calling thread.
                executorConfig.executor.execute(new PerfTraceRunnable(1, resultListener5, snapshot));
            }
        } catch (FirebaseRemoteConfigException e) {
            // A conversion failure is only logged, so onSuccess returns normally instead of
            // throwing.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
