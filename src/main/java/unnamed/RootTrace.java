/*
 * Placeholder root trace: one shared instance named "<skip trace>" with a fresh random UUID, an
 * empty sampler and no support for children.
 */
package unnamed;

import kotlinx.atomicfu.TraceBase;
import java.util.UUID;

public final class RootTrace extends TraceBase {
   public static final RootTrace ROOT;

   static {
      UUID traceId = UUID.randomUUID();
      ROOT = new RootTrace("<skip trace>", traceId, com.google.android.gms.internal.measurement.z1.a(traceId),
            ImmutableAttributes.EMPTY, ThreadContextUtil.current());
   }

   public RootTrace(String name, UUID traceId, String shortenedId, ScopedBindings sampler, ToggleHolder timingCoordinator) {
      super(name, traceId, shortenedId, sampler, timingCoordinator);
   }

   @Override
   public final TraceHandle createChildTrace(String name, ScopedBindings sampler, ToggleHolder timingCoordinator) {

      // Any attempt to branch a child from this trace fails with IllegalStateException.
      throw new IllegalStateException("Can't create child trace for no trace!");
   }

   @Override
   public final ScopedBindings getSampler() {
      return ImmutableAttributes.EMPTY;
   }
}
