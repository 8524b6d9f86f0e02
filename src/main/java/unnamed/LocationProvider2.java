/*
 * Looks up a location asynchronously. The lookup is posted to a Handler, and its result is
 * delivered through a MaybeSubject that is observed on the Android main thread and then mapped.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.subjects.MaybeSubject;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LocationProvider2 implements LocationLookup {
    public final Context context;

    public LocationProvider2(Context context) {
        this.context = context;
    }

    @Override
    public final io.reactivex.internal.operators.maybe.MaybeMap requestLocation(double currentLatitude, double currentLongitude) {
        MaybeSubject maybeSubject = MaybeSubject.create();
        // new Handler() binds to the calling thread's Looper, so this method must be called from a
        // thread that has one.
        final Handler handler = new Handler();
        handler.post(new LocationRequestRunnable(this, currentLatitude, currentLongitude, maybeSubject));
        StopSubscriptionHandler scheduler = new StopSubscriptionHandler(handler, 10);
        io.reactivex.functions.Consumer noOp = Functions.emptyConsumer();
        // The no-op consumers and empty action pass through every event unchanged; only the
        // StopSubscriptionHandler built on the same handler adds behaviour.
        MaybeObserveOn queryHomeSecurityRequest = new CacheSubscriber<>(maybeSubject, noOp, noOp, noOp, Functions.EMPTY_ACTION, scheduler).observeOn(AndroidSchedulers.mainThread());
        FunctionAdapter7 function = new FunctionAdapter7(new ValueMapper8(16), 0);
        // The mapping runs after observeOn, so it executes on the main thread.
        return new io.reactivex.internal.operators.maybe.MaybeMap<>(queryHomeSecurityRequest, function);
    }
}
