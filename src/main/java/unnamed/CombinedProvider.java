/*
 * Dagger factory that builds a new ObservableSourceProvider on each get call from one value taken
 * from each of its two injected providers.
 */
package unnamed;

import dagger.internal.Factory;

public final class CombinedProvider implements Factory {
   public final Factory<SingleSupplier> firstProvider;
   public final Factory<ActionHolder.SliderCallbacks> secondProvider;

   public CombinedProvider(Factory<SingleSupplier> firstProvider, Factory<ActionHolder.SliderCallbacks> secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public Object get() {
      // Both providers are queried on every call, so whether the parts are shared depends on how
      // those providers are scoped.
      return new ObservableSourceProvider(this.firstProvider.get(), this.secondProvider.get());
   }
}
