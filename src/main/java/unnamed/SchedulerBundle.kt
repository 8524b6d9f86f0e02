package unnamed

import io.reactivex.Scheduler

/**
 * The scheduler GmsBillingEngine observes its results on: the main-thread scheduler that
 * SchedulerProvider builds.
 */
internal class SchedulerBundle(provider: SchedulerProvider) {
    val scheduler: Scheduler = SchedulerProvider.mainThread()
}
