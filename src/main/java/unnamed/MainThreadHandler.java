/*
 * One Handler on the main Looper is shared by all instances, while each instance builds its own
 * TaskRunnable6 and starts out active.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;

@ExcludeFromCoverageGeneratedReport
public final class MainThreadHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TaskRunnable6 postRunnable = new TaskRunnable6(this, 4);
    public boolean active = true;
}
