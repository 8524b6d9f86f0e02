/*
 * Holds two untyped references, first and second, whose meaning depends on which constructor or
 * factory filled them. acquire and release use them as a file channel and an exclusive FileChannel
 * lock on a lock file in the app's files directory, so separate processes can take turns. The
 * other constructors store an activity with a data manager, two maps, or any pair. dispatch reads
 * them as a listener map and a state map. release and dispatch cast without checks, so call each
 * only on an instance whose fields hold the matching types.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.zenbetor.vicare.mobile.commissioning.device.di.DeviceSettingsCommissioningDataManager;
import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.LinkedHashMap;

public final class CrossProcessLock {

    public final Object first;

    public Object second;

    public CrossProcessLock(final DeviceCommissioningActivity activity, final DeviceSettingsCommissioningDataManager deviceSettingsCommissioningDataManager) {
        super();
        deviceSettingsCommissioningDataManager.getClass();
        this.first = activity;
        this.second = deviceSettingsCommissioningDataManager;
    }
    public CrossProcessLock(final int n) {
        // Case 4 makes two empty LinkedHashMaps; every other value makes two maps from
        // MultiValueMap.create.
        switch (n){
            case 4: {
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                return;
            }
            default:
                this.first = MultiValueMap.create();
                this.second = MultiValueMap.create();
                return;
        }
    }

    public CrossProcessLock(
            final Object first,
            final Object second){
        this.first = first;
        this.second = second;
    }

    /**
     * Opens the lock file read-write, which creates it if absent, and blocks in FileChannel.lock
     * until no other process holds it. It then returns the channel and lock as first and second.
     * An IOException, Error or OverlappingFileLockException is logged and swallowed and the method
     * returns null, so callers must handle a null result.
     */
    public static CrossProcessLock acquire(final Context ctx) {

        FileChannel channel = null;
        FileLock lock = null;
        try {
            File lockFile = new File(ctx.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            lock = channel.lock();
            return new CrossProcessLock(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException ex) {
            Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", ex);
        }

        // Reached only after a failure: it undoes whatever part succeeded so the file stays open
        // in no half-built state, and it ignores cleanup errors.
        if (lock != null){
            try {
                lock.release();
            } catch (IOException e) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Releases the lock, then closes the channel; both casts assume the instance came from
     * acquire. An IOException is logged and not rethrown, and if release throws, close is skipped.
     */
    public void release() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException ex) {
            Log.e(TAG, "encountered error while releasing, ignoring", ex);
        }
    }

    private static final String TAG = "CrossProcessLock";

    /**
     * Looks up the entry stored for scopeKey in the state map. For each ActionStep it holds, it
     * calls MultiValueMap.removeMatching on the listener map with a predicate that matches only
     * listeners identical to scopeKey, by identity rather than equals. A missing entry does
     * nothing.
     */
    public void dispatch(final ScopeKey scopeKey) {
        SwissTableHashMap listeners = (SwissTableHashMap)this.first;
        SwissTableHashMap stateMap = (SwissTableHashMap)this.second;
        final Object value = stateMap.get(scopeKey);
        final Object o = value;
        if (value == null){
            return;
        }
        // The entry is either a queue of several steps, walked from index 0 up to its size, or a
        // single step.
        if (o instanceof ValueCollection){
            final ActiveQueue value2 = (ActiveQueue)o;
            final Object[] content = value2.content;
            final int int0 = value2.size;
            int i = 0;
            while (i < int0) {
                final Object o2 = content[i];
                o2.getClass();
                final ActionStep actionStep = (ActionStep)o2;
                MultiValueMap.removeMatching(listeners, actionStep, (kotlin.jvm.functions.Function1) listener -> Boolean.valueOf(listener == scopeKey));
                ++i;
            }
        }
        else {
            MultiValueMap.removeMatching(listeners, (ActionStep)o, (kotlin.jvm.functions.Function1) listener -> Boolean.valueOf(listener == scopeKey));
        }
    }
}
