package unnamed;

public final class CombinedProvider implements Provider2 {
   public final Provider2<SingleSupplier> firstProvider;
   public final Provider2<ActionHolder.SliderCallbacks> secondProvider;

   public CombinedProvider(Provider2<SingleSupplier> firstProvider, Provider2<ActionHolder.SliderCallbacks> secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   /**
    * Builds a new ObservableSourceProvider on every call from fresh values of both providers;
    * nothing is cached.
    */
   @Override
   public Object get() {
      return new ObservableSourceProvider(this.firstProvider.get(), this.secondProvider.get());
   }
}
