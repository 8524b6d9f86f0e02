/*
 * A provider that builds a new CallStarter on each get call from five dependencies. It asks each
 * dependency's provider again every time. The config dependency comes from a SchedulerFactory and
 * is cast to ItemActionListener before use.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class WorkerFactory implements javax.inject.Provider {
   public final Provider<Executor> executorProvider;

   public final Provider<ValueLookup> cacheProvider;

   public final SchedulerFactory configProvider;

   public final Provider<RecordStore> clockProvider;

   public final Provider<BlockRunner> schedulerProvider;

   public WorkerFactory(Provider execProv, Provider cacProv,
                        SchedulerFactory confProv, Provider clkProv, Provider schedProv) {
      super();

      this.executorProvider = execProv;
      this.cacheProvider = cacProv;
      this.configProvider = confProv;
      this.clockProvider = clkProv;
      this.schedulerProvider = schedProv;
   }

   @Override
   public final Object get() {
      Executor executor = this.executorProvider.get();

      ValueLookup cache = this.cacheProvider.get();

      // The cast throws ClassCastException if the factory returns any other type.
      ItemActionListener requirementsStorage = (ItemActionListener) this.configProvider.get();

      RecordStore clock = this.clockProvider.get();

      BlockRunner scheduler = this.schedulerProvider.get();

      return
         new CallStarter(
            executor,
            cache,
            requirementsStorage,
            clock,
            scheduler);
   }
}
