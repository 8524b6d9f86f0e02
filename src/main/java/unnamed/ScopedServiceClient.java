/*
 * Base Google Play services client built on BaseGmsClient and wired from a context, a looper and
 * ClientSettings. The constructor obtains the client supervisor and availability checker, wraps
 * the caller's connection callbacks in adapters, and keeps the account and requested scopes from
 * the settings. Requested scopes are reported by c only when sign-in is required.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedServiceClient<T extends IInterface> extends BaseGmsClient<T> implements com.google.android.gms.common.api.Api.Client {
    public final Account account;
    public final Set allScopes;

    public ScopedServiceClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks2 connectionCallbacks2, ConnectionFailedListener connectionFailedListener) {
        GmsClientSupervisor supervisor = ClientSupervisors.getInstance(context);
        AvailabilityChecker availabilityChecker = AvailabilityChecker.e;
        // Both callbacks are checked before wrapping, so a null callback fails here rather than
        // inside an adapter later.
        Preconditions2.checkNotNull(connectionCallbacks2);
        Preconditions2.checkNotNull(connectionFailedListener);
        super(context, looper, supervisor, availabilityChecker, i, new ConnectionCallbacksAdapter(connectionCallbacks2), new ConnectionFailedListener2(connectionFailedListener), clientSettings.realClientPackageName);
        this.account = clientSettings.account;
        Set set = clientSettings.allRequestedScopes;
        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                CrashlyticsBuildIdParser.throwIllegalState("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        // The field keeps the settings' own set object, so later changes to that set show through
        // getScopes.
        this.allScopes = set;
    }

    @Override
    public final Set<Scope> c() {
        // For example a client whose requiresSignIn returns false reports an empty set here, while
        // getScopes still returns every requested scope.
        return requiresSignIn() ? this.allScopes : Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Executor getBindServiceExecutor() {
        return null;
    }

    @Override
    public final Set<Scope> getScopes() {
        return this.allScopes;
    }
}
