/*
 * Dagger Factory that returns one of two values from the module, chosen by kind: 0 gives the
 * schedule assistant context, any other kind the assistant dependency.
 */
package unnamed;

import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ScheduleAssistantSupplier implements Factory {
  public final int kind;
  public final ScheduleAssistantModule provider;

  public ScheduleAssistantSupplier(ScheduleAssistantModule provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        ScheduleAssistantContext context = provider.getScheduleAssistantContext();
        // Each branch passes the module's result through Preconditions.checkNotNull, so a null
        // from the module fails here.
        Preconditions.checkNotNull(context);
        return context;
      }
      default: {
        Object dependency = provider.getAssistantDependency();
        Preconditions.checkNotNull(dependency);
        return dependency;
      }
    }
  }
}
