/*
 * Adapts the zzlk interface onto a RemoteServiceHolder, forwarding every call to that holder.
 * Writes such as event logging, ad exposure and conditional property clearing are wrapped in task
 * objects and handed to execute() without waiting. Property, count and id lookups call the holder
 * directly and return its answer. The string and flag queries create a fresh TestFlagCallback,
 * enqueue a requester task that fills it, wait in awaitResult with a per-method bound, and convert
 * the result with unwrap.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge implements zzlk {
    /**
     * Single target of every forwarded call, and also passed into each task this bridge creates.
     */
    public final RemoteServiceHolder measurementService;

    public AppMeasurementBridge(RemoteServiceHolder remoteServiceHolder) {
        this.measurementService = remoteServiceHolder;
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zza(String str, String str2, Bundle bundle) {
        // Queued with no timestamps and both trailing flags true; the caller does not wait for the
        // task to run.
        this.measurementService.execute(new LogEventTask(this.measurementService, null, null, str, str2, bundle, true, true));
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzb(String str, String str2, Bundle bundle, long j, long j2) {
        // Unlike zza, j is passed as the first timestamp, 0 as the second, and the last flag is
        // false.
        this.measurementService.execute(new LogEventTask(this.measurementService, Long.valueOf(j), Long.valueOf(0L), str, str2, bundle, true, false));
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final Map zzd(String str, String str2, boolean z) {
        return this.measurementService.getUserProperties(str, str2, z);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zze(zzjp zzjpVar) {
        this.measurementService.setEventInterceptor(zzjpVar);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzf(zzjq zzjqVar) {
        this.measurementService.registerEventListener(zzjqVar);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzg(zzjq zzjqVar) {
        this.measurementService.unregisterEventListener(zzjqVar);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzh() {
        TestFlagCallback testFlagCallback = new TestFlagCallback();
        this.measurementService.execute(new ScreenNameRequester(this.measurementService, testFlagCallback));
        // The task must be queued before waiting so it can fill the callback; awaitResult gets a
        // bound of 500, then unwrap converts the result to String.
        return (String) TestFlagCallback.unwrap(testFlagCallback.awaitResult(500L), String.class);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzi() {
        TestFlagCallback testFlagCallback = new TestFlagCallback();
        this.measurementService.execute(new StringValueRequester(this.measurementService, testFlagCallback));
        return (String) TestFlagCallback.unwrap(testFlagCallback.awaitResult(500L), String.class);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzj() {
        TestFlagCallback testFlagCallback = new TestFlagCallback();
        this.measurementService.execute(new ScionLifecycleCall(this.measurementService, testFlagCallback));
        // The wait here is bounded by 50, far tighter than the 500 used by the other string
        // queries.
        return (String) TestFlagCallback.unwrap(testFlagCallback.awaitResult(50L), String.class);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzk() {
        TestFlagCallback testFlagCallback = new TestFlagCallback();
        this.measurementService.execute(new GetGmpAppIdTask(this.measurementService, testFlagCallback));
        return (String) TestFlagCallback.unwrap(testFlagCallback.awaitResult(500L), String.class);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final long zzl() {
        // Answered synchronously by the holder, with no task or callback involved.
        return this.measurementService.generateEventId();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzm(String str) {
        this.measurementService.execute(new AdExposureRecorder(this.measurementService, str));
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzn(String str) {
        this.measurementService.execute(new EndAdUnitExposureTask(this.measurementService, str));
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzo(Bundle bundle) {
        this.measurementService.execute(new ScionEventTask(this.measurementService, bundle));
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzp(String str, String str2, Bundle bundle) {
        this.measurementService.execute(new ClearConditionalUserPropertyCall(this.measurementService, str, str2, bundle));
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final List zzq(String str, String str2) {
        return this.measurementService.getConditionalUserProperties(str, str2);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final int zzr(String str) {
        return this.measurementService.getMaxUserProperties(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final Object zzx(int i) {
        TestFlagCallback testFlagCallback = new TestFlagCallback();
        this.measurementService.execute(new GetTestFlagTask(this.measurementService, testFlagCallback, i));
        // The longest bound, 15000, applies here, and the result is unwrapped as a plain Object
        // because its type is not fixed by this method.
        return TestFlagCallback.unwrap(testFlagCallback.awaitResult(15000L), Object.class);
    }
}
