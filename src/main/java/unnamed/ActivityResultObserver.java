/*
 * Lifecycle observer binding one registry key to an activity-result callback and contract. On
 * ON_START it records a pending request for the key in the registry. It then hands the callback
 * any result held for that key, first from the pending-results map and then from the saved-state
 * bundle. ON_STOP drops only the callback entry, ON_DESTROY unregisters the key, and other events
 * are ignored.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final String key;
    public final androidx.activity.result.ActivityResultCallback callback;
    public final LauncherRegistry registry;
    public final IntentContract contract;

    public ActivityResultObserver(LauncherRegistry launcherRegistry, String str, androidx.activity.result.ActivityResultCallback resultCallback, IntentContract intentContract) {
        this.registry = launcherRegistry;
        this.key = str;
        this.callback = resultCallback;
        this.contract = intentContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        LauncherRegistry launcherRegistry = this.registry;
        Map map = launcherRegistry.callbacks;
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        String str = this.key;
        if (startEvent == event) {
            Bundle bundle = launcherRegistry.savedState;
            LinkedHashMap linkedHashMap = launcherRegistry.pendingResults;
            IntentContract intentContract = this.contract;
            androidx.activity.result.ActivityResultCallback resultCallback = this.callback;
            map.put(str, new LauncherRegistry.PendingRequest(intentContract, resultCallback));
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                // The result is removed before delivery, so each held result fires once and a
                // later ON_START finds nothing.
                linkedHashMap.remove(str);
                resultCallback.onActivityResult(obj);
            }
            // A bundle result is stored raw, so it is parsed through the contract first; both
            // sources can fire in one ON_START.
            ActivityResult activityResult = (ActivityResult) BundleHelper.getParcelable(bundle, str);
            if (activityResult != null) {
                bundle.remove(str);
                int resultCode = activityResult.getResultCode();
                resultCallback.onActivityResult(intentContract.parseResult(activityResult.getData(), resultCode));
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            // The key stays registered, so the next ON_START puts the request back.
            map.remove(str);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            launcherRegistry.unregister(str);
        }
    }
}
