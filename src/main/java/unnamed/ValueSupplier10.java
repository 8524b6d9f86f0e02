/*
 * Dagger Factory whose get returns one of three values chosen by kind. Kind 0 gives a new
 * main-looper Handler on each call, kind 1 gives the RxJava io scheduler, and any other kind gives
 * the Firebase Performance SessionManager instance. The constructor ignores its first argument.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.session.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ValueSupplier10 implements Factory {
    public final int kind;

    public ValueSupplier10(Object noArg_0, int _kind) {
        this.kind = _kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new Handler(Looper.getMainLooper());
            case 1: {
                Scheduler scheduler = Schedulers.io();
                // checkNotNull throws NullPointerException if the value is null, so this branch
                // and the next never return null.
                Preconditions.checkNotNull(scheduler);
                return scheduler;
            }
            default: {
                SessionManager instance = SessionManager.getInstance();
                Preconditions.checkNotNull(instance);
                return instance;
            }
        }
    }
}
