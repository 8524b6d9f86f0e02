/*
 * Runnable that runs a ProcessRestarter and then schedules itself again on the same executor after
 * a fixed number of minutes, so the refresh repeats until the executor stops accepting work.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicRefreshTask implements Runnable {

   public final ProcessRestarter task;
   public final AutoClosingScheduledExecutor scheduler;
   /**
    * Interpreted in minutes when rescheduling.
    */
   public final long delay;


   /**
    * owner is accepted but not stored.
    */
   public PeriodicRefreshTask(PeriodicRefresher owner, ProcessRestarter task, AutoClosingScheduledExecutor scheduler, long delay) {
      this.task = task;
      this.scheduler = scheduler;
      this.delay = delay;
   }


   @Override
   public final void run() {
      // If the task throws, the next run is never scheduled.
      this.task.run();
      TimeUnit unit = TimeUnit.MINUTES;
      // reschedules itself after each run
      com.google.common.util.concurrent.f future = this.scheduler.schedule(this, this.delay, unit);
      // A FutureResultRunnable is attached to each scheduled run's future.
      future.addListener(new FutureResultRunnable(0, future), com.google.common.util.concurrent.i.a());
   }

}
