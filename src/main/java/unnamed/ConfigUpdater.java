/*
 * Saves a received configuration object as two proto files through the holder's store, and allows
 * disk writes under StrictMode for the duration. apply first writes the w() part to primaryUri
 * while holding primaryLock. It then writes the x() part to secondaryUri while holding
 * secondaryLock. Both writes share one WriteOption. The holder's primarySnapshot is updated only
 * after the first write returns without an exception.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;

import java.io.IOException;

public final class ConfigUpdater implements ApplyFunction {
    public final FutureHolder holder;

    public ConfigUpdater(FutureHolder futureHolder) {
        this.holder = futureHolder;
    }

    @Override
    public final Object apply(Object t) {
        FutureHolder holder = this.holder;
        com.google.android.gms.internal.measurement.r1 config = (com.google.android.gms.internal.measurement.r1) t;
        WriteOption option = new WriteOption();
        // The current policy is saved here so that the finally block can restore it, even when a
        // write throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // both files are written on the calling thread
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskWrites().build());
        try {
            synchronized (FutureHolder.primaryLock) {
                // The store is fetched from the provider again inside each lock, not once for both
                // writes.
                ProtoFileStore store = (ProtoFileStore) holder.storeProvider.get();
                Uri primaryUri = holder.primaryUri;
                com.google.android.gms.internal.measurement.o1 primary = config.w();
                WriteRequest request = new WriteRequest(primary);
                request.options = new WriteOption[]{option};
                store.write(primaryUri, request);
                holder.primarySnapshot = config.w();
            }
            synchronized (FutureHolder.secondaryLock) {
                ProtoFileStore store = (ProtoFileStore) holder.storeProvider.get();
                Uri secondaryUri = holder.secondaryUri;
                com.google.android.gms.internal.measurement.p1 secondary = config.x();
                WriteRequest request = new WriteRequest(secondary);
                request.options = new WriteOption[]{option};
                store.write(secondaryUri, request);
                config.x();
            }
        } catch (IOException e) {
            // apply cannot throw a checked exception, so a failed write surfaces as a
            // RuntimeException. If the first write fails, the second is never attempted.
            throw new RuntimeException(e);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        return null;
    }
}
