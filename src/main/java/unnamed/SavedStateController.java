/*
 * Restores and saves a registry owner's state as one nested bundle under a fixed key.
 * performRestore must run before the owner's lifecycle reaches STARTED, and only once; it keeps
 * the nested bundle on the owner. performSave merges that kept bundle with fresh output from every
 * registered provider and writes the result back under the same key.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateController {
    public final SavedStateRegistry registry;
    public final SavedStateRegistryOwnerDelegate owner;

    public SavedStateController(SavedStateRegistryOwnerDelegate savedStateRegistryOwnerDelegate) {
        this.owner = savedStateRegistryOwnerDelegate;
        this.registry = new SavedStateRegistry(savedStateRegistryOwnerDelegate);
    }

    public final void performRestore(Bundle bundle) {
        SavedStateRegistryOwnerDelegate owner = this.owner;
        SavedStateOwner lifecycleOwner = owner.registryOwner;
        // The owner is attached here if that has not happened yet, so a restore never runs on an
        // unattached owner.
        if (!owner.attached) {
            owner.performAttach();
        }
        if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (!owner.isRestored) {
                Bundle savedState = null;
                // A missing key leaves the restored state null. A present key whose value is not a
                // bundle makes getBundle return null, and that throws.
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    savedState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    if (savedState == null) {
                        CommonUtilsKt.throwMissingSavedState("androidx.lifecycle.BundlableSavedStateRegistry.key");
                        throw null;
                    }
                }
                owner.restoredState = savedState;
                owner.isRestored = true;
                return;
            }
            // A second restore throws instead of overwriting the state kept by the first.
            CrashlyticsBuildIdParser.throwIllegalState("SavedStateRegistry was already restored.");
            return;
        }
        CallbackHelper.throwIllegalState(lifecycleOwner.getLifecycle().getCurrentState(), "performRestore cannot be called when owner is ");
    }

    public final void performSave(Bundle bundle) {
        SavedStateRegistryOwnerDelegate owner = this.owner;
        kotlin.collections.MapsKt.emptyMap();
        Bundle bundle2 = TextUtils3.bundleOf(Arrays.copyOf(new Pair[0], 0));
        // Restored entries are copied first, so a key with no provider in the map keeps its
        // earlier state; a provider's fresh bundle overwrites a restored entry with the same key.
        Bundle restoredState = owner.restoredState;
        if (restoredState != null) {
            bundle2.putAll(restoredState);
        }
        // The component map is walked under the owner's lock, so changes made under that same lock
        // cannot interleave with the save.
        synchronized (owner.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) owner.components.entrySet()) {
                String key = (String) entry.getKey();
                Bundle saveState = ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState();
                bundle2.putBundle(key, saveState);
            }
        }
        // When there is neither restored state nor any provider, nothing is written and the output
        // bundle gets no entry for the key.
        if (!bundle2.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
        }
    }
}
