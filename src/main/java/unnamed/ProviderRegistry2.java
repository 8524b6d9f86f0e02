/*
 * Builds the providers array once, at class load. A Throwable while creating the iterator over a
 * zero-length ProviderFactory array is rethrown as ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt__SequencesKt;

public final class ProviderRegistry2 {
   public static final ProviderFactory[] providers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new ProviderFactory[0]).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      Collection factories = (Collection)SequenceUtils.toList(SequencesKt__SequencesKt.asSequence(iterator));
      // A zero-length array argument lets toArray allocate one of the right size.
      providers = (ProviderFactory[])factories.toArray(new ProviderFactory[0]);
   }
}
