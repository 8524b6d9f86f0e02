/*
 * Provider that returns the module's ScheduleAssistantContext after a Preconditions2.checkNotNull
 * check. Index 0 and every other index run the same code, so the index has no effect on the
 * result. Each get() asks the module again rather than caching the context.
 */
package unnamed;

import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import javax.inject.Provider;

public final class ScheduleAssistantContextSupplier implements Provider {
   public final ScheduleAssistantModule provider;
   public final int index;

   public ScheduleAssistantContextSupplier(ScheduleAssistantModule provider, int index) {
      this.index = index;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.index) {
         case 0: {
            ScheduleAssistantContext context = this.provider.scheduleAssistantContext();
            Preconditions2.checkNotNull(context);
            return context;
         }
         default: {
            ScheduleAssistantContext context = this.provider.scheduleAssistantContext();
            Preconditions2.checkNotNull(context);
            return context;
         }
      }
   }
}
