/*
 * Defers one log call. It stores the level, throwable, message and parameters, and when run it
 * asks the shared logger's configuration whether that level is loggable. It then logs through a
 * real handler if so and a no-op handler otherwise, attaching the cause and preparing the handler
 * first.
 */
package unnamed;

import java.util.logging.Level;

public final class LogRunnable implements Runnable {
   public final Object[] params;
   public final String message;
   public final Level level;
   public final Throwable thrown;

   public LogRunnable(Level level, Throwable thrown, String message, Object[] params) {
      this.level = level;
      this.thrown = thrown;
      this.message = message;
      this.params = params;
   }

   @Override
   public final void run() {
      LogDelegate logger = ConstantsHolder.logger;
      TaggedEncoder encoder = logger.config;
      Level level = this.level;
      boolean loggable = encoder.isLoggable(level);
      String storage = (String)encoder.storage;

      // The sink records every attempt, including ones that are not logged, together with the
      // loggable result.
      LogPlatformProvider.platform.getSink().record(storage, level, loggable);
      LogHandlerInterface handler;
      if (loggable) {
         handler = new LogHandler2(logger, level);
      } else {
         handler = LogDelegate.NO_OP;
      }

      handler = (LogHandlerInterface)handler.withCause(this.thrown);
      LogHandlerInterface prepared = (LogHandlerInterface)handler.prepare();
      prepared.log(this.message, this.params);
   }
}
