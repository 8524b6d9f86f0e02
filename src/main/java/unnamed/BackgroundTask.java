/*
 * Callable that runs one of four loading jobs, chosen by field, against the object given as
 * target. Each case casts target to its own type, so the int and the object passed to the
 * constructor must match. Case 0 reads the stored heartbeat entries, applies a MultiStepFunction
 * update to the store, and returns the entries as gzip-compressed, Base64-encoded JSON text. Case
 * 1 returns one Observable merging three feature-flag change streams, case 2 returns the loaded
 * contractors, and any other value loads from installation storage.
 */
package unnamed;

import android.util.Base64OutputStream;

import com.zenbetor.viconnect.logic.heatingcontractor.impl.HeatingContractorManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;

public final class BackgroundTask implements Callable {
    /**
     * Selects the case in call(): 0, 1 and 2 are named cases, and every other value falls to the
     * installation-storage load.
     */
    public final int field;
    public final Object target;

    public BackgroundTask(Object target, int i) {
        this.field = i;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, JSONException {
        switch (this.field) {
            case 0: {
                com.google.firebase.heartbeatinfo.a controller = (com.google.firebase.heartbeatinfo.a) this.target;
                // The controller's monitor is held for the whole read, update and encode, so two
                // heartbeat calls on the same controller cannot interleave.
                synchronized (controller) {
                    HeartbeatStorage storage = (HeartbeatStorage) controller.a.get();
                    // The entries are loaded before the store update below, so the payload holds
                    // the entries as they were before that update.
                    ArrayList heartbeats = storage.loadHeartbeats();
                    synchronized (storage) {
                        storage.store.update(new MultiStepFunction(storage));
                    }
                    // Each entry becomes an object with "agent" and a "dates" array, and the whole
                    // array is placed under "heartbeats" next to version "2".
                    JSONArray heartbeatArray = new JSONArray();
                    for (int i = 0; i < heartbeats.size(); i++) {
                        HeartbeatEntry entry = (HeartbeatEntry) heartbeats.get(i);
                        JSONObject entryObject = new JSONObject();
                        entryObject.put("agent", entry.getAgent());
                        entryObject.put("dates", new JSONArray(entry.getDates()));
                        heartbeatArray.put(entryObject);
                    }
                    JSONObject root = new JSONObject();
                    root.put("heartbeats", heartbeatArray);
                    root.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Data flows from the JSON string to UTF-8 bytes, then through GZIP, then
                    // Base64, into the byte buffer. Closing the GZIP stream writes its trailer,
                    // and only closing the Base64 stream flushes the last encoded characters, so
                    // the buffer is read after both closes.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gZIPOutputStream.write(root.toString().getBytes("UTF-8"));
                        }
                    } catch (Throwable th) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th3) {
                            th.addSuppressed(th3);
                        }
                        throw th;
                    }
                    base64OutputStream.close();
                    return byteArrayOutputStream.toString("UTF-8");
                }
            }
            case 1: {
                FeatureFlagManager manager = (FeatureFlagManager) this.target;
                // merge emits items from all three sources as they arrive, with no ordering
                // between providers. The remote provider is resolved through get() at the time
                // call runs.
                return Observable.merge(manager.localProvider.getChanges(), manager.remoteProvider.get().getChanges(), manager.defaultProvider.getChanges());
            }
            case 2:
                return ((HeatingContractorManagerImpl) this.target).loadContractors();
            default:
                InstallationManagerImpl installationManagerImpl = (InstallationManagerImpl) this.target;
                return installationManagerImpl.storage.load();
        }
    }
}
