/*
 * Dagger factory that builds a new CompositeAnalysisDataSource on each get; InstanceHolder keeps
 * one shared factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class CompositeAnalysisDataSourceProvider implements Factory {
   @Override
   public final Object get() {
      return new CompositeAnalysisDataSource();
   }

   public static final class InstanceHolder {
      public static final CompositeAnalysisDataSourceProvider instance = new CompositeAnalysisDataSourceProvider();
   }
}
