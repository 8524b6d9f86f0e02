/*
 * Feature pattern for ScheduledItem values. Its constructor accepts any Class and forwards it with
 * the name and the name lists.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class TypedFeature<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
   /**
    * May throw UnresolvedFeatureException from the FeaturePattern constructor.
    */
   public TypedFeature(Class type, String name, NameList[] names) throws UnresolvedFeatureException {
      // The double cast through Class<?> is unchecked because of erasure, so no type is verified
      // at run time.
      super((Class<ScheduledItem>) (Class<?>) type, name, names);
   }
}
