/*
 * Continuation run when a task completes. If the task failed, it returns the result of
 * ErrorReporter.fail with the task's exception, or with an ExecutionException wrapping an
 * "Unexpected Error" RuntimeException when the task holds no exception. On success it builds a
 * RegisterRequest from the instance id, version name, package name, the stored senderId and the
 * token, in that argument order. It then submits the request through the owner's GoogleApi client
 * as a call that lists the REGISTRATION feature.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.Feature;

import java.util.concurrent.ExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class GcmTokenRegistrationCallback implements Continuation {
    public final InstallationIdFeature owner;
    public final String senderId;

    public GcmTokenRegistrationCallback(InstallationIdFeature owner, String senderId) {
        this.owner = owner;
        this.senderId = senderId;
    }

    @Override
    public final Object then(Task task) {
        InstallationIdFeature feature = this.owner;
        com.google.firebase.FirebaseApp contextHolder = feature.appContextHolder;
        if (!task.isSuccessful()) {
            return ErrorReporter.fail(task.getException() != null
                    ? task.getException()
                    : new ExecutionException(new RuntimeException("Unexpected Error")));
        }
        // The token is the label of the task's ChartEntry result; a result of any other type
        // throws ClassCastException here.
        String token = ((ChartEntry) task.getResult()).getLabel();

        contextHolder.checkState();
        ContextInfo info = contextHolder.info;
        String packageName = info.packageName;

        contextHolder.checkState();
        String versionName = info.versionName;

        String id = EventBus.getInstanceId(contextHolder);

        RegisterRequest request =
                new RegisterRequest(
                        id,
                        versionName,
                        packageName,
                        this.senderId,
                        token);

        com.google.android.gms.common.api.GoogleApi client = feature.googleApiClient;
        GmsApiCall.Builder builder = GmsApiCall.builder();
        builder.featureList = new Feature[]{FeatureFlagsHolder.REGISTRATION};
        builder.requestHandler = new RegistrationRequestCaller(3, client, request);
        builder.featureVersion = 39001;

        return client.e(0, builder.build());
    }
}
