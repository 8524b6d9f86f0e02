/*
 * Implements an RxJava Action whose behaviour depends on which constructor was used. The
 * no-argument form only reads PushDefaults.FLAG. The form taking a FirebasePushNotificationApi
 * gets the FirebaseMessaging instance and branches on its state: it reports an
 * IllegalStateException, queues an FcmTokenDeleteTask, produces an already-completed null task, or
 * starts a TokenFetchTask on a network executor.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenbetor.vicare.service.notification.push.fcm.FirebasePushNotificationApi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FcmTokenFetcher implements io.reactivex.functions.Action {
    /**
     * 0 from the no-argument constructor, 1 from the other one.
     */
    public final int kind;

    public FcmTokenFetcher() {
        this.kind = 0;
    }

    /**
     * The argument is not stored. It only selects kind 1.
     */
    public FcmTokenFetcher(FirebasePushNotificationApi firebasePushNotificationApi) {
        this.kind = 1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int flag = PushDefaults.FLAG;
                return;
            }
            default: {
                FirebaseMessaging instance;
                synchronized (FirebaseMessaging.class) {
                    instance = FirebaseMessaging.getInstance(AppContextHolder2.getApplicationContext());
                }
                instance.getClass();
                // The branches are checked in order, so the error case takes priority over the
                // instance.b and instance.e() checks.
                if (instance.e.a()) {
                    ErrorReporter.fail(new IllegalStateException("API disabled. Please use {@link #unregister()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
                } else if (instance.b != null) {
                    // The TaskCompletionSource goes only to the queued task. run() returns without
                    // waiting for it to complete.
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                    instance.h.execute(new FcmTokenDeleteTask(instance, taskCompletionSource));
                } else if (instance.e() == null) {
                    com.google.android.gms.tasks.Tasks.forResult(null);
                } else {
                    TaskCompletionSource taskCompletionSource2 = new TaskCompletionSource<>();
                    CommonUtils2.newNetworkExecutor().execute(new TokenFetchTask(1, instance, taskCompletionSource2));
                }
                return;
            }
        }
    }
}
