/*
 * Continues a task chain after a start attempt. When the finished task's integer result is 402, it
 * starts a new attempt through k45.a with the stored context, intent and flag, then chains i on
 * that task. Any other result passes the incoming task through.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ActivityStartContinuation implements mg2 {
    public final Context context;
    public final Intent intent;
    public final boolean flag;

    public ActivityStartContinuation(Context context, Intent intent, boolean z) {
        this.context = context;
        this.intent = intent;
        this.flag = z;
    }

    @Override
    public final Object then(pdd task) {
        // Only result code 402 falls through to the second start attempt
        if (((Integer) task.m()).intValue() != 402) {
            return task;
        }
        return k45.a(this.context, this.intent, this.flag).i(new xf(), new MultiFunctionAdapter2(12));
    }
}
