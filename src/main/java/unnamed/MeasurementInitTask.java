/*
 * Initializes a remote measurement service for the owning RemoteServiceHolder. execute loads a
 * dynamite module, which may or may not accept updates depending on a resource flag, and stores
 * the resulting service on the holder. It records the higher of the local and remote module
 * versions and calls the service's initialize method. The elapsed-time variant is used when that
 * version is at least 169. A failure in any step goes to handleException on the holder and ends
 * the task.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.measurement.internal.zzhu;

public final class MeasurementInitTask extends BinderTask {
    public final Context context;
    public final Bundle params;
    public final RemoteServiceHolder owner;

    public MeasurementInitTask(RemoteServiceHolder RemoteServiceHolder, Context context2, Bundle bundle) {
        super(RemoteServiceHolder, true);
        this.context = context2;
        this.params = bundle;
        this.owner = RemoteServiceHolder;
    }

    @Override
    public final void execute() {
        Context context2;
        RemoteServiceHolder remoteServiceHolder;
        zzdb initParams;
        boolean useElapsedTime;
        try {
            context2 = this.context;
            Preconditions2.checkNotNull(context2);
            String zza = zzhu.zza(context2);
            // Looks up a boolean resource flag; a null result means the flag is not set.
            Boolean zzc = zzhu.zzc("google_analytics_force_disable_updates", context2.getResources(), TextUtils.isEmpty(zza) ? zzhu.zza(context2) : zza);
            remoteServiceHolder = this.owner;
            // Updates are allowed unless the flag is explicitly true, so both null and false allow
            // them.
            boolean allowUpdates = zzc == null || !zzc.booleanValue();
            TestFlagService testFlagService;
            try {
                testFlagService = TestFlagServiceStub.asInterface(DynamiteModule.load(context2, allowUpdates ? DynamiteModule.d : DynamiteModule.c, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.LoadingException e) {
                // A load failure is reported but not rethrown. The service becomes null, and the
                // null check below ends the task with a warning.
                remoteServiceHolder.handleException(e, true, false);
                testFlagService = null;
            }
            remoteServiceHolder.service = testFlagService;
            if (remoteServiceHolder.service == null) {
                Log.w("FA", "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.getLocalVersion(context2, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.d(context2, "com.google.android.gms.measurement.dynamite", false);
            int max = Math.max(localVersion, remoteVersion);
            // True when the flag is set or the remote module is older than the local one. For
            // example, local 5 and remote 3 give max 5 and true.
            boolean z = Boolean.TRUE.equals(zzc) || remoteVersion < localVersion;
            // The version is stored on the holder and read back for the elapsed-time decision
            // below.
            long j = remoteServiceHolder.dynamiteVersion = max;
            initParams = new zzdb(161000L, j, z, this.params, zzhu.zza(context2));
            useElapsedTime = remoteServiceHolder.dynamiteVersion >= 169L;
        } catch (Exception e) {
            this.owner.handleException(e, true, false);
            return;
        }
        TestFlagService testFlagService2 = remoteServiceHolder.service;
        try {
            // The elapsed-time variant sends both creation timestamps of the task; the other
            // variant sends only createdAtMillis.
            if (useElapsedTime) {
                Preconditions2.checkNotNull(testFlagService2);
                testFlagService2.initializeWithElapsedTime(new BinderWrapper<>(context2), initParams, this.createdAtMillis, this.createdAtElapsedMillis);
            } else {
                Preconditions2.checkNotNull(testFlagService2);
                testFlagService2.initialize(new BinderWrapper<>(context2), initParams, this.createdAtMillis);
            }
        } catch (Exception e2) {
            // Errors from the remote call go to the same handler, so execute never throws.
            this.owner.handleException(e2, true, false);
        }
    }
}
