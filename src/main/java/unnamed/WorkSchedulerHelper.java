/*
 * Returns the JobScheduler scoped to the "androidx.work.systemjobscheduler" namespace;
 * forNamespace needs API level 34 or later.
 */
package unnamed;

import android.app.job.JobScheduler;

public final class WorkSchedulerHelper {

    public static JobScheduler getWorkJobScheduler(JobScheduler jobScheduler) {
        JobScheduler ns = jobScheduler.forNamespace("androidx.work.systemjobscheduler");
        return ns;
    }
}
