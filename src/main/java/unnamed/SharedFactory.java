package unnamed;

public final class SharedFactory implements Provider2 {
   @Override
   public final Object get() {
      // Every call returns a new OperatingModeChanger. Only the factory is shared.
      return new OperatingModeChanger();
   }

   public static final class Holder {
      public static final SharedFactory INSTANCE = new SharedFactory();
   }
}
