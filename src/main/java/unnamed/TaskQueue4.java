/*
 * Holds callbacks waiting for a Task and hands them the task when drained: enqueue appends under
 * the lock and creates the queue on first use, and drain polls one item at a time.
 */
package unnamed;

import java.util.ArrayDeque;
import com.google.android.gms.tasks.Task;

public final class TaskQueue4 {
   public final Object lock = new Object();
   public boolean draining;
   public ArrayDeque queue;

   public final void enqueue(ResultCallback8 item) {
      synchronized (this.lock) {
         if (this.queue == null) {
            this.queue = new ArrayDeque<>();
         }

         this.queue.add(item);
      }
   }

   // Only one caller drains at a time; callbacks run outside the lock.
   public final void drain(Task task) {
      synchronized (this.lock) {
         // No queue means nothing was ever enqueued; a set draining flag means another thread is
         // already running the loop, and that loop also picks up items added meanwhile.
         if (this.queue == null || this.draining) {
            return;
         }

         this.draining = true;
      }

      while (true) {
         ResultCallback8 item;
         synchronized (this.lock) {
            item = (ResultCallback8)this.queue.poll();
            if (item == null) {
               this.draining = false;
               return;
            }
         }

         item.onResult(task);
      }
   }
}
