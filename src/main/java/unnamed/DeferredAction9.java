/*
 * Runs one of four deferred actions chosen by kind, casting the stored target and argument to the
 * types that kind expects. Both objects are held only as Object, so a wrong pairing surfaces as a
 * ClassCastException when run executes, not at construction.
 */
package unnamed;

import android.app.job.JobParameters;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class DeferredAction9 implements Runnable {
    public final Object target;
    public final Object argument;
    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and every other value, such as 3
     * or -1, removes the argument view from the target group.
     */
    public final int kind;

    public DeferredAction9(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                // The static field is read but its value is not used.
                int unusedStatic = JobInfoSchedulerService.c;
                // Passing false as wantsReschedule tells the job scheduler the job is done and
                // should not be retried.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 1:
                ((OnboardingBinding) target).messageText.setText((String) argument);
                return;
            case 2:
                EmptyAttributes emptyAttributes = (EmptyAttributes) target;
                AppStateSnapshot appStateSnapshot = (AppStateSnapshot) argument;
                emptyAttributes.getClass();
                emptyAttributes.record(appStateSnapshot.metricBuilder, appStateSnapshot.processState);
                return;
            default:
                ((ViewGroup) target).removeView((View) argument);
        }
    }
}
