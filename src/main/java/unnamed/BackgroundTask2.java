/*
 * Runnable that holds one receiver object and an int selector, and on run does the action chosen
 * by that selector. It can report a failed ConnectionResult to sign-in callbacks, run a wrapped
 * Runnable after resetting thread priority, or hand a ListenableFuture to a helper and log any
 * exception it throws.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

/**
 * Runnable performing one of several small actions, selected by {@link #kind}.
 */
public final class BackgroundTask2 implements Runnable {

    /**
     * Which type of lambda does this leafs to
     */
    public final int kind;

    /**
     * Receiver used by run: SignInClientCallbacks for kind 0, Runnable for kind 1,
     * ListenableFuture for any other kind; a mismatched type throws ClassCastException when run
     * casts it.
     */
    public final Object target;

    public BackgroundTask2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 0; a null argument throws NullPointerException here rather than later inside
     * run.
     */
    public BackgroundTask2(SignInClientCallbacks callbacks) {
        this.kind = 0;
        Objects.requireNonNull(callbacks);
        this.target = callbacks;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The result is built with code 4 and two null arguments, then dispatched through
                // the callbacks' failureDispatcher.
                ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                SignInClientCallbacks callbacks = (SignInClientCallbacks) this.target;
                callbacks.failureDispatcher.dispatch(connectionResult);
                return;
            case 1:
                // Sets the calling thread's priority to 0 before the wrapped Runnable starts, so
                // the work does not keep the priority the thread had.
                android.os.Process.setThreadPriority(0);
                ((Runnable) this.target).run();
                return;
            default:
                ListenableFuture listenableFuture = (ListenableFuture) this.target;
                try {
                    com.google.common.util.concurrent.g.d1(listenableFuture);
                    return;
                } catch (Exception e) {
                    // Any exception from the helper call ends here: it is logged as a warning and
                    // not rethrown, so run returns normally.
                    Log.w("PhFlagUpdateRegistry", "Failed to register flag update listener which may lead to stale flags.", e);
                }
            return;
        }
    }
}
