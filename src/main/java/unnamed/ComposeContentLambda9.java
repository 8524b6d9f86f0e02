/*
 * When called with a Composer, re-invokes ScheduleTimelineBarKt.TodayLabel with the captured label
 * and flags, ignoring the second argument. The captured changed bits are ORed with 1 and passed
 * through AppUtils2.updateChangedFlags first, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda9 implements Function2 {
    public final String label;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    public ComposeContentLambda9(int changed, String label, boolean firstFlag, boolean secondFlag) {
        this.label = label;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = AppUtils2.updateChangedFlags(this.changed | 1);
        ScheduleTimelineBarKt.TodayLabel(this.label, this.firstFlag, this.secondFlag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
