/*
 * Runnable whose kind picks one of five deferred actions, with first and second holding that
 * action's two arguments, cast only when run executes. Kinds 0 to 3 each have a case, and any
 * other kind writes a list to a log store, so a wrong kind or wrong argument types show up as
 * ClassCastException at run time, not at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The scheduler argument is not stored; this constructor fixes kind 2, with the delay as first
     * and the callback as second.
     */
    public DeferredRunnable(ExpirationScheduler scheduler, Duration delay, Function0 callback) {
        this.kind = 2;
        this.first = delay;
        this.second = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.first;
                androidx.fragment.app.b.e effect = (androidx.fragment.app.b.e) this.second;
                // The completion message is built and logged only when FragmentManager logging is
                // enabled for level 2.
                if (FragmentManager.isLoggingEnabled(2)) {
                    String str = "FragmentManager";
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Transition for operation ");
                    stringBuilder.append(operation);
                    stringBuilder.append(" has completed");
                    Log.v(str, stringBuilder.toString());
                }
                operation.c(effect);
                return;
            case 1:
                PerfPrefsHolder perfPrefsHolder = (PerfPrefsHolder) this.first;
                Context context = (Context) this.second;
                // Opens the preferences at most once: an instance already set or a null context
                // leaves the holder unchanged.
                if (perfPrefsHolder.sharedPreferences == null && context != null) {
                    perfPrefsHolder.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 2:
                Object[] objArr = new Object[]{(Duration) this.first};
                Function0 function0 = (Function0) this.second;
                // The delay is logged before the callback runs, so the log line comes before
                // anything the callback does.
                ExpirationScheduler.LOGGER.info("runOnComplete".concat(": executes delayed runnable after: %s"), objArr);
                function0.invoke();
                return;
            case 3:
                Fragment.JF((Fragment) this.first, (Bundle) this.second);
                return;
            default:
                // Reached for every kind other than 0 to 3; writes the list under the store's
                // current session id.
                DualSizeLogStore dualSizeLogStore = (DualSizeLogStore) this.first;
                dualSizeLogStore.fileStore.write(dualSizeLogStore.sessionId, (List) this.second);
                return;
        }
    }
}
