/*
 * Supplier that reads this process's memory state and answers whether its importance value is 400
 * or higher. The importance is logged each time. If the memory state cannot be read, the supplier
 * logs a warning and answers false.
 */
package unnamed;

import com.google.common.base.Supplier;

import android.app.ActivityManager;
import android.util.Log;

public final class ProcessImportanceCheck implements Supplier {
    public static final ProcessImportanceCheck INSTANCE = new ProcessImportanceCheck();

    @Override
    public final Object get() {
        boolean z = false;
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        try {
            // Fills the passed RunningAppProcessInfo with the calling process's state.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
        } catch (RuntimeException e) {
            Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
            return Boolean.valueOf(z);
        }
        int i = runningAppProcessInfo.importance;
        // The capacity covers the 17-character "Memory state is: " prefix plus the digits; for
        // example importance 400 gives 20.
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 17);
        sb.append("Memory state is: ");
        sb.append(i);
        Log.i("PhenotypeProcessReaper", sb.toString());
        // For example importance 400 yields true and importance 100 yields false.
        if (runningAppProcessInfo.importance >= 400) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
