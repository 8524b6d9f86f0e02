/*
 * Runs one of three callbacks on run(), chosen by the type fixed by whichever constructor built
 * the object. Type 0 turns a sign-in response into either a failure report or an account accessor
 * and scopes handed to the API manager state, then disconnects the coordinator. Type 1 takes a
 * configuration from a future and installs it as the source's snapshot, then notifies a listener
 * of changed flags or commits the configuration. Type 2, and any other value, removes a key from
 * the encoder's concurrent map. The meaning of target and argument depends on type, and no state
 * is shared between instances beyond the objects passed in.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.signin.internal.zak;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AbstractFuture;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackRunnable implements Runnable {

    /**
     * Type 1 reverses the usual roles: the config source is stored in argument and the future in
     * target.
     */
    public final Object target;
    public final int type;
    public final Object argument;

    // type 0: hands a sign-in response to the coordinator
    public CallbackRunnable(SignInCoordinator signInCoordinator, zak signInResponse) {
        this.type = 0;
        this.argument = signInResponse;
        this.target = signInCoordinator;
    }

    // type 1: stores a freshly fetched flag snapshot
    public CallbackRunnable(LazyConfigSource lazyConfigSource, com.google.common.util.concurrent.b.b_2 future) {
        this.type = 1;
        this.argument = lazyConfigSource;
        this.target = future;
    }

    // type 2: removes a key from the holder's map
    public CallbackRunnable(TaggedEncoder taggedEncoder, ClientKey clientKey) {
        this.type = 2;
        this.argument = clientKey;
        // A null encoder is rejected with NullPointerException at construction rather than when
        // run executes.
        this.target = Objects.requireNonNull(taggedEncoder);
    }

    @Override
    public final void run() {
        int type = this.type;
        switch (type) {
            case 0:
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
                zak signInResponse = (zak) this.argument;
                signInCoordinator.getClass();
                ConnectionResult connectionResult = signInResponse.d;
                // If the outer result failed, it goes straight to failureDispatcher and control
                // falls through to the shared disconnect at the end of the case.
                if (connectionResult.isSuccess()) {
                    zay signInResult = signInResponse.e;
                    Preconditions2.checkNotNull(signInResult);
                    ConnectionResult connectionResult2 = signInResult.e;
                    // The early return keeps the shared disconnect below from running a second
                    // time on this path.
                    if (!connectionResult2.isSuccess()) {
                        // The sign in succeeded, but we could not retrieve the account.
                        String valueOf = String.valueOf(connectionResult2);
                        StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(valueOf);
                        // The new Exception is never thrown; it only gives the log entry a stack
                        // trace.
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        signInCoordinator.failureDispatcher.handleFailure(connectionResult2);
                        signInCoordinator.resultDispatcher.disconnect();
                        return;
                    }
                    ApiManagerState apiManagerState = signInCoordinator.failureDispatcher;
                    IBinder iBinder = signInResult.d;
                    com.google.android.gms.common.internal.b iAccountAccessor;
                    // Standard Binder idiom: when the binder is in the same process,
                    // queryLocalInterface returns the local object; otherwise the raw binder is
                    // wrapped in c under the same descriptor. A null binder leaves the accessor
                    // null, which sends control into the error branch below.
                    if (iBinder == null) {
                        iAccountAccessor = null;
                    } else {
                        int stubField = com.google.android.gms.common.internal.b.a.i;
                        IInterface queried = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queried instanceof com.google.android.gms.common.internal.b) {
                            iAccountAccessor = (com.google.android.gms.common.internal.b) queried;
                        } else {
                            iAccountAccessor = new com.google.android.gms.common.internal.c(iBinder,
                                    "com.google.android.gms.common.internal.IAccountAccessor");
                        }
                    }
                    Set set = signInCoordinator.scopes;
                    apiManagerState.getClass();
                    // Both the accessor and the scopes must be present. They are always stored,
                    // but getRemoteService is called right away only when the state is already
                    // connected.
                    if (iAccountAccessor != null && set != null) {
                        apiManagerState.accountAccessor = iAccountAccessor;
                        apiManagerState.scopes = set;
                        if (apiManagerState.connected) {
                            apiManagerState.client.getRemoteService(iAccountAccessor, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // The failure is built from code 4 with no resolution and no message.
                        apiManagerState.handleFailure(new ConnectionResult(4, null, null));
                    }
                } else {
                    signInCoordinator.failureDispatcher.handleFailure(connectionResult);
                }
                // Reached both after a successful hand-off and after an outer failure, so the
                // coordinator is disconnected on every type 0 path.
                signInCoordinator.resultDispatcher.disconnect();
                return;
            case 1:
                LazyConfigSource lazyConfigSource = (LazyConfigSource) this.argument;
                com.google.common.util.concurrent.b.b_2 future = (com.google.common.util.concurrent.b.b_2) this.target;
                try {
                    // Any ExecutionException or CancellationException raised in this block lands
                    // in the catch below, and the snapshot is left unchanged.
                    com.google.android.gms.internal.measurement.x1 configuration = (com.google.android.gms.internal.measurement.x1) com.google.common.util.concurrent.g.d1(future);
                    IntPair2 intPair2 = new IntPair2(6, 2);
                    ButtonLayoutData buttonLayoutData = new ButtonLayoutData(configuration, intPair2);
                    boolean alwaysUpdate = lazyConfigSource.alwaysUpdate;
                    // Stays null when the new snapshot was stored, otherwise holds the snapshot already present
                    ButtonLayoutData current = null;
                    // Double-checked locking. The unlocked read skips the lock when a snapshot
                    // exists and alwaysUpdate is false, and the read under the lock catches a
                    // snapshot stored by another thread in between. With alwaysUpdate true,
                    // short-circuiting skips the assignment, so current stays null and the new
                    // snapshot always replaces the old one. The update count grows only when a
                    // snapshot is stored.
                    if (alwaysUpdate || (current = lazyConfigSource.snapshot) == null) {
                        synchronized (lazyConfigSource) {
                            if (alwaysUpdate || (current = lazyConfigSource.snapshot) == null) {
                                lazyConfigSource.snapshot = buttonLayoutData;
                                ((AtomicInteger) lazyConfigSource.stats.updateCount).incrementAndGet();
                            }
                        }
                    }
                    // Only an existing snapshot that was kept can get here. If its flags differ
                    // from the fetched ones, the listener is told, but the old snapshot stays in
                    // place.
                    if (current != null && !((ImmutableMap) current.flags).equals((ImmutableMap) buttonLayoutData.flags)) {
                        SnapshotChangeListener listener = (SnapshotChangeListener) lazyConfigSource.clientContext.e.get();
                        if (listener != null) {
                            listener.onSnapshotChanged();
                        }
                        return;
                    }
                    // With alwaysUpdate, the configuration's w() string is committed through the
                    // TaskBridge. The commit future is wrapped together with Throwable.class and a
                    // FlagCommitFailureHandler, and that wrapper is registered as its listener on
                    // the executor from client.a().
                    if (lazyConfigSource.alwaysUpdate) {
                        com.google.android.gms.internal.measurement.f1 client = lazyConfigSource.clientContext;
                        String w = configuration.w();
                        TaskBridge taskBridge = (TaskBridge) client.d.get();
                        AbstractFuture abstractFuture = taskBridge.commit(w);
                        FlagCommitFailureHandler flagCommitFailureHandler = new FlagCommitFailureHandler(lazyConfigSource);
                        AutoClosingScheduledExecutor autoClosingScheduledExecutor = client.a();
                        int catchingField = com.google.common.util.concurrent.a.f;
                        com.google.common.util.concurrent.a.b catchingFuture = new com.google.common.util.concurrent.a.b<>(abstractFuture,
                                Throwable.class, flagCommitFailureHandler);
                        abstractFuture.addListener(catchingFuture, com.google.common.util.concurrent.i.b(autoClosingScheduledExecutor, catchingFuture));
                        return;
                    }
                    // A snapshot was newly stored without alwaysUpdate, or the kept snapshot has
                    // equal flags; nothing more to do.
                    return;
                } catch (ExecutionException | CancellationException e) {
                    // Failures caused by SecurityException are dropped silently. All others are
                    // logged as a warning naming the config package.
                    if (!(e.getCause() instanceof SecurityException)) {
                        String valueOf2 = String.valueOf(lazyConfigSource.configPackage);
                        Log.w("FlagStore", "Unable to update local snapshot for " + valueOf2 + ", may result in stale flags.", e);
                    }
                    return;
                }
            // Only the type 2 constructor leads here, since the fields are final and the
            // constructors set only 0, 1 or 2.
            default:
                // Drops the entry for this key from the holder's map.
                ((ConcurrentHashMap) ((TaggedEncoder) this.target).storage).remove((ClientKey) this.argument);
                return;
        }
    }
}
