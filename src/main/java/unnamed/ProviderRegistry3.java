/*
 * Builds a fixed, read-only collection of exception handler providers once, when the class loads.
 * The list holds one DefaultExceptionHandler. Errors while building the iterator are rethrown as
 * ServiceConfigurationError, and the iterator is wrapped as a sequence and copied by
 * ImmutableListHelper.copyOf.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt__SequencesKt;

public final class ProviderRegistry3 {
   public static final Collection<CoroutineExceptionHandlerElement2> providers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new CoroutineExceptionHandlerElement2[]{new DefaultExceptionHandler()}).iterator();
      } catch (Throwable e) {
         // Keeps the original throwable as the cause and its message as the error message.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
      providers = (Collection) ImmutableListHelper.copyOf(SequencesKt__SequencesKt.asSequence(iterator));
   }
}
