/*
 * Runnable that performs a Firebase Messaging call and reports its outcome to a completion source.
 * Success completes the source with null; any Exception completes it exceptionally, so failures
 * reach the caller through the source rather than out of run.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FcmTokenDeleteTask implements Runnable {
    public final CompletionSource callback;
    public final FirebaseMessaging messaging;

    public FcmTokenDeleteTask(FirebaseMessaging firebaseMessaging, CompletionSource completion) {
        this.messaging = firebaseMessaging;
        this.callback = completion;
    }

    @Override
    public final void run() {
        try {
            FirebaseMessaging firebaseMessaging = this.messaging;
            StringValueSource strVal = firebaseMessaging.b;
            // check runs before fetch, so if it throws, fetch is skipped and that exception
            // becomes the task's result.
            MessagingSetup.check(firebaseMessaging.a_4);
            strVal.fetch();
            this.callback.setResult(null);
        } catch (Exception e) {
            this.callback.setException(e);
        }
    }
}
