/*
 * Gathers saved state for view-model state handles into one bundle. restoreState merges a kept
 * bundle with the registry's bundle for the provider key, and saveState adds each handle's current
 * state on top of the kept bundle. The restored flag makes restoreState run only once until
 * saveState clears it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class SavedStateHandlesSaver implements jjb.b {
    public boolean restored;
    public Bundle restoredState;
    public final jjb registry;
    public final Lazy handlesProvider;

    public SavedStateHandlesSaver(jjb savedStateRegistry, voe viewModelStoreOwner) {
        savedStateRegistry.getClass();
        this.registry = savedStateRegistry;
        this.handlesProvider = LazyKt.lazy(new SwitchLambda(viewModelStoreOwner, 22));
    }

    public final void restoreState() {
        if (this.restored) {
            return;
        }
        Bundle consumeRestoredStateForKey = this.registry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
        kotlin.collections.MapsKt.emptyMap();
        Bundle bundleOf = qc1.h(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        // Registry entries are put after the kept bundle, so when both hold the same key the
        // registry's value wins.
        if (consumeRestoredStateForKey != null) {
            bundleOf.putAll(consumeRestoredStateForKey);
        }
        this.restoredState = bundleOf;
        this.restored = true;
        // Forces the handles view model to be created.
        SavedStateHandlesVMFactory handlesViewModel = (SavedStateHandlesVMFactory) this.handlesProvider.getValue();
    }

    @Override
    public final Bundle saveState() {
        kotlin.collections.MapsKt.emptyMap();
        Bundle bundleOf = qc1.h(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesVMFactory) this.handlesProvider.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleState = ((SavedHandleRecord) entry.getValue()).handle.savedStateProvider.saveState();
            // Empty handle states are skipped, so a key restored earlier keeps its old bundle
            // rather than being overwritten with nothing.
            if (!handleState.isEmpty()) {
                key.getClass();
                bundleOf.putBundle(key, handleState);
            }
        }
        // Clearing restored lets the next restoreState read the registry again.
        this.restored = false;
        return bundleOf;
    }
}
