/*
 * Guava Supplier that holds one FeatureFlagHandler, created at construction, and returns that same
 * instance on every get, cast to ReadinessCheck2.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ReadinessCheckSupplier 
implements Supplier 
{
   public static final ReadinessCheckSupplier INSTANCE = new ReadinessCheckSupplier();
   public final Supplier delegate;

   public ReadinessCheckSupplier() {
      this.delegate = Suppliers.ofInstance(new FeatureFlagHandler());
   }

   @Override
   public final Object get() {
      return (ReadinessCheck2)this.delegate.get();
   }
}
