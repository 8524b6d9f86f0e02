/*
 * A block that, when executed, moves the stored callback's time in the owner's record store to the
 * owner clock's current millis plus the delay, and returns null.
 */
package unnamed;

public final class DelayedExecution implements BlockRunner.Block {
   public final EventScheduler owner;
   public final TransportContextData callback;
   public final long delayMillis;

   public DelayedExecution(EventScheduler owner, TransportContextData callback, long delayMillis) {
      this.owner = owner;
      this.callback = callback;
      this.delayMillis = delayMillis;
   }

   @Override
   public final Object execute() {
      EventScheduler owner = this.owner;
      // The deadline is taken when the block runs, not when it is built. With a delay of 500 run
      // at clock 1000, the stored time is 1500.
      owner.recordStore.updateTime(owner.clock.millis() + this.delayMillis, this.callback);
      return null;
   }
}
