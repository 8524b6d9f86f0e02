/*
 * Dagger factory that returns a new OperatingModeChanger on every get(), shared through a
 * Holder-class singleton.
 */
package unnamed;

import dagger.internal.Factory;

public final class SharedFactory implements Factory {
   @Override
   public final Object get() {
      return new OperatingModeChanger();
   }

   public static final class Holder {
      public static final SharedFactory INSTANCE = new SharedFactory();
   }
}
