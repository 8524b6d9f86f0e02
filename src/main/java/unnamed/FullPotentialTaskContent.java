/*
 * Compose content lambda that renders one full-potential task item with its enabled flag, or skips
 * the group. The first invocation argument is ignored.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FullPotentialTaskContent implements Function3 {
    public final ActivateFullPotentialOverview.Task task;
    public final boolean enabled;

    public FullPotentialTaskContent(ActivateFullPotentialOverview.Task task, boolean z) {
        this.task = task;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // The first argument is false only when bit 4 is set and bit 0 is clear. For example, 16
        // gives false, while 0 and 17 give true.
        if (aVar.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            FullPotentialTaskViews.TaskItem(this.task, this.enabled, aVar, 0);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
